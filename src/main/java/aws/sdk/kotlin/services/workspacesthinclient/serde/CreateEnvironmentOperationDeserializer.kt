/*
 * Turns a create-environment HTTP response into either a CreateEnvironmentResponse or a thrown
 * exception. On success, the body is parsed into the response Builder, and only the environment
 * field is read. On any non-success status, throwCreateEnvironmentError parses the restJson1
 * error, picks the matching exception deserializer by error code, attaches error metadata and
 * throws, so the success path never runs for a failed call.
 */
package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.CreateEnvironmentResponse
import aws.sdk.kotlin.services.workspacesthinclient.model.WorkSpacesThinException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class CreateEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<CreateEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateEnvironmentResponse {
        // throwCreateEnvironmentError returns Nothing, so control passes below this block only for
        // success statuses.
        if (!call.response.status.isSuccess()) {
            throwCreateEnvironmentError(context, call, payload)
        }

        val builder = CreateEnvironmentResponse.Builder()
        if (payload != null) {
            builder.deserializeCreateEnvironmentOperationBody(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateEnvironmentError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the payload that was already read, so the per-error
    // deserializers and the metadata see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WorkSpacesThinException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes must match exactly. Any unlisted code, including a missing one, falls back to the base
    // exception with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesThinException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun CreateEnvironmentResponse.Builder.deserializeCreateEnvironmentOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environment"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped, and the loop ends when the object has no more fields.
            when (findNextFieldIndex()) {
                ENVIRONMENT_DESCRIPTOR.index -> { environment = deserializeEnvironmentSummaryDocument(deserializer) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
