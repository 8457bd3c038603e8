/*
 * Registration states of a device as singletons with upper-case wire text. SdkUnknown keeps any
 * other value, so an unlisted status still parses.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

public sealed class DeviceStatus {
    public abstract val value: kotlin.String

    public data object Archived : aws.sdk.kotlin.services.workspacesthinclient.model.DeviceStatus() { override val value: kotlin.String = "ARCHIVED" }
    public data object Deregistered : aws.sdk.kotlin.services.workspacesthinclient.model.DeviceStatus() { override val value: kotlin.String = "DEREGISTERED" }
    public data object Deregistering : aws.sdk.kotlin.services.workspacesthinclient.model.DeviceStatus() { override val value: kotlin.String = "DEREGISTERING" }
    public data object Registered : aws.sdk.kotlin.services.workspacesthinclient.model.DeviceStatus() { override val value: kotlin.String = "REGISTERED" }

    /**
     * A value that this version of the client does not list.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.workspacesthinclient.model.DeviceStatus()

    public companion object {
        /**
         * Tries Archived, Deregistered, Deregistering and Registered in turn with exact equality.
         * "REGISTERED" gives Registered, while "registered" gives SdkUnknown("registered").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.workspacesthinclient.model.DeviceStatus =
            listOf(Archived, Deregistered, Deregistering, Registered).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
