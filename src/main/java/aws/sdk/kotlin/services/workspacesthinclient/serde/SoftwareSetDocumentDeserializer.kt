/*
 * Reads a software set from JSON: string ids, two epoch-second timestamps and a nested array of
 * software entries, each parsed by deserializeSoftwareDocument. Descriptors tie member names to
 * the indexes the loop matches on, and members missing from the body are left unset on the
 * builder.
 */
package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSet
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
private val RELEASEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("releasedAt"))
private val SOFTWARE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("software"))
private val SUPPORTEDUNTIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("supportedUntil"))
private val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(RELEASEDAT_DESCRIPTOR)
    field(SOFTWARE_DESCRIPTOR)
    field(SUPPORTEDUNTIL_DESCRIPTOR)
    field(VERSION_DESCRIPTOR)
}

internal fun deserializeSoftwareSetDocument(deserializer: Deserializer): SoftwareSet {
    val builder = SoftwareSet.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Epoch seconds arrive as a JSON number, and the client tests expect a fraction to
                // survive, so 1733900000.25 reads as Instant.ofEpochSecond(1733900000,
                // 250_000_000).
                RELEASEDAT_DESCRIPTOR.index -> builder.releasedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // deserializeSoftwareDocument reads each element from the same underlying
                // deserializer, carrying on at its current position. The list keeps array order,
                // which the client test checks as os-core then session-agent for the seeded
                // ss-2024 set.
                SOFTWARE_DESCRIPTOR.index -> builder.software = deserializeList { deserializeSoftwareDocument(deserializer) }
                SUPPORTEDUNTIL_DESCRIPTOR.index -> builder.supportedUntil = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
