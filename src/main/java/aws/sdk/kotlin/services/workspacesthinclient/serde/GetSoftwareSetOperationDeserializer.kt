/*
 * Turns a GetSoftwareSet HTTP response into a GetSoftwareSetResponse, or throws a service
 * exception. A failing status goes to throwGetSoftwareSetError, which parses the restJson1 error
 * body, picks an exception type from the error code, attaches metadata and throws. A successful
 * response has its JSON body read by deserializeGetSoftwareSetOperationBody into a builder, which
 * is then corrected and built.
 */
package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.GetSoftwareSetResponse
import aws.sdk.kotlin.services.workspacesthinclient.model.WorkSpacesThinException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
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

class GetSoftwareSetOperationDeserializer : HttpDeserializer.NonStreaming<GetSoftwareSetResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSoftwareSetResponse {
        // throwGetSoftwareSetError returns Nothing, so the code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwGetSoftwareSetError(context, call, payload)
        }

        val builder = GetSoftwareSetResponse.Builder()
        // With no payload the builder stays empty, but correctErrors and build still run.
        if (payload != null) {
            deserializeGetSoftwareSetOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetSoftwareSetError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers and the metadata step get a copy of the call whose response
    // carries the payload bytes passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw WorkSpacesThinException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Five known codes each map to their own deserializer, e.g. ValidationException to
    // ValidationExceptionDeserializer; any other code, a null code included, gives a plain
    // WorkSpacesThinException with the parsed message.
    val ex = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> WorkSpacesThinException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetSoftwareSetOperationBody(builder: GetSoftwareSetResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)


        val SOFTWARESET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("softwareSet"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(SOFTWARESET_DESCRIPTOR)

        }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads keys until the object ends: softwareSet goes to deserializeSoftwareSetDocument and
        // other keys are skipped. A repeated softwareSet key overwrites the earlier value.
        loop@ while (true) {
            when(findNextFieldIndex()) {
                SOFTWARESET_DESCRIPTOR.index -> builder.softwareSet = deserializeSoftwareSetDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
