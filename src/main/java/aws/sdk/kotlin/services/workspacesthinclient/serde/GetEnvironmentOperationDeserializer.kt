package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.GetEnvironmentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetEnvironmentOperationDeserializer : HttpDeserializer.NonStreaming<GetEnvironmentResponse>  {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetEnvironmentResponse {
        // Any status outside the 2xx range throws a typed error, so the code below only handles
        // success bodies.
        if (!call.response.status.isSuccess()) {
            throwGetEnvironmentError(context, call, payload)
        }

        val builder = GetEnvironmentResponse.Builder()
        // A missing body leaves every field unset and still yields a response.
        if (payload != null) {
            deserializeGetEnvironmentOperationBody(builder, payload)
        }
        // Fills required fields that are still unset so that build() does not fail on a sparse
        // body.
        builder.correctErrors()
        return builder.build()
    }
}
