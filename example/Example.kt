/*
 * Runs one end-to-end pass against the thin-client service. It creates an environment with a
 * custom weekend maintenance window, reads that environment back, renames it, reads a device and a
 * software set, and then deletes the device. Each request is built with the model type's DSL
 * invoke, and each reply is unwrapped with !!, so a reply missing its payload stops the run with
 * NullPointerException. The created environment's id feeds the read and the rename, and the
 * fetched device's id feeds the delete.
 */
package example

import aws.sdk.kotlin.services.workspacesthinclient.DefaultWorkSpacesThinClient
import aws.sdk.kotlin.services.workspacesthinclient.model.CreateEnvironmentRequest
import aws.sdk.kotlin.services.workspacesthinclient.model.DayOfWeek
import aws.sdk.kotlin.services.workspacesthinclient.model.DeleteDeviceRequest
import aws.sdk.kotlin.services.workspacesthinclient.model.GetDeviceRequest
import aws.sdk.kotlin.services.workspacesthinclient.model.GetEnvironmentRequest
import aws.sdk.kotlin.services.workspacesthinclient.model.GetSoftwareSetRequest
import aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindow
import aws.sdk.kotlin.services.workspacesthinclient.model.MaintenanceWindowType
import aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentRequest

/**
 * Argument: the service's endpoint URL. Deletes the seeded device dev-0001.
 */
fun main(args: Array<String>) {
    val client = DefaultWorkSpacesThinClient(args[0])

    val created = client.createEnvironment(CreateEnvironmentRequest {
        name = "front-office"
        desktopArn = "arn:example:workspaces:local:111122223333:directory/d-1"
        maintenanceWindow = MaintenanceWindow {
            type = MaintenanceWindowType.Custom
            startTimeHour = 22
            endTimeHour = 4
            daysOfTheWeek = listOf(DayOfWeek.Saturday, DayOfWeek.Sunday)
        }
    }).environment!!
    // created is an EnvironmentSummary, so this prints its masking toString rather than the name
    // just sent.
    println("Created: $created")

    val environment = client.getEnvironment(GetEnvironmentRequest { id = created.id }).environment!!
    println("Read: ${environment.id} ${environment.name} ${environment.desktopType} ${environment.maintenanceWindow}")

    val renamed = client.updateEnvironment(UpdateEnvironmentRequest {
        id = created.id
        name = "back-office"
    }).environment!!
    println("Renamed: ${renamed.id} to ${renamed.name}, updated ${renamed.updatedAt}")

    val device = client.getDevice(GetDeviceRequest { id = "dev-0001" }).device!!
    println("Device: ${device.id} ${device.name} ${device.serialNumber} ${device.status} last connected ${device.lastConnectedAt}")

    val softwareSet = client.getSoftwareSet(GetSoftwareSetRequest { id = "ss-2024" }).softwareSet!!
    // A null software list prints as null; otherwise each entry becomes "name version", so one
    // entry named x at 1.0 prints as [x 1.0].
    println("Software set: ${softwareSet.version} ${softwareSet.software?.map { "${it.name} ${it.version}" }}")

    // The device is read first so that its id and details are still at hand to print after it is
    // removed.
    client.deleteDevice(DeleteDeviceRequest { id = device.id })
    println("Deleted: ${device.id}")
}
