/*
 * Runs the client end to end against a local ThinClientService loaded from stubs/seed.json with an
 * environment quota of one. JUnit makes a new instance for each test, so every test gets a fresh
 * server, a client aimed at it and untouched seed data. stop() shuts the server down after each
 * test.
 */
package aws.sdk.kotlin.services.workspacesthinclient

import aws.sdk.kotlin.services.workspacesthinclient.model.CreateEnvironmentRequest
import aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek
import aws.sdk.kotlin.services.workspacesthinclient.model.DeleteDeviceRequest
import aws.sdk.kotlin.services.workspacesthinclient.model.DesktopType
import aws.sdk.kotlin.services.workspacesthinclient.model.DeviceStatus
import aws.sdk.kotlin.services.workspacesthinclient.model.GetDeviceRequest
import aws.sdk.kotlin.services.workspacesthinclient.model.GetEnvironmentRequest
import aws.sdk.kotlin.services.workspacesthinclient.model.GetSoftwareSetRequest
import aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow
import aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindowType
import aws.sdk.kotlin.services.workspacesthinclient.model.ResourceNotFoundException
import aws.sdk.kotlin.services.workspacesthinclient.model.ServiceQuotaExceededException
import aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSetUpdateMode
import aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentRequest
import aws.sdk.kotlin.services.workspacesthinclient.model.ValidationException
import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpServer
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import service.ThinClientService
import java.io.File
import java.time.Instant

class DefaultWorkSpacesThinClientTest {
    /**
     * Port 0 lets the system pick a free port, which the client URL reads back through
     * server.address.port. A quota of one is what makes the second create in the error test fail.
     */
    private val server: HttpServer = ThinClientService(ObjectMapper().readTree(File("stubs/seed.json")), environmentQuota = 1).start(0)
    private val client = DefaultWorkSpacesThinClient("http://localhost:${server.address.port}")
    /**
     * The other window members stay unset, so the equality checks also require the service to
     * return them unset.
     */
    private val window = MaintenanceWindow {
        type = MaintenanceWindowType.Custom
        startTimeHour = 22
        daysOfTheWeek = listOf(DayOfWeek.Saturday)
    }

    @AfterEach
    fun stop() = server.stop(0)

    /**
     * The !! fails the test with a NullPointerException when the response carries no environment.
     */
    private fun create() = client.createEnvironment(CreateEnvironmentRequest {
        name = "lobby"
        desktopArn = "arn:example:workspaces-web:local:111122223333:portal/p-1"
        maintenanceWindow = window
        deviceCreationTags = mapOf("team" to "front")
    }).environment!!

    @Test
    fun `createEnvironment keeps what was sent and assigns the rest`() {
        val created = create()
        // desktopType was never sent, so WorkspacesWeb here is a value the service assigns, as is
        // the eight-character activation code.
        assertEquals(listOf("lobby", DesktopType.WorkspacesWeb, window), listOf(created.name, created.desktopType, created.maintenanceWindow))
        assertEquals(8, created.activationCode!!.length)
    }

    @Test
    fun `getEnvironment reads the environment back`() {
        val created = create()
        val environment = client.getEnvironment(GetEnvironmentRequest { id = created.id }).environment!!
        assertEquals(listOf(created.arn, mapOf("team" to "front"), window), listOf(environment.arn, environment.deviceCreationTags, environment.maintenanceWindow))
    }

    @Test
    fun `updateEnvironment merges what was sent`() {
        val created = create()
        val updated = client.updateEnvironment(UpdateEnvironmentRequest {
            id = created.id
            name = "hall"
            softwareSetUpdateMode = SoftwareSetUpdateMode.UseLatest
        }).environment!!
        // desktopArn was left out of the update, so getting it back unchanged shows that unsent
        // members are kept rather than cleared.
        assertEquals(listOf("hall", SoftwareSetUpdateMode.UseLatest, created.desktopArn), listOf(updated.name, updated.softwareSetUpdateMode, updated.desktopArn))
    }

    @Test
    fun `getDevice reads a seeded device`() {
        val device = client.getDevice(GetDeviceRequest { id = "dev-0001" }).device!!
        // The seeded fractional timestamp must survive parsing; 250_000_000 nanoseconds is a
        // quarter of a second.
        assertEquals(listOf("SN-48213", DeviceStatus.Registered, Instant.ofEpochSecond(1733900000, 250_000_000)), listOf(device.serialNumber, device.status, device.lastConnectedAt))
    }

    @Test
    fun `getSoftwareSet reads a seeded software set with its software`() {
        val softwareSet = client.getSoftwareSet(GetSoftwareSetRequest { id = "ss-2024" }).softwareSet!!
        assertEquals(listOf("os-core 6.1.4", "session-agent 3.2.0"), softwareSet.software!!.map { "${it.name} ${it.version}" })
    }

    @Test
    fun `deleteDevice removes the device`() {
        client.deleteDevice(DeleteDeviceRequest { id = "dev-0002" })
        // A get after the delete must fail with the typed not-found error rather than return the
        // old device.
        assertThrows<ResourceNotFoundException> { client.getDevice(GetDeviceRequest { id = "dev-0002" }) }
    }

    @Test
    fun `service errors arrive as typed exceptions`() {
        // The slash is percent-encoded into a single path segment, so the service sees the whole
        // id and reports "a/b" as resourceId.
        assertEquals("a/b", assertThrows<ResourceNotFoundException> { client.getEnvironment(GetEnvironmentRequest { id = "a/b" }) }.resourceId)
        assertThrows<ValidationException> { client.createEnvironment(CreateEnvironmentRequest { name = "no desktop" }) }
        create()
        // With a quota of one, the create just above uses it up, so this second create must fail
        // with quota code "environments".
        assertEquals("environments", assertThrows<ServiceQuotaExceededException> { create() }.quotaCode)
    }

    @Test
    fun `a null id fails before any request is sent`() {
        // Port 1 is not expected to answer. Getting an IllegalArgumentException rather than a
        // connection error shows that the id check runs before anything is sent.
        val unreachable = DefaultWorkSpacesThinClient("http://localhost:1")
        assertThrows<IllegalArgumentException> { unreachable.getSoftwareSet(GetSoftwareSetRequest {}) }
        assertThrows<IllegalArgumentException> { unreachable.updateEnvironment(UpdateEnvironmentRequest {}) }
        assertThrows<IllegalArgumentException> { unreachable.deleteDevice(DeleteDeviceRequest {}) }
    }
}
