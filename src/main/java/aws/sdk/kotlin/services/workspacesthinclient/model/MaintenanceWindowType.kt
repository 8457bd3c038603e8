/*
 * Maps the wire strings of the maintenance window type to Kotlin objects, and keeps any unlisted
 * string in SdkUnknown so its text is not lost.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

public sealed class MaintenanceWindowType {
    public abstract val value: kotlin.String

    public data object Custom : aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindowType() { override val value: kotlin.String = "CUSTOM" }
    public data object System : aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindowType() { override val value: kotlin.String = "SYSTEM" }

    /**
     * A value that this version of the client does not list.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindowType()

    public companion object {
        /**
         * The match is exact and case-sensitive: "SYSTEM" gives System, while "system" gives
         * SdkUnknown("system").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindowType =
            listOf(Custom, System).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
