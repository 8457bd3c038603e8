// Stand-in for the client runtime's protocol helpers for error responses.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public data class ErrorDetails(val code: String?, val message: String?)

public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = payload?.let(HttpBody::fromBytes) ?: HttpBody.Empty)

/**
 * Sets plain fields here; the real runtime stores these as error-metadata attributes.
 */
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    exception.statusCode = response.status.value
}
