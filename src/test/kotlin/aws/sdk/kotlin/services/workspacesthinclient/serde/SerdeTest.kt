/*
 * Checks the serde layer directly, without a server. The operation serializers build request
 * bodies and paths, and hand-made HttpCall values feed responses and error bodies to the operation
 * deserializers. Expected bodies are compared as exact strings, so member order and left-out
 * members both matter.
 */
package aws.sdk.kotlin.services.workspacesthinclient.serde

import aws.sdk.kotlin.services.workspacesthinclient.model.CreateEnvironmentRequest
import aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek
import aws.sdk.kotlin.services.workspacesthinclient.model.GetDeviceRequest
import aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow
import aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindowType
import aws.sdk.kotlin.services.workspacesthinclient.model.ResourceNotFoundException
import aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode
import aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentRequest
import aws.sdk.kotlin.services.workspacesthinclient.model.WorkSpacesThinException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.time.Instant

class SerdeTest {
    private val context = ExecutionContext()

    @Test
    fun `update body leaves nulls out, keeps an empty map, writes enums as wire values and nests the window`() {
        val request = UpdateEnvironmentRequest {
            id = "env-1"
            deviceCreationTags = emptyMap()
            softwareSetUpdateMode = SoftwareSetUpdateMode.UseLatest
            maintenanceWindow = MaintenanceWindow {
                type = MaintenanceWindowType.Custom
                startTimeHour = 2
                daysOfTheWeek = listOf(DayOfWeek.Monday, DayOfWeek.Sunday)
            }
        }
        // This is an exact-string match. The id is not in the body, null members are omitted, the
        // empty map stays as {}, enums use wire values such as "CUSTOM" and "use-latest", and
        // members appear in this order.
        assertEquals(
            """{"deviceCreationTags":{},"maintenanceWindow":{"type":"CUSTOM","startTimeHour":2,"daysOfTheWeek":["MONDAY","SUNDAY"]},"softwareSetUpdateMode":"use-latest"}""",
            String(serializeUpdateEnvironmentOperationBody(context, request)),
        )
    }

    @Test
    fun `create body generates a clientToken only when none is given`() {
        // Reads clientToken back out of the JSON body; textValue gives null when the member is
        // absent.
        fun token(request: CreateEnvironmentRequest) =
            ObjectMapper().readTree(serializeCreateEnvironmentOperationBody(context, request)).path("clientToken").textValue()
        val generated = token(CreateEnvironmentRequest { desktopArn = "arn" })
        // 36 is the length of a UUID string (32 hex digits plus 4 hyphens), which is what the stub
        // token provider produces.
        assertEquals(36, generated.length)
        assertNotEquals(generated, token(CreateEnvironmentRequest { desktopArn = "arn" }))
        // A token the caller supplies is sent unchanged instead of a generated one.
        assertEquals("mine", token(CreateEnvironmentRequest { clientToken = "mine" }))
    }

    @Test
    fun `an id with a slash stays one path segment`() {
        val request = GetDeviceOperationSerializer().serialize(context, GetDeviceRequest { id = "a/b c" })
        // The slash becomes %2F, so the id stays a single segment, and the space becomes %20.
        assertEquals(listOf("devices", "a%2Fb%20c"), request.url.path.segments)
    }

    @Test
    fun `response reader skips unknown members whole, keeps timestamp fractions and fills a missing window type`() {
        // trimMargin strips the leading | from the second line. "extra" and "unknown" hold nested
        // arrays and objects that must be skipped without losing the members that follow them.
        val body = """{"extra":{"a":[1,{"b":2}]},"environment":{"id":"env-1","unknown":[{"x":1}],"createdAt":1700000000.5,
            |"maintenanceWindow":{"startTimeHour":3}}}""".trimMargin()
        val environment = UpdateEnvironmentOperationDeserializer().deserialize(context, call(200, null, body), body.toByteArray()).environment!!
        assertEquals("env-1", environment.id)
        // 1700000000.5 is read as 1700000000 seconds plus 500_000_000 nanoseconds.
        assertEquals(Instant.ofEpochSecond(1700000000, 500_000_000), environment.createdAt)
        assertEquals(3, environment.maintenanceWindow!!.startTimeHour)
        assertEquals(MaintenanceWindowType.SdkUnknown("no value provided"), environment.maintenanceWindow!!.type)
    }

    @Test
    fun `error responses map to typed exceptions with their metadata`() {
        val notFound = """{"message":"no such device","resourceId":"d-1","resourceType":"device"}"""
        val e = assertThrows<ResourceNotFoundException> {
            GetDeviceOperationDeserializer().deserialize(context, call(404, "ResourceNotFoundException", notFound), notFound.toByteArray())
        }
        assertEquals(listOf("d-1", "device", "no such device"), listOf(e.resourceId, e.resourceType, e.message))
        // The lower-case x-amzn-errortype header set by call() still supplies the code, because
        // the stub Headers match names without regard to case.
        assertEquals(listOf("ResourceNotFoundException", "no such device", 404), listOf(e.errorCode, e.errorMessage, e.statusCode))

        // There is no error-type header here, so the code comes from "__type" and the message from
        // the capitalised "Message".
        val unlisted = """{"__type":"TeapotException","Message":"short and stout"}"""
        val generic = assertThrows<WorkSpacesThinException> {
            GetEnvironmentOperationDeserializer().deserialize(context, call(418, null, unlisted), unlisted.toByteArray())
        }
        // Checks the exact class: an unlisted code must produce the base exception, not a
        // subclass.
        assertEquals(WorkSpacesThinException::class, generic::class)
        assertEquals(listOf("short and stout", "TeapotException"), listOf(generic.message, generic.errorCode))

        val notJson = "<html>bad gateway</html>"
        val unparsed = assertThrows<WorkSpacesThinException> {
            DeleteDeviceOperationDeserializer().deserialize(context, call(502, null, notJson), notJson.toByteArray())
        }
        // A body that is not JSON still ends up as a service exception, with the status code kept
        // but no error code.
        assertEquals("Failed to parse response as 'restJson1' error", unparsed.message)
        assertEquals(502, unparsed.statusCode)
        assertNull(unparsed.errorCode)
    }

    /**
     * Adds the error-type header only when errorType is non-null. The tests also pass the same
     * body separately as the payload argument.
     */
    private fun call(status: Int, errorType: String?, body: String) = HttpCall(
        HttpResponse(HttpStatusCode(status), Headers(listOfNotNull(errorType?.let { "x-amzn-errortype" to it }).toMap()), HttpBody.fromBytes(body.toByteArray())),
    )
}
