// Stand-in for the client runtime's format-neutral serde: field and object descriptors, and the
// Serializer and Deserializer that a format implements (see the json package).
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * The runtime's SerialKind has more kinds than these seven, such as Boolean, Long and Blob.
 */
public enum class SerialKind { String, Integer, Enum, Timestamp, List, Map, Struct }

/**
 * Takes exactly one JsonSerialName, where the runtime's descriptor takes any number of field
 * traits.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, public val serialName: JsonSerialName) {
    /**
     * The position given by [SdkObjectDescriptor.build]; -1 until the descriptor is registered.
     */
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class DslBuilder internal constructor() {
        internal val fields = mutableListOf<SdkFieldDescriptor>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    public companion object {
        public fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(DslBuilder().apply(block).fields)
    }
}

public interface Serializer {
    public fun beginStruct()
    public fun endStruct()
    public fun writeFieldName(descriptor: SdkFieldDescriptor)
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit)
    public fun serializeString(value: String)
    public fun entry(key: String, value: String)
}

/**
 * The descriptor is not used here, while the runtime passes it on to beginStruct.
 */
public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: Serializer.() -> Unit) {
    beginStruct()
    block()
    endStruct()
}

/**
 * Writes a nested struct under [descriptor] on the same stream.
 */
public fun <T> Serializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: Serializer.(T) -> Unit) {
    writeFieldName(descriptor)
    serializeFn(value)
}

public interface Deserializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor)

    /**
     * The index of the next field of the innermost struct, an index no descriptor holds for an
     * unknown key, or null at the struct's end.
     */
    public fun findNextFieldIndex(): Int?
    public fun skipValue()
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeInstant(format: TimestampFormat): Instant
    public fun <T> deserializeList(element: Deserializer.() -> T): List<T>
    public fun <T> deserializeMap(value: Deserializer.() -> T): Map<String, T>
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.() -> T): T {
    beginStruct(descriptor)
    return block()
}
