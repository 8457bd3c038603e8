/*
 * Reads a maintenance window from the JSON object at the deserializer's current position and
 * returns the built MaintenanceWindow. Each member name is tied to a descriptor, and the
 * descriptors are gathered into OBJ_DESCRIPTOR. The read loop matches members by descriptor index
 * and fills a builder, so members may arrive in any order and any may be absent.
 */
package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.ApplyTimeOf
import aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek
import aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow
import aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindowType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val APPLYTIMEOF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("applyTimeOf"))
private val DAYSOFTHEWEEK_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("daysOfTheWeek"))
private val ENDTIMEHOUR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("endTimeHour"))
private val ENDTIMEMINUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("endTimeMinute"))
private val STARTTIMEHOUR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startTimeHour"))
private val STARTTIMEMINUTE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startTimeMinute"))
private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))

/**
 * field() registers each descriptor and gives it the index the loop matches on. A member with a
 * descriptor but no field() call here would fall into the skip branch, so a new member needs an
 * entry in both places.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(APPLYTIMEOF_DESCRIPTOR)
    field(DAYSOFTHEWEEK_DESCRIPTOR)
    field(ENDTIMEHOUR_DESCRIPTOR)
    field(ENDTIMEMINUTE_DESCRIPTOR)
    field(STARTTIMEHOUR_DESCRIPTOR)
    field(STARTTIMEMINUTE_DESCRIPTOR)
    field(TYPE_DESCRIPTOR)
}

internal fun deserializeMaintenanceWindowDocument(deserializer: Deserializer): MaintenanceWindow {
    val builder = MaintenanceWindow.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields null at the closing brace. Names outside OBJ_DESCRIPTOR
            // yield an index no branch matches, so the else branch skips their values whole,
            // nested arrays and objects included.
            when (findNextFieldIndex()) {
                APPLYTIMEOF_DESCRIPTOR.index -> builder.applyTimeOf = ApplyTimeOf.fromValue(deserializeString())
                // An array of wire strings such as ["MONDAY","SUNDAY"] becomes a list of DayOfWeek
                // values in the same order.
                DAYSOFTHEWEEK_DESCRIPTOR.index -> builder.daysOfTheWeek = deserializeList { DayOfWeek.fromValue(deserializeString()) }
                ENDTIMEHOUR_DESCRIPTOR.index -> builder.endTimeHour = deserializeInt()
                ENDTIMEMINUTE_DESCRIPTOR.index -> builder.endTimeMinute = deserializeInt()
                STARTTIMEHOUR_DESCRIPTOR.index -> builder.startTimeHour = deserializeInt()
                STARTTIMEMINUTE_DESCRIPTOR.index -> builder.startTimeMinute = deserializeInt()
                TYPE_DESCRIPTOR.index -> builder.type = MaintenanceWindowType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // The loop leaves absent members unset. SerdeTest expects a window without "type" to come back
    // as SdkUnknown("no value provided"), so that default comes from correctErrors or build, not
    // from the loop.
    builder.correctErrors()
    return builder.build()
}
