// Stand-in for the client runtime's JSON format, on Jackson's streaming generator and parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.RoundingMode

public class JsonSerialName(public val name: String)

private val factory = JsonFactory()

public class JsonSerializer : Serializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(): Unit = generator.writeStartObject()
    override fun endStruct(): Unit = generator.writeEndObject()
    override fun writeFieldName(descriptor: SdkFieldDescriptor): Unit = generator.writeFieldName(descriptor.serialName.name)
    override fun field(descriptor: SdkFieldDescriptor, value: String): Unit = generator.writeStringField(descriptor.serialName.name, value)
    override fun field(descriptor: SdkFieldDescriptor, value: Int): Unit = generator.writeNumberField(descriptor.serialName.name, value)
    override fun serializeString(value: String): Unit = generator.writeString(value)
    override fun entry(key: String, value: String): Unit = generator.writeStringField(key, value)

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName.name)
        block()
        generator.writeEndObject()
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

public class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = factory.createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()
    private var peeked: JsonToken? = null

    private fun peek(): JsonToken? = peeked ?: parser.nextToken().also { peeked = it }

    private fun next(): JsonToken? = peek().also { peeked = null }

    private fun expect(token: JsonToken) {
        val found = next()
        check(found == token) { "expected $token but found $found" }
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor) {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
    }

    override fun findNextFieldIndex(): Int? = when (val token = next()) {
        JsonToken.END_OBJECT -> null.also { structs.removeLast() }
        JsonToken.FIELD_NAME -> structs.last().fields.firstOrNull { it.serialName.name == parser.currentName() }?.index ?: UNKNOWN_FIELD
        else -> error("expected a field name but found $token")
    }

    override fun skipValue() {
        next()
        parser.skipChildren()
    }

    override fun deserializeString(): String {
        next()
        return checkNotNull(parser.valueAsString) { "expected a string but found ${parser.currentToken}" }
    }

    override fun deserializeInt(): Int {
        next()
        return parser.intValue
    }

    override fun deserializeInstant(format: TimestampFormat): Instant {
        next()
        val value = parser.decimalValue
        val seconds = value.setScale(0, RoundingMode.FLOOR)
        return Instant.ofEpochSecond(seconds.longValueExact(), value.subtract(seconds).movePointRight(9).toLong())
    }

    override fun <T> deserializeList(element: Deserializer.() -> T): List<T> {
        expect(JsonToken.START_ARRAY)
        val list = mutableListOf<T>()
        while (peek() != JsonToken.END_ARRAY) list += element()
        next()
        return list
    }

    override fun <T> deserializeMap(value: Deserializer.() -> T): Map<String, T> {
        expect(JsonToken.START_OBJECT)
        val map = linkedMapOf<String, T>()
        while (next() == JsonToken.FIELD_NAME) map[parser.currentName()] = value()
        return map
    }

    /**
     * Unknown keys give -2 from findNextFieldIndex here, while the runtime's
     * Deserializer.FieldIterator.UNKNOWN_FIELD is -1.
     */
    private companion object {
        // Registered descriptors hold 0 and up, unregistered ones -1.
        const val UNKNOWN_FIELD = -2
    }
}
