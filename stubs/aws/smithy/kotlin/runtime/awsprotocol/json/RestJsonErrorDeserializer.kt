// Stand-in for the client runtime's restJson1 error reader.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.MissingNode

public object RestJsonErrorDeserializer {
    private val mapper = ObjectMapper()

    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's "code" or "__type".
     * A body that is not JSON throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = if (payload == null || payload.isEmpty()) MissingNode.getInstance() else mapper.readTree(payload)
        // Codes are used exactly as sent here, whereas the runtime strips a '#' namespace and a
        // ':' suffix.
        val code = headers["X-Amzn-ErrorType"] ?: body.path("code").textValue() ?: body.path("__type").textValue()
        return ErrorDetails(code, body.path("message").textValue() ?: body.path("Message").textValue())
    }
}
