/*
 * Maps upper-case day strings to seven singleton objects plus SdkUnknown, so a day value outside
 * the list is kept as text instead of failing. Being data objects, the days each compare equal
 * only to themselves and print by their Kotlin name, such as Saturday.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

public sealed class DayOfWeek {
    /**
     * The exact wire text, such as "SATURDAY" for Saturday; fromValue matches on it.
     */
    public abstract val value: kotlin.String

    public data object Monday : aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek() { override val value: kotlin.String = "MONDAY" }
    public data object Tuesday : aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek() { override val value: kotlin.String = "TUESDAY" }
    public data object Wednesday : aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek() { override val value: kotlin.String = "WEDNESDAY" }
    public data object Thursday : aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek() { override val value: kotlin.String = "THURSDAY" }
    public data object Friday : aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek() { override val value: kotlin.String = "FRIDAY" }
    public data object Saturday : aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek() { override val value: kotlin.String = "SATURDAY" }
    public data object Sunday : aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek() { override val value: kotlin.String = "SUNDAY" }

    /**
     * A value that this version of the client does not list.
     */
    public data class SdkUnknown(override val value: kotlin.String) : aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek()

    public companion object {
        /**
         * Linear scan in Monday-to-Sunday order using exact, case-sensitive equality. "SUNDAY"
         * returns Sunday, while "Sunday" returns SdkUnknown("Sunday").
         */
        public fun fromValue(value: kotlin.String): aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek =
            listOf(Monday, Tuesday, Wednesday, Thursday, Friday, Saturday, Sunday).firstOrNull { it.value == value } ?: SdkUnknown(value)
    }
}
