/*
 * Reads one device JSON object into a Device. The file-level descriptors match each JSON key to a
 * field index. deserializeDeviceDocument walks the object's keys, fills the matching Builder
 * property, skips unknown keys, and finally runs correctErrors before build().
 */
package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.Device
import aws.sdk.kotlin.services.workspacesthinclient.model.DeviceStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * These descriptors are private to this file, so the descriptors with the same names in the
 * environment deserializer do not clash; they are built once and shared by every call.
 */
private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
private val CURRENTSOFTWARESETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("currentSoftwareSetId"))
private val DESIREDSOFTWARESETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("desiredSoftwareSetId"))
private val ENVIRONMENTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("environmentId"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
private val LASTCONNECTEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("lastConnectedAt"))
private val MODEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("model"))
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
private val SERIALNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serialNumber"))
private val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
private val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("updatedAt"))

/**
 * A key with no descriptor registered here falls through to skipValue below.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(CURRENTSOFTWARESETID_DESCRIPTOR)
    field(DESIREDSOFTWARESETID_DESCRIPTOR)
    field(ENVIRONMENTID_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(LASTCONNECTEDAT_DESCRIPTOR)
    field(MODEL_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(SERIALNUMBER_DESCRIPTOR)
    field(STATUS_DESCRIPTOR)
    field(UPDATEDAT_DESCRIPTOR)
}

/**
 * Takes the shared Deserializer rather than bytes, so callers can also use it for a device nested
 * inside another object.
 */
internal fun deserializeDeviceDocument(deserializer: Deserializer): Device {
    val builder = Device.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are epoch seconds: a JSON number 90.5 becomes an Instant 90 seconds
                // and 500 milliseconds after the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CURRENTSOFTWARESETID_DESCRIPTOR.index -> builder.currentSoftwareSetId = deserializeString()
                DESIREDSOFTWARESETID_DESCRIPTOR.index -> builder.desiredSoftwareSetId = deserializeString()
                ENVIRONMENTID_DESCRIPTOR.index -> builder.environmentId = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                LASTCONNECTEDAT_DESCRIPTOR.index -> builder.lastConnectedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                MODEL_DESCRIPTOR.index -> builder.model = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SERIALNUMBER_DESCRIPTOR.index -> builder.serialNumber = deserializeString()
                // Status arrives as a string and is mapped through DeviceStatus.fromValue rather
                // than stored as raw text.
                STATUS_DESCRIPTOR.index -> builder.status = DeviceStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the object has no more keys. A key that appears twice
                // overwrites the value read earlier, since each branch simply assigns.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors always runs before build(). This is the same order MaintenanceWindow relies on
    // to turn a missing type into SdkUnknown.
    builder.correctErrors()
    return builder.build()
}
