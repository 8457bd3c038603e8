// Stand-in for the thin-client management service: an HTTP server on the JDK's
// com.sun.net.httpserver that keeps environments, devices and software sets in memory and
// answers the routes the client sends, with errors as the runtime stand-in reads them.
package service

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.DecimalNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

/**
 * Holds all state in one process's memory: environments start empty, devices and software sets
 * come from the seed file, and requests are never checked for the SigV4 signature that the real
 * service requires.
 */
private val mapper = ObjectMapper().enable(DeserializationFeature.USE_BIG_DECIMAL_FOR_FLOATS)

private val SUMMARY_MEMBERS = listOf(
    "id", "arn", "name", "desktopArn", "desktopEndpoint", "desktopType", "activationCode", "softwareSetUpdateMode",
    "softwareSetUpdateSchedule", "maintenanceWindow", "desiredSoftwareSetId", "pendingSoftwareSetId", "createdAt", "updatedAt",
)
private val ENVIRONMENT_MEMBERS = SUMMARY_MEMBERS + listOf("kmsKeyArn", "deviceCreationTags")
private val DESKTOP_TYPES = setOf("workspaces", "appstream", "workspaces-web")

private class ServiceError(val status: Int, val code: String, val body: ObjectNode) : Exception()

private fun error(status: Int, code: String, message: String, vararg members: Pair<String, String>): ServiceError =
    ServiceError(status, code, mapper.createObjectNode().put("message", message).apply { members.forEach { put(it.first, it.second) } })

class ThinClientService(seed: JsonNode, private val environmentQuota: Int = 10) {
    private val environments = LinkedHashMap<String, ObjectNode>()
    private val devices = seed.path("devices").associateBy { it.path("id").asText() }.toMutableMap()
    private val softwareSets = seed.path("softwareSets").associateBy { it.path("id").asText() }

    /**
     * Serves on localhost at [port] (0 for a free one) until the returned server is stopped.
     */
    fun start(port: Int): HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
        createContext("/") { exchange -> exchange.use { respond(it) } }
        start()
    }

    private fun respond(exchange: HttpExchange) {
        val segments = exchange.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, Charsets.UTF_8) }
        val (status, body) = try {
            route(exchange.requestMethod, segments, exchange.requestBody.readBytes())
        } catch (e: ServiceError) {
            exchange.responseHeaders.set("X-Amzn-ErrorType", e.code)
            e.status to e.body
        } catch (e: Exception) {
            exchange.responseHeaders.set("X-Amzn-ErrorType", "ValidationException")
            400 to mapper.createObjectNode().put("message", e.message)
        }
        if (body == null) {
            exchange.sendResponseHeaders(status, -1)
            return
        }
        val bytes = mapper.writeValueAsBytes(body)
        exchange.responseHeaders.set("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(method: String, segments: List<String>, body: ByteArray): Pair<Int, JsonNode?> {
        val id = segments.getOrNull(1)
        return when ("$method ${segments.first()}" + listOf("", "/{id}").getOrElse(segments.size - 1) { "/..." }) {
            "POST environments" -> 201 to wrap("environment", create(mapper.readTree(body) as ObjectNode), SUMMARY_MEMBERS)
            "GET environments/{id}" -> 200 to wrap("environment", find(environments, id!!, "environment"), ENVIRONMENT_MEMBERS)
            "PATCH environments/{id}" -> {
                // Every member of the body is merged in unchecked, even id, arn or createdAt,
                // which the real update operation gives no way to set.
                val environment = find(environments, id!!, "environment").setAll<ObjectNode>(mapper.readTree(body) as ObjectNode)
                200 to wrap("environment", stamp(environment, "updatedAt"), SUMMARY_MEMBERS)
            }
            "GET devices/{id}" -> 200 to mapper.createObjectNode().set<JsonNode>("device", find(devices, id!!, "device"))
            "DELETE devices/{id}" -> {
                find(devices, id!!, "device")
                devices.remove(id)
                204 to null
            }
            "GET softwaresets/{id}" -> 200 to mapper.createObjectNode().set<JsonNode>("softwareSet", find(softwareSets, id!!, "softwareSet"))
            else -> throw error(404, "UnknownOperationException", "No route for $method /${segments.joinToString("/")}")
        }
    }

    private fun create(request: ObjectNode): ObjectNode {
        val desktopArn = request.path("desktopArn").textValue()
            ?: throw error(400, "ValidationException", "desktopArn is required")
        if (environments.size >= environmentQuota) {
            throw error(
                402, "ServiceQuotaExceededException", "No more than $environmentQuota environments can be held",
                "quotaCode" to "environments", "serviceCode" to "thinclient", "resourceType" to "environment",
            )
        }
        val id = UUID.randomUUID().toString().take(8)
        // ARNs here use a fixed partition and account, where real ARNs carry the caller's.
        request.put("id", id).put("arn", "arn:local:thinclient::000000000000:environment/$id")
            .put("activationCode", UUID.randomUUID().toString().takeLast(8))
        desktopArn.split(':').getOrNull(2)?.takeIf { it in DESKTOP_TYPES }?.let { request.put("desktopType", it) }
        environments[id] = stamp(stamp(request, "createdAt"), "updatedAt")
        return request
    }

    private fun <T : JsonNode> find(held: Map<String, T>, id: String, resourceType: String): T =
        held[id] ?: throw error(404, "ResourceNotFoundException", "No $resourceType with id $id", "resourceId" to id, "resourceType" to resourceType)

    private fun stamp(environment: ObjectNode, member: String): ObjectNode =
        environment.set(member, DecimalNode(BigDecimal.valueOf(System.currentTimeMillis(), 3)))

    private fun wrap(name: String, environment: ObjectNode, members: List<String>): JsonNode =
        mapper.createObjectNode().set(name, environment.deepCopy().retain(members))
}

/**
 * Arguments: port, seed file, environment quota (default 10).
 */
fun main(args: Array<String>) {
    val service = ThinClientService(mapper.readTree(File(args[1])), args.getOrNull(2)?.toInt() ?: 10)
    println("Serving http://localhost:${service.start(args[0].toInt()).address.port}")
}
