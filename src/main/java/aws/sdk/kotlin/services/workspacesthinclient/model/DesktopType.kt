/*
 * Desktop kind as a sealed class whose wire values are lower-case and hyphenated, with SdkUnknown
 * catching any other string.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

public sealed class DesktopType {
    public abstract val value: kotlin.String

    public data object Appstream : aws.sdk.kotlin.services.workspacesthinclient.model.DesktopType() { override val value: kotlin.String = "appstream" }
    public data object Workspaces : aws.sdk.kotlin.services.workspacesthinclient.model.DesktopType() { override val value: kotlin.String = "workspaces" }
    public data object WorkspacesWeb : aws.sdk.kotlin.services.workspacesthinclient.model.DesktopType() { override val value: kotlin.String = "workspaces-web" }

    /**
     * A value that this version of the client does not list.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.workspacesthinclient.model.DesktopType()

    public companion object {
        /**
         * Exact match only: "workspaces-web" gives WorkspacesWeb, while "WORKSPACES" gives
         * SdkUnknown("WORKSPACES").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.workspacesthinclient.model.DesktopType =
            listOf(Appstream, Workspaces, WorkspacesWeb).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
