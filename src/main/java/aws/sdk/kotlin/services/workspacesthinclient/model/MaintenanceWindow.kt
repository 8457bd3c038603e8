/*
 * Holds one maintenance window value: an immutable object whose seven properties are copied from a
 * mutable Builder when it is constructed. Callers fill the Builder inside the companion invoke
 * block, and build() runs the private constructor, which throws on a null type. Deserialization
 * paths can call correctErrors() before build() so that a missing type becomes an SdkUnknown
 * instead of a failure. equals, hashCode and toString cover all seven properties, so two windows
 * with the same values compare equal and hash alike.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

/**
 * type is required: build() fails without it.
 */
public class MaintenanceWindow private constructor(builder: Builder) {
    public val applyTimeOf: aws.sdk.kotlin.services.workspacesthinclient.model.ApplyTimeOf? = builder.applyTimeOf
    public val daysOfTheWeek: List<aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek>? = builder.daysOfTheWeek
    public val endTimeHour: kotlin.Int? = builder.endTimeHour
    public val endTimeMinute: kotlin.Int? = builder.endTimeMinute
    public val startTimeHour: kotlin.Int? = builder.startTimeHour
    public val startTimeMinute: kotlin.Int? = builder.startTimeMinute
    /**
     * requireNotNull throws IllegalArgumentException with this message, so no MaintenanceWindow
     * instance ever holds a null type.
     */
    public val type: aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindowType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("MaintenanceWindow(")
        append("applyTimeOf=$applyTimeOf,")
        append("daysOfTheWeek=$daysOfTheWeek,")
        append("endTimeHour=$endTimeHour,")
        append("endTimeMinute=$endTimeMinute,")
        append("startTimeHour=$startTimeHour,")
        append("startTimeMinute=$startTimeMinute,")
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        // Null properties add 0. For example, a window with only type set starts at 0, stays 0
        // through the five 31 * result steps, and ends as type.hashCode().
        var result = applyTimeOf?.hashCode() ?: 0
        result = 31 * result + (daysOfTheWeek?.hashCode() ?: 0)
        result = 31 * result + (endTimeHour?.hashCode() ?: 0)
        result = 31 * result + (endTimeMinute?.hashCode() ?: 0)
        result = 31 * result + (startTimeHour?.hashCode() ?: 0)
        result = 31 * result + (startTimeMinute?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an object of any other class is never equal, even
        // when its fields match.
        if (other == null || this::class != other::class) return false

        other as MaintenanceWindow

        if (applyTimeOf != other.applyTimeOf) return false
        // List equality goes element by element and depends on order, so the same days in a
        // different order make the windows unequal.
        if (daysOfTheWeek != other.daysOfTheWeek) return false
        if (endTimeHour != other.endTimeHour) return false
        if (endTimeMinute != other.endTimeMinute) return false
        if (startTimeHour != other.startTimeHour) return false
        if (startTimeMinute != other.startTimeMinute) return false
        if (type != other.type) return false

        return true
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var applyTimeOf: aws.sdk.kotlin.services.workspacesthinclient.model.ApplyTimeOf? = null
        public var daysOfTheWeek: List<aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek>? = null
        public var endTimeHour: kotlin.Int? = null
        public var endTimeMinute: kotlin.Int? = null
        public var startTimeHour: kotlin.Int? = null
        public var startTimeMinute: kotlin.Int? = null
        public var type: aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindowType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow = MaintenanceWindow(this)

        // A document read without type still builds, with an SdkUnknown value in its place.
        internal fun correctErrors(): Builder {
            if (type == null) type = aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindowType.SdkUnknown("no value provided")
            return this
        }
    }
}
