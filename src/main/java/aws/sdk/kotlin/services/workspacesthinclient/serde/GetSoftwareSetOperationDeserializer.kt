package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.GetSoftwareSetResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetSoftwareSetOperationDeserializer : HttpDeserializer.NonStreaming<GetSoftwareSetResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetSoftwareSetResponse {
        // Non-2xx responses are turned into a thrown exception; the parsing below runs only on
        // success.
        if (!call.response.status.isSuccess()) {
            throwGetSoftwareSetError(context, call, payload)
        }

        val builder = GetSoftwareSetResponse.Builder()
        // An absent body gives a response with no fields set, not an error.
        if (payload != null) {
            deserializeGetSoftwareSetOperationBody(builder, payload)
        }
        // Sets defaults for required members still missing, so build() succeeds on partial bodies.
        builder.correctErrors()
        return builder.build()
    }
}
