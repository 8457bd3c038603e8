/*
 * Maps the software set update mode wire strings "use-desired" and "use-latest" to objects, and
 * keeps any other string in SdkUnknown.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

public sealed class SoftwareSetUpdateMode {
    public abstract val value: kotlin.String

    public data object UseDesired : aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode() { override val value: kotlin.String = "use-desired" }
    public data object UseLatest : aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode() { override val value: kotlin.String = "use-latest" }

    /**
     * A value that this version of the client does not list.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode()

    public companion object {
        /**
         * Scans the two known objects in order and compares exactly, so "use-latest" yields
         * UseLatest and "USE-LATEST" yields SdkUnknown("USE-LATEST").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode =
            listOf(UseDesired, UseLatest).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
