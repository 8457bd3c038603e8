/*
 * Describes a software set: identifiers, a version, release and end-of-support instants, and the
 * list of Software entries it contains. All of these are nullable and are copied once from the
 * Builder. The companion invoke applies a configuration block to a new Builder and builds the
 * immutable result.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class SoftwareSet private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val id: kotlin.String? = builder.id
    public val releasedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.releasedAt
    /**
     * The list is taken from the Builder exactly as set, so a null list and an empty list stay
     * distinct.
     */
    public val software: List<aws.sdk.kotlin.services.workspacesthinclient.model.Software>? = builder.software
    public val supportedUntil: aws.smithy.kotlin.runtime.time.Instant? = builder.supportedUntil
    public val version: kotlin.String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSet = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var id: kotlin.String? = null
        public var releasedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var software: List<aws.sdk.kotlin.services.workspacesthinclient.model.Software>? = null
        public var supportedUntil: aws.smithy.kotlin.runtime.time.Instant? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSet = SoftwareSet(this)

        /**
         * Every member is optional, so this returns the Builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
