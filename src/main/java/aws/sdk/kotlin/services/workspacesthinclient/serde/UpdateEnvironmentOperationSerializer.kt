/*
 * Builds the HTTP request for UpdateEnvironment: a PATCH to /environments/{id} whose JSON body
 * holds only the optional fields that are set. UpdateEnvironmentOperationSerializer sets the
 * method and path, then takes its body bytes from serializeUpdateEnvironmentOperationBody. The
 * body function turns each non-null field of the request into a JSON key via field descriptors.
 */
package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateEnvironmentOperationSerializer : HttpSerializer.NonStreaming<UpdateEnvironmentRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateEnvironmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PATCH
        // id must be checked before the path is built; a null id throws IllegalArgumentException,
        // and the check also lets input.id be used as non-null below.
        require(input.id != null) { "id is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("environments"))
            // The id is label-encoded so it is placed into the path as one encoded segment after
            // "environments".
            add(PercentEncoding.SmithyLabel.encode(input.id))
        }
        builder.body = HttpBody.fromBytes(serializeUpdateEnvironmentOperationBody(context, input))

        // Content-Type is added only for a non-empty body, and setMissing leaves any value that is
        // already set untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeUpdateEnvironmentOperationBody(context: ExecutionContext, input: UpdateEnvironmentRequest): ByteArray {
    val serializer = JsonSerializer()

    // Descriptors are created on each call; each JsonSerialName is the exact key written to the
    // wire.
    val DESIREDSOFTWARESETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("desiredSoftwareSetId"))
    val DESKTOPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("desktopArn"))
    val DESKTOPENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("desktopEndpoint"))
    val DEVICECREATIONTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("deviceCreationTags"))
    val MAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("maintenanceWindow"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SOFTWARESETUPDATEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("softwareSetUpdateMode"))
    val SOFTWARESETUPDATESCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("softwareSetUpdateSchedule"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESIREDSOFTWARESETID_DESCRIPTOR)
        field(DESKTOPARN_DESCRIPTOR)
        field(DESKTOPENDPOINT_DESCRIPTOR)
        field(DEVICECREATIONTAGS_DESCRIPTOR)
        field(MAINTENANCEWINDOW_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SOFTWARESETUPDATEMODE_DESCRIPTOR)
        field(SOFTWARESETUPDATESCHEDULE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null field is left out of the JSON entirely rather than written as null.
        input.desiredSoftwareSetId?.also { field(DESIREDSOFTWARESETID_DESCRIPTOR, it) }
        input.desktopArn?.also { field(DESKTOPARN_DESCRIPTOR, it) }
        input.desktopEndpoint?.also { field(DESKTOPENDPOINT_DESCRIPTOR, it) }
        // An empty but non-null tag map still writes the deviceCreationTags key, with an empty
        // object.
        if (input.deviceCreationTags != null) {
            mapField(DEVICECREATIONTAGS_DESCRIPTOR) {
                input.deviceCreationTags.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
        // The nested maintenance window is written by serializeMaintenanceWindowDocument inside
        // this struct's field.
        input.maintenanceWindow?.also { field(MAINTENANCEWINDOW_DESCRIPTOR, it) { window -> serializeMaintenanceWindowDocument(this, window) } }
        input.name?.also { field(NAME_DESCRIPTOR, it) }
        // Enum fields are written as their value string rather than the Kotlin enum name.
        input.softwareSetUpdateMode?.also { field(SOFTWARESETUPDATEMODE_DESCRIPTOR, it.value) }
        input.softwareSetUpdateSchedule?.also { field(SOFTWARESETUPDATESCHEDULE_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}
