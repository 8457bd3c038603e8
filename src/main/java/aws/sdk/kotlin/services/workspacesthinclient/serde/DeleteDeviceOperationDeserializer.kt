/*
 * Turns the HTTP response of a device-deletion call into an empty DeleteDeviceResponse, or throws.
 * On success the body is not read. On failure the restJson1 error code selects a typed exception
 * deserializer, with WorkSpacesThinException as the fallback, and AWS error metadata is attached
 * before the throw.
 */
package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.DeleteDeviceResponse
import aws.sdk.kotlin.services.workspacesthinclient.model.WorkSpacesThinException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDeviceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDeviceResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteDeviceResponse {
        // Any non-success status diverts here, and throwDeleteDeviceError returns Nothing, so the
        // builder below only runs for successful responses.
        if (!call.response.status.isSuccess()) {
            throwDeleteDeviceError(context, call, payload)
        }
        val builder = DeleteDeviceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteDeviceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The typed deserializers receive a call whose response body is these payload bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body or headers cannot be parsed, the cause is wrapped and metadata is set
        // with no error details.
        val e = WorkSpacesThinException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The match is on the exact code string. An unrecognised code yields a generic exception that
    // carries only the service message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesThinException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
