/*
 * Full view of one environment as returned by getEnvironment. The companion invoke applies a block
 * to a Builder, and build passes it to the private constructor, which copies each var into a val
 * once. Compared with EnvironmentSummary it also carries deviceCreationTags and kmsKeyArn. It has
 * no toString, equals or hashCode override, so it prints as default object text and compares by
 * identity. All fields are nullable and unvalidated.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class Environment private constructor(builder: Builder) {
    public val activationCode: kotlin.String? = builder.activationCode
    public val arn: kotlin.String? = builder.arn
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val desiredSoftwareSetId: kotlin.String? = builder.desiredSoftwareSetId
    public val desktopArn: kotlin.String? = builder.desktopArn
    public val desktopEndpoint: kotlin.String? = builder.desktopEndpoint
    /**
     * May hold DesktopType.SdkUnknown for a wire value that is not listed.
     */
    public val desktopType: aws.sdk.kotlin.services.workspacesthinclient.model.DesktopType? = builder.desktopType
    /**
     * Stored by reference as given to the builder, not copied.
     */
    public val deviceCreationTags: Map<kotlin.String, kotlin.String>? = builder.deviceCreationTags
    public val id: kotlin.String? = builder.id
    public val kmsKeyArn: kotlin.String? = builder.kmsKeyArn
    public val maintenanceWindow: aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow? = builder.maintenanceWindow
    public val name: kotlin.String? = builder.name
    /**
     * Separate from desiredSoftwareSetId; this class never sets either one from the other.
     */
    public val pendingSoftwareSetId: kotlin.String? = builder.pendingSoftwareSetId
    public val softwareSetUpdateMode: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode? = builder.softwareSetUpdateMode
    public val softwareSetUpdateSchedule: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateSchedule? = builder.softwareSetUpdateSchedule
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.Environment = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var activationCode: kotlin.String? = null
        public var arn: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var desiredSoftwareSetId: kotlin.String? = null
        public var desktopArn: kotlin.String? = null
        public var desktopEndpoint: kotlin.String? = null
        public var desktopType: aws.sdk.kotlin.services.workspacesthinclient.model.DesktopType? = null
        public var deviceCreationTags: Map<kotlin.String, kotlin.String>? = null
        public var id: kotlin.String? = null
        public var kmsKeyArn: kotlin.String? = null
        public var maintenanceWindow: aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow? = null
        public var name: kotlin.String? = null
        public var pendingSoftwareSetId: kotlin.String? = null
        public var softwareSetUpdateMode: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode? = null
        public var softwareSetUpdateSchedule: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateSchedule? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.Environment = Environment(this)

        /**
         * Returns this unchanged, supplying no default for any field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
