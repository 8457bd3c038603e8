package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.GetDeviceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Non-error responses are turned into a GetDeviceResponse here; any non-success status is handed
 * to throwGetDeviceError, which never returns.
 */
class GetDeviceOperationDeserializer : HttpDeserializer.NonStreaming<GetDeviceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDeviceResponse {
        if (!call.response.status.isSuccess()) throwGetDeviceError(context, call, payload)

        val builder = GetDeviceResponse.Builder()
        // A null payload still yields a response, carrying only what correctErrors sets.
        if (payload != null) {
            deserializeGetDeviceOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
