/*
 * Exposes six service operations as blocking calls on a client bound to a single endpoint URL.
 * Each public method picks the serializer and deserializer made for its operation and passes them,
 * with the request, to the shared generic execute. execute serializes the input into an HTTP
 * request, sends it, reads the whole response body and hands it to the deserializer. Between calls
 * the client holds only the endpoint URL, and each call gets a fresh ExecutionContext.
 */
package aws.sdk.kotlin.services.workspacesthinclient

import aws.sdk.kotlin.services.workspacesthinclient.serde.CreateEnvironmentOperationDeserializer
import aws.sdk.kotlin.services.workspacesthinclient.serde.CreateEnvironmentOperationSerializer
import aws.sdk.kotlin.services.workspacesthinclient.serde.DeleteDeviceOperationDeserializer
import aws.sdk.kotlin.services.workspacesthinclient.serde.DeleteDeviceOperationSerializer
import aws.sdk.kotlin.services.workspacesthinclient.serde.GetDeviceOperationDeserializer
import aws.sdk.kotlin.services.workspacesthinclient.serde.GetDeviceOperationSerializer
import aws.sdk.kotlin.services.workspacesthinclient.serde.GetEnvironmentOperationDeserializer
import aws.sdk.kotlin.services.workspacesthinclient.serde.GetEnvironmentOperationSerializer
import aws.sdk.kotlin.services.workspacesthinclient.serde.GetSoftwareSetOperationDeserializer
import aws.sdk.kotlin.services.workspacesthinclient.serde.GetSoftwareSetOperationSerializer
import aws.sdk.kotlin.services.workspacesthinclient.serde.UpdateEnvironmentOperationDeserializer
import aws.sdk.kotlin.services.workspacesthinclient.serde.UpdateEnvironmentOperationSerializer
import aws.smithy.kotlin.runtime.http.engine.sendRequest
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public const val ServiceApiVersion: String = "2023-08-22"

/**
 * Sends each operation to [endpointUrl] and blocks until its response is read.
 */
public class DefaultWorkSpacesThinClient(private val endpointUrl: String) {
    /**
     * The serializer and deserializer are created anew on every call rather than kept as fields.
     * Each operation method below follows the same one-line pattern.
     */
    public fun createEnvironment(input: aws.sdk.kotlin.services.workspacesthinclient.model.CreateEnvironmentRequest): aws.sdk.kotlin.services.workspacesthinclient.model.CreateEnvironmentResponse =
        execute(input, CreateEnvironmentOperationSerializer(), CreateEnvironmentOperationDeserializer())

    public fun getEnvironment(input: aws.sdk.kotlin.services.workspacesthinclient.model.GetEnvironmentRequest): aws.sdk.kotlin.services.workspacesthinclient.model.GetEnvironmentResponse =
        execute(input, GetEnvironmentOperationSerializer(), GetEnvironmentOperationDeserializer())

    public fun updateEnvironment(input: aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentRequest): aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentResponse =
        execute(input, UpdateEnvironmentOperationSerializer(), UpdateEnvironmentOperationDeserializer())

    public fun getDevice(input: aws.sdk.kotlin.services.workspacesthinclient.model.GetDeviceRequest): aws.sdk.kotlin.services.workspacesthinclient.model.GetDeviceResponse =
        execute(input, GetDeviceOperationSerializer(), GetDeviceOperationDeserializer())

    public fun deleteDevice(input: aws.sdk.kotlin.services.workspacesthinclient.model.DeleteDeviceRequest): aws.sdk.kotlin.services.workspacesthinclient.model.DeleteDeviceResponse =
        execute(input, DeleteDeviceOperationSerializer(), DeleteDeviceOperationDeserializer())

    public fun getSoftwareSet(input: aws.sdk.kotlin.services.workspacesthinclient.model.GetSoftwareSetRequest): aws.sdk.kotlin.services.workspacesthinclient.model.GetSoftwareSetResponse =
        execute(input, GetSoftwareSetOperationSerializer(), GetSoftwareSetOperationDeserializer())

    /**
     * The generic types tie the pieces together: the serializer must accept the operation's input
     * type I, and the deserializer must produce its output type O. Only NonStreaming variants are
     * accepted, which matches reading the body in one piece.
     */
    private fun <I, O> execute(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // One context is shared by serialize and deserialize for the same call, so anything the
        // serializer records in it is visible when the response is decoded.
        val context = ExecutionContext()
        // The request is fully built before sending, so if serialization throws, no network call
        // is made.
        val call = sendRequest(endpointUrl, serializer.serialize(context, input))
        // The entire body is read into memory before deserializing. Any exception from readAll or
        // deserialize propagates unchanged to the caller of the public method.
        return deserializer.deserialize(context, call, call.response.body.readAll())
    }
}
