// Stand-in for the client runtime's HTTP engine, on the JDK's java.net.http client.
package aws.smithy.kotlin.runtime.http.engine

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

/**
 * Sends [request] to its path under [endpointUrl]; the response body is read whole.
 */
public fun sendRequest(endpointUrl: String, request: HttpRequestBuilder): HttpCall {
    val uri = URI.create(endpointUrl.trimEnd('/') + request.url.path.segments.joinToString("/", prefix = "/"))
    val body = request.body.readAll()?.let(HttpRequest.BodyPublishers::ofByteArray) ?: HttpRequest.BodyPublishers.noBody()
    val builder = HttpRequest.newBuilder(uri).method(request.method.name, body)
    request.headers.entries().forEach { (name, value) -> builder.header(name, value) }
    val response = client.send(builder.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
    // Keeps only the first value of each response header, whereas the runtime's engines keep every
    // value.
    val headers = Headers(response.headers().map().mapValues { it.value.first() })
    val payload = response.body().takeIf { it.isNotEmpty() }?.let(HttpBody::fromBytes) ?: HttpBody.Empty
    return HttpCall(HttpResponse(HttpStatusCode(response.statusCode()), headers, payload))
}
