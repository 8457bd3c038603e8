/*
 * Maps the update schedule wire strings "apply-immediately" and "use-maintenance-window" to
 * objects, and keeps any other string in SdkUnknown so its text survives.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

public sealed class SoftwareSetUpdateSchedule {
    public abstract val value: kotlin.String

    public data object ApplyImmediately : aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateSchedule() { override val value: kotlin.String = "apply-immediately" }
    public data object UseMaintenanceWindow : aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateSchedule() { override val value: kotlin.String = "use-maintenance-window" }

    /**
     * A value that this version of the client does not list.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateSchedule()

    public companion object {
        /**
         * The comparison is exact: "use-maintenance-window" gives UseMaintenanceWindow, but
         * "maintenance-window" gives SdkUnknown("maintenance-window").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateSchedule =
            listOf(ApplyImmediately, UseMaintenanceWindow).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
