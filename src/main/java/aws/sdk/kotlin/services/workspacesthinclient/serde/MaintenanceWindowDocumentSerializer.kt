/*
 * Writes a MaintenanceWindow as a JSON object through the smithy Serializer. Each field descriptor
 * pairs a property with its JSON key and serial kind, and the object descriptor groups them for
 * serializeStruct. Inside the struct, type is written unconditionally, while every other property
 * is written only when it is non-null.
 */
package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeMaintenanceWindowDocument(serializer: Serializer, input: MaintenanceWindow) {
    val APPLYTIMEOF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("applyTimeOf"))
    val DAYSOFTHEWEEK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("daysOfTheWeek"))
    val ENDTIMEHOUR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("endTimeHour"))
    val ENDTIMEMINUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("endTimeMinute"))
    val STARTTIMEHOUR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startTimeHour"))
    val STARTTIMEMINUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startTimeMinute"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLYTIMEOF_DESCRIPTOR)
        field(DAYSOFTHEWEEK_DESCRIPTOR)
        field(ENDTIMEHOUR_DESCRIPTOR)
        field(ENDTIMEMINUTE_DESCRIPTOR)
        field(STARTTIMEHOUR_DESCRIPTOR)
        field(STARTTIMEMINUTE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    // The type value is always emitted, with no null check. Absent optional properties are left
    // out rather than written as JSON null, so a window with only type set becomes an object
    // holding just the type key. Fields are written in the order shown here, not in the order the
    // object descriptor lists them.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(TYPE_DESCRIPTOR, input.type.value)
        if (input.startTimeHour != null) {
            field(STARTTIMEHOUR_DESCRIPTOR, input.startTimeHour)
        }

        if (input.startTimeMinute != null) {
            field(STARTTIMEMINUTE_DESCRIPTOR, input.startTimeMinute)
        }

        if (input.endTimeHour != null) {
            field(ENDTIMEHOUR_DESCRIPTOR, input.endTimeHour)
        }

        if (input.endTimeMinute != null) {
            field(ENDTIMEMINUTE_DESCRIPTOR, input.endTimeMinute)
        }

        if (input.daysOfTheWeek != null) {
            // daysOfTheWeek becomes a JSON array of each enum entry's string value, so two days
            // give a two-element array. An empty list still writes an empty array, because only
            // null skips the field.
            listField(DAYSOFTHEWEEK_DESCRIPTOR) {
                for(el in input.daysOfTheWeek) {
                    serializeString(el.value)
                }
            }
        }

        // applyTimeOf is an enum, so its string value is written rather than the Kotlin object.
        if (input.applyTimeOf != null) {
            field(APPLYTIMEOF_DESCRIPTOR, input.applyTimeOf.value)
        }

    }
}
