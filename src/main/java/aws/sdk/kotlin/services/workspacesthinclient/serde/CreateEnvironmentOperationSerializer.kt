/*
 * Turns a CreateEnvironmentRequest into a POST to the environments path with a JSON body. The
 * serializer class sets the method and path, then hands the input to
 * serializeCreateEnvironmentOperationBody. That function writes each non-null member under its
 * JSON name, and writes the two maps and the maintenance window as nested objects. The
 * Content-Type header is added only when a body is present, and only if it is not already set.
 */
package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.CreateEnvironmentRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateEnvironmentOperationSerializer : HttpSerializer.NonStreaming<CreateEnvironmentRequest> {
    /**
     * Builds a fresh request on each call. The context is used only by the body serializer, for
     * the client token fallback.
     */
    override fun serialize(context: ExecutionContext, input: CreateEnvironmentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // A single fixed segment, so the request path is /environments with no labels to fill in.
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("environments"))
        }
        builder.body = HttpBody.fromBytes(serializeCreateEnvironmentOperationBody(context, input))

        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder instead of overwriting it.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Builds the JSON request body. Null members are left out entirely rather than written as JSON
 * null, except clientToken, which is always present.
 */
internal fun serializeCreateEnvironmentOperationBody(
    context: ExecutionContext,
    input: CreateEnvironmentRequest,
): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a member with its JSON key and kind. They are created anew on every
    // call and exist only for this one body.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESIREDSOFTWARESETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("desiredSoftwareSetId"))
    val DESKTOPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("desktopArn"))
    val DESKTOPENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("desktopEndpoint"))
    // Descriptors of Map kind are written with mapField below rather than field.
    val DEVICECREATIONTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("deviceCreationTags"))
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))
    val MAINTENANCEWINDOW_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("maintenanceWindow"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    // Enum kind here, but the value actually written is the plain string taken from value.
    val SOFTWARESETUPDATEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("softwareSetUpdateMode"))
    val SOFTWARESETUPDATESCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("softwareSetUpdateSchedule"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Registers every field descriptor that the struct block below writes.
    val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESIREDSOFTWARESETID_DESCRIPTOR)
        field(DESKTOPARN_DESCRIPTOR)
        field(DESKTOPENDPOINT_DESCRIPTOR)
        field(DEVICECREATIONTAGS_DESCRIPTOR)
        field(KMSKEYARN_DESCRIPTOR)
        field(MAINTENANCEWINDOW_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SOFTWARESETUPDATEMODE_DESCRIPTOR)
        field(SOFTWARESETUPDATESCHEDULE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // fall back to a generated idempotency token when none was supplied
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.desiredSoftwareSetId?.let {field(DESIREDSOFTWARESETID_DESCRIPTOR, it)}
        input.desktopArn?.let {field(DESKTOPARN_DESCRIPTOR, it)}
        input.desktopEndpoint?.let {field(DESKTOPENDPOINT_DESCRIPTOR, it)}
        // An empty map is still written as an empty object, and only null drops the key. The null
        // check also lets the loop iterate the map directly.
        if (input.deviceCreationTags != null) {
            mapField(DEVICECREATIONTAGS_DESCRIPTOR) {
                // Entries are written in the map's own iteration order, one JSON property per key.
                for ((key, value) in input.deviceCreationTags) {
                    entry(key, value)
                }
            }
        }
        input.kmsKeyArn?.let {field(KMSKEYARN_DESCRIPTOR, it)}
        // The nested struct is written through its own document serializer.
        input.maintenanceWindow?.let {field(MAINTENANCEWINDOW_DESCRIPTOR, it, ::serializeMaintenanceWindowDocument)}
        input.name?.let {field(NAME_DESCRIPTOR, it)}
        // Enums are sent as their wire string value, not as the Kotlin constant name.
        input.softwareSetUpdateMode?.let {field(SOFTWARESETUPDATEMODE_DESCRIPTOR, it.value)}
        input.softwareSetUpdateSchedule?.let {field(SOFTWARESETUPDATESCHEDULE_DESCRIPTOR, it.value)}
        // The same rule as for deviceCreationTags applies: an empty tags map still produces an
        // empty object.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
    }
    // Returns the encoded bytes of the single JSON object.
    return serializer.toByteArray()
}
