/*
 * Turns the HTTP response of an UpdateEnvironment call into either an UpdateEnvironmentResponse or
 * a thrown exception. UpdateEnvironmentOperationDeserializer checks the status first. A
 * non-success status goes to throwUpdateEnvironmentError, which reads the restJson1 error code and
 * hands off to the matching error deserializer. A success status fills a builder from the JSON
 * body's "environment" key, then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentResponse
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

internal fun throwUpdateEnvironmentError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the payload that was already read, so the error deserializers
    // and setAseErrorMetadata are given this copy rather than the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body can't be parsed, a generic WorkSpacesThinException wrapping the cause is
    // thrown instead, with metadata set but no error details (null).
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = WorkSpacesThinException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Map the modeled error code to its exception; unknown codes become the generic service exception
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesThinException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so every branch, including the generic
    // else, carries the parsed code and message.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only the "environment" key is read into the builder; any other key is passed over with skipValue
 * rather than rejected.
 */
internal fun UpdateEnvironmentResponse.Builder.deserializeUpdateEnvironmentOperationBody(payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val ENVIRONMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("environment"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENVIRONMENT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENVIRONMENT_DESCRIPTOR.index -> { environment = deserializeEnvironmentSummaryDocument(deserializer) }
                // findNextFieldIndex returns null at the end of the object, which is the only way
                // out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal class UpdateEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<UpdateEnvironmentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateEnvironmentResponse {
        if (!call.response.status.isSuccess()) {
            throwUpdateEnvironmentError(context, call, payload)
        }

        val builder = UpdateEnvironmentResponse.Builder()
        // A null payload leaves every field of the builder unset, but correctErrors and build
        // still run.
        if (payload != null) {
            builder.deserializeUpdateEnvironmentOperationBody(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
