/*
 * Apply-time values as singleton objects with upper-case wire text. SdkUnknown keeps any other
 * string as written, so parsing an unlisted value yields an object instead of failing, and
 * data-class equality still compares such values by their text.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

public sealed class ApplyTimeOf {
    public abstract val value: kotlin.String

    public data object Device : aws.sdk.kotlin.services.workspacesthinclient.model.ApplyTimeOf() { override val value: kotlin.String = "DEVICE" }
    public data object Utc : aws.sdk.kotlin.services.workspacesthinclient.model.ApplyTimeOf() { override val value: kotlin.String = "UTC" }

    /**
     * A value that this version of the client does not list.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.workspacesthinclient.model.ApplyTimeOf()

    public companion object {
        /**
         * Case-sensitive match on value: "UTC" gives Utc, while "utc" gives SdkUnknown("utc").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.workspacesthinclient.model.ApplyTimeOf =
            listOf(Device, Utc).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
