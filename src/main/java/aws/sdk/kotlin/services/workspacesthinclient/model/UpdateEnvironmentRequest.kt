package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

/**
 * Nothing is checked at build time, so a request without an id can still be constructed. A new
 * property must also be added to toString, hashCode, equals and the builder's copy constructor to
 * keep them consistent.
 */
public class UpdateEnvironmentRequest private constructor(builder: Builder) {
    /**
     * The desired software set ID to update.
     */
    public val desiredSoftwareSetId: kotlin.String? = builder.desiredSoftwareSetId

    /**
     * The Amazon Resource Name (ARN) of the desktop to stream from Amazon WorkSpaces, WorkSpaces Secure Browser, or
     * AppStream 2.0.
     */
    public val desktopArn: kotlin.String? = builder.desktopArn

    /**
     * The URL for the identity provider login.
     */
    public val desktopEndpoint: kotlin.String? = builder.desktopEndpoint

    /**
     * An array of key-value pairs to apply to newly created devices for this environment.
     */
    public val deviceCreationTags: Map<kotlin.String, kotlin.String>? = builder.deviceCreationTags

    /**
     * The ID of the environment to update.
     */
    public val id: kotlin.String? = builder.id

    /**
     * A specification for a time window to apply software updates.
     */
    public val maintenanceWindow: aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow? = builder.maintenanceWindow

    /**
     * The name of the environment.
     */
    public val name: kotlin.String? = builder.name

    /**
     * An option to select software to be updated automatically.
     */
    public val softwareSetUpdateMode: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode? = builder.softwareSetUpdateMode

    /**
     * An option to define which software updates to apply.
     */
    public val softwareSetUpdateSchedule: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateSchedule? = builder.softwareSetUpdateSchedule

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentRequest = Builder().apply(block).build()
    }

    /**
     * desktopEndpoint, deviceCreationTags and name are masked with a fixed text even when null, so
     * the output shows neither their values nor whether they were set.
     */
    override fun toString(): String = buildString {
        append("UpdateEnvironmentRequest(")
        append("desiredSoftwareSetId=$desiredSoftwareSetId,")
        append("desktopArn=$desktopArn,")
        append("desktopEndpoint=*** Sensitive Data Redacted ***,")
        append("deviceCreationTags=*** Sensitive Data Redacted ***,")
        append("id=$id,")
        append("maintenanceWindow=$maintenanceWindow,")
        append("name=*** Sensitive Data Redacted ***,")
        append("softwareSetUpdateMode=$softwareSetUpdateMode,")
        append("softwareSetUpdateSchedule=$softwareSetUpdateSchedule")
        append(")")
    }

    /**
     * Fields are folded in declaration order with a factor of 31, and a null field adds 0. If only
     * desktopArn is set, to a string hashing to 5, the result is 5 * 31^7, wrapping on Int
     * overflow. The masked fields still feed the hash.
     */
    override fun hashCode(): Int {
        var result = desiredSoftwareSetId?.hashCode() ?: 0
        result = 31 * result + (desktopArn?.hashCode() ?: 0)
        result = 31 * result + (desktopEndpoint?.hashCode() ?: 0)
        result = 31 * result + (deviceCreationTags?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (maintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (softwareSetUpdateMode?.hashCode() ?: 0)
        result = 31 * result + (softwareSetUpdateSchedule?.hashCode() ?: 0)
        return result
    }

    /**
     * Every field is compared with ==, so deviceCreationTags match by map contents rather than
     * identity, and the masked fields count as well.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateEnvironmentRequest

        if (desiredSoftwareSetId != other.desiredSoftwareSetId) return false
        if (desktopArn != other.desktopArn) return false
        if (desktopEndpoint != other.desktopEndpoint) return false
        if (deviceCreationTags != other.deviceCreationTags) return false
        if (id != other.id) return false
        if (maintenanceWindow != other.maintenanceWindow) return false
        if (name != other.name) return false
        if (softwareSetUpdateMode != other.softwareSetUpdateMode) return false
        if (softwareSetUpdateSchedule != other.softwareSetUpdateSchedule) return false

        return true
    }

    /**
     * Preloads a builder with this request's fields. deviceCreationTags is assigned by reference,
     * so the builder and this request hold the same map instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The desired software set ID to update.
         */
        public var desiredSoftwareSetId: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the desktop to stream from Amazon WorkSpaces, WorkSpaces Secure Browser, or
         * AppStream 2.0.
         */
        public var desktopArn: kotlin.String? = null

        /**
         * The URL for the identity provider login.
         */
        public var desktopEndpoint: kotlin.String? = null

        /**
         * An array of key-value pairs to apply to newly created devices for this environment.
         */
        public var deviceCreationTags: Map<kotlin.String, kotlin.String>? = null

        /**
         * The ID of the environment to update.
         */
        public var id: kotlin.String? = null

        /**
         * A specification for a time window to apply software updates.
         */
        public var maintenanceWindow: aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow? = null

        /**
         * The name of the environment.
         */
        public var name: kotlin.String? = null

        /**
         * An option to select software to be updated automatically.
         */
        public var softwareSetUpdateMode: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode? = null

        /**
         * An option to define which software updates to apply.
         */
        public var softwareSetUpdateSchedule: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateSchedule? = null

        @PublishedApi
        internal constructor()

        // Both constructors are @PublishedApi so that the public inline invoke and copy can call
        // them from inlined caller code.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentRequest) : this() {
            this.desiredSoftwareSetId = x.desiredSoftwareSetId
            this.desktopArn = x.desktopArn
            this.desktopEndpoint = x.desktopEndpoint
            this.deviceCreationTags = x.deviceCreationTags
            this.id = x.id
            this.maintenanceWindow = x.maintenanceWindow
            this.name = x.name
            this.softwareSetUpdateMode = x.softwareSetUpdateMode
            this.softwareSetUpdateSchedule = x.softwareSetUpdateSchedule
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentRequest = UpdateEnvironmentRequest(this)

        // Corrects nothing: nulls, including a missing id, pass through to build unchanged.
        internal fun correctErrors(): Builder {
            return this
        }

        /**
         * A specification for a time window to apply software updates.
         */
        public inline fun maintenanceWindow(block: aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow.Builder.() -> kotlin.Unit) { this.maintenanceWindow = aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow { block() } }
    }
}
