/*
 * Environment record used in create replies. It lacks Environment's deviceCreationTags and
 * kmsKeyArn but, unlike Environment, defines value semantics. toString, hashCode and equals all
 * walk the same fourteen fields in the same order. equals and hashCode include the masked fields,
 * so two summaries differing only in name are unequal even though they print alike. Adding or
 * removing a field means updating all three methods and the Builder together, or equal objects
 * could hash differently.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

/**
 * desktopEndpoint and name are masked in toString, as in UpdateEnvironmentRequest.
 */
public class EnvironmentSummary private constructor(builder: Builder) {
    public val activationCode: kotlin.String? = builder.activationCode
    public val arn: kotlin.String? = builder.arn
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val desiredSoftwareSetId: kotlin.String? = builder.desiredSoftwareSetId
    public val desktopArn: kotlin.String? = builder.desktopArn
    public val desktopEndpoint: kotlin.String? = builder.desktopEndpoint
    public val desktopType: aws.sdk.kotlin.services.workspacesthinclient.model.DesktopType? = builder.desktopType
    public val id: kotlin.String? = builder.id
    public val maintenanceWindow: aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow? = builder.maintenanceWindow
    public val name: kotlin.String? = builder.name
    public val pendingSoftwareSetId: kotlin.String? = builder.pendingSoftwareSetId
    public val softwareSetUpdateMode: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode? = builder.softwareSetUpdateMode
    public val softwareSetUpdateSchedule: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateSchedule? = builder.softwareSetUpdateSchedule
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.EnvironmentSummary = Builder().apply(block).build()
    }

    /**
     * All fields except the two masked ones use string templates, so a null prints as the text
     * null. Enum-like fields print through their own toString, so DesktopType.Workspaces prints as
     * Workspaces.
     */
    override fun toString(): String = buildString {
        append("EnvironmentSummary(")
        append("activationCode=$activationCode,")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("desiredSoftwareSetId=$desiredSoftwareSetId,")
        append("desktopArn=$desktopArn,")
        // The fixed placeholder is written whether desktopEndpoint is null or not, so the output
        // never shows whether it was set.
        append("desktopEndpoint=*** Sensitive Data Redacted ***,")
        append("desktopType=$desktopType,")
        append("id=$id,")
        append("maintenanceWindow=$maintenanceWindow,")
        append("name=*** Sensitive Data Redacted ***,")
        append("pendingSoftwareSetId=$pendingSoftwareSetId,")
        append("softwareSetUpdateMode=$softwareSetUpdateMode,")
        append("softwareSetUpdateSchedule=$softwareSetUpdateSchedule,")
        // The last field has no trailing comma, so a field appended after it needs a comma added
        // here.
        append("updatedAt=$updatedAt")
        append(")")
    }

    /**
     * Folds the fields as result = 31 * result + h, with h = 0 for null, in Int arithmetic that
     * wraps on overflow. With only activationCode set to "a" (hash 97), the result is 97
     * multiplied by 31 thirteen times; with every field null it is 0. Reordering the lines changes
     * every hash.
     */
    override fun hashCode(): Int {
        var result = activationCode?.hashCode() ?: 0
        result = 31 * result + (arn?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (desiredSoftwareSetId?.hashCode() ?: 0)
        result = 31 * result + (desktopArn?.hashCode() ?: 0)
        // Hashed in full despite being masked in toString, matching equals, which also compares
        // it.
        result = 31 * result + (desktopEndpoint?.hashCode() ?: 0)
        result = 31 * result + (desktopType?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (maintenanceWindow?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (pendingSoftwareSetId?.hashCode() ?: 0)
        result = 31 * result + (softwareSetUpdateMode?.hashCode() ?: 0)
        result = 31 * result + (softwareSetUpdateSchedule?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Field-by-field comparison that must stay in step with hashCode, because equal objects need
     * equal hashes for HashMap and HashSet lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime-class check, so only another EnvironmentSummary can be equal. The class is
        // final, so subclasses cannot occur.
        if (other == null || this::class != other::class) return false

        // This smart cast is made sound by the class check above.
        other as EnvironmentSummary

        if (activationCode != other.activationCode) return false
        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (desiredSoftwareSetId != other.desiredSoftwareSetId) return false
        if (desktopArn != other.desktopArn) return false
        // Compares the real endpoint, not the masked text.
        if (desktopEndpoint != other.desktopEndpoint) return false
        if (desktopType != other.desktopType) return false
        if (id != other.id) return false
        if (maintenanceWindow != other.maintenanceWindow) return false
        if (name != other.name) return false
        if (pendingSoftwareSetId != other.pendingSoftwareSetId) return false
        if (softwareSetUpdateMode != other.softwareSetUpdateMode) return false
        if (softwareSetUpdateSchedule != other.softwareSetUpdateSchedule) return false
        if (updatedAt != other.updatedAt) return false

        return true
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
        public var id: kotlin.String? = null
        public var maintenanceWindow: aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow? = null
        public var name: kotlin.String? = null
        public var pendingSoftwareSetId: kotlin.String? = null
        public var softwareSetUpdateMode: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode? = null
        public var softwareSetUpdateSchedule: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateSchedule? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.EnvironmentSummary = EnvironmentSummary(this)

        /**
         * Returns this without filling in any defaults.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
