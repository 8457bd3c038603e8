/*
 * Turns a conflict HTTP error response into a ConflictException, filling only its message from the
 * payload.
 */
package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.ConflictException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ConflictExceptionDeserializer : HttpDeserializer.NonStreaming<ConflictException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ConflictException {
        val builder = ConflictException.Builder()
        // Without a payload, the message stays null and build() still succeeds.
        if (payload != null) {
            builder.message = deserializeErrorMessage(payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
