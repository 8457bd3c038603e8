/*
 * Reads one JSON object into an EnvironmentSummary. The field descriptors name each JSON key and
 * its kind, and OBJ_DESCRIPTOR groups them. deserializeEnvironmentSummaryDocument walks the
 * object's keys and writes each known one into a builder, then builds the result. The caller
 * passes a Deserializer already positioned at the object, and the nested maintenance window is
 * read from that same Deserializer.
 */
package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.DesktopType
import aws.sdk.kotlin.services.workspacesthinclient.model.EnvironmentSummary
import aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode
import aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateSchedule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Each descriptor pairs a JSON key with its expected value kind, and the key must match the wire
 * name exactly; a mismatched key is treated as unknown and skipped.
 */
private val ACTIVATIONCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("activationCode"))
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
private val DESIREDSOFTWARESETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("desiredSoftwareSetId"))
private val DESKTOPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("desktopArn"))
private val DESKTOPENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("desktopEndpoint"))
private val DESKTOPTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("desktopType"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
private val MAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("maintenanceWindow"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val PENDINGSOFTWARESETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pendingSoftwareSetId"))
private val SOFTWARESETUPDATEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("softwareSetUpdateMode"))
private val SOFTWARESETUPDATESCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("softwareSetUpdateSchedule"))
private val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

/**
 * Registering a descriptor here gives it the index that the when branches below compare against,
 * so a descriptor left off this list could not be matched.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ACTIVATIONCODE_DESCRIPTOR)
    field(ARN_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(DESIREDSOFTWARESETID_DESCRIPTOR)
    field(DESKTOPARN_DESCRIPTOR)
    field(DESKTOPENDPOINT_DESCRIPTOR)
    field(DESKTOPTYPE_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(MAINTENANCEWINDOW_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(PENDINGSOFTWARESETID_DESCRIPTOR)
    field(SOFTWARESETUPDATEMODE_DESCRIPTOR)
    field(SOFTWARESETUPDATESCHEDULE_DESCRIPTOR)
    field(UPDATEDAT_DESCRIPTOR)
}

internal fun deserializeEnvironmentSummaryDocument(deserializer: Deserializer): EnvironmentSummary {
    val builder = EnvironmentSummary.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order and any may be absent, so the loop asks for the next key
        // each time, and fields never seen stay unset on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACTIVATIONCODE_DESCRIPTOR.index -> builder.activationCode = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The value is read as seconds since the Unix epoch, so 90 becomes the instant 90
                // seconds past that epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESIREDSOFTWARESETID_DESCRIPTOR.index -> builder.desiredSoftwareSetId = deserializeString()
                DESKTOPARN_DESCRIPTOR.index -> builder.desktopArn = deserializeString()
                DESKTOPENDPOINT_DESCRIPTOR.index -> builder.desktopEndpoint = deserializeString()
                // Enum-kind fields are read as plain strings and converted by the enum's
                // fromValue.
                DESKTOPTYPE_DESCRIPTOR.index -> builder.desktopType = DesktopType.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The nested object goes to its own document deserializer on the same
                // Deserializer, which must consume the whole nested value before the loop asks for
                // the next key.
                MAINTENANCEWINDOW_DESCRIPTOR.index -> builder.maintenanceWindow = deserializeMaintenanceWindowDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PENDINGSOFTWARESETID_DESCRIPTOR.index -> builder.pendingSoftwareSetId = deserializeString()
                SOFTWARESETUPDATEMODE_DESCRIPTOR.index -> builder.softwareSetUpdateMode = SoftwareSetUpdateMode.fromValue(deserializeString())
                SOFTWARESETUPDATESCHEDULE_DESCRIPTOR.index -> builder.softwareSetUpdateSchedule = SoftwareSetUpdateSchedule.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index marks the end of the object; any other unrecognised key has its
                // value skipped so parsing continues past it.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after all keys are read, so it sees the builder's final state before
    // build() produces the summary.
    builder.correctErrors()
    return builder.build()
}
