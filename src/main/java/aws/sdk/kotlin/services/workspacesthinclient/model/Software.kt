/*
 * Holds a nullable name and version pair, built through the companion invoke block from a mutable
 * Builder.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class Software private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val version: kotlin.String? = builder.version

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.Software = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.Software = Software(this)

        /**
         * No member is required, so build() cannot fail and correctErrors has nothing to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
