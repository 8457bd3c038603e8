/*
 * Builds the HTTP request that fetches one software set: a GET whose path is the segment
 * softwaresets followed by the request id, so id abc gives softwaresets/abc. No body, headers or
 * query are set.
 */
package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.GetSoftwareSetRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetSoftwareSetOperationSerializer : HttpSerializer.NonStreaming<GetSoftwareSetRequest>  {
    override fun serialize(context: ExecutionContext, input: GetSoftwareSetRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // A null id stops serialization here with IllegalArgumentException, before any path
            // segment is added.
            require(input.id != null) { "id is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("softwaresets"))
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        return builder
    }
}
