package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.DeleteDeviceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDeviceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDeviceResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteDeviceResponse {
        val response: HttpResponse = call.response
        // throwDeleteDeviceError returns Nothing, so the builder below is reached only on a
        // success status.
        if (!response.status.isSuccess()) {
            throwDeleteDeviceError(context, call, payload)
        }
        val builder = DeleteDeviceResponse.Builder()
        // The response has no members read from the body, so the payload is never parsed on
        // success.
        builder.correctErrors()
        return builder.build()
    }
}
