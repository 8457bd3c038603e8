/*
 * Immutable input for creating an environment, filled through a DSL. The companion invoke runs the
 * caller's block on a new Builder, and build hands that builder to the private constructor, which
 * reads every var once. All fields are nullable and nothing here checks them, so missing values
 * reach the request as null. Later edits to the builder are never seen, though maps are kept by
 * reference rather than copied.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

/**
 * A null clientToken is replaced by a generated one when the request is sent.
 */
public class CreateEnvironmentRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val desiredSoftwareSetId: kotlin.String? = builder.desiredSoftwareSetId
    public val desktopArn: kotlin.String? = builder.desktopArn
    public val desktopEndpoint: kotlin.String? = builder.desktopEndpoint
    public val deviceCreationTags: Map<kotlin.String, kotlin.String>? = builder.deviceCreationTags
    public val kmsKeyArn: kotlin.String? = builder.kmsKeyArn
    /**
     * The nested window's own fields, such as its start and end hours, are stored as given; this
     * class does not relate them to each other.
     */
    public val maintenanceWindow: aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow? = builder.maintenanceWindow
    public val name: kotlin.String? = builder.name
    public val softwareSetUpdateMode: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode? = builder.softwareSetUpdateMode
    public val softwareSetUpdateSchedule: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateSchedule? = builder.softwareSetUpdateSchedule
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.CreateEnvironmentRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var desiredSoftwareSetId: kotlin.String? = null
        public var desktopArn: kotlin.String? = null
        public var desktopEndpoint: kotlin.String? = null
        public var deviceCreationTags: Map<kotlin.String, kotlin.String>? = null
        public var kmsKeyArn: kotlin.String? = null
        public var maintenanceWindow: aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow? = null
        public var name: kotlin.String? = null
        public var softwareSetUpdateMode: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode? = null
        public var softwareSetUpdateSchedule: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateSchedule? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.CreateEnvironmentRequest = CreateEnvironmentRequest(this)

        /**
         * Returns this unchanged, so name, desktopArn and every other unset field stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
