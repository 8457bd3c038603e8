// Stand-in for the client runtime's time types.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat { EPOCH_SECONDS }

/**
 * Unlike the runtime's own Instant class, this is java.time.Instant.
 */
public typealias Instant = java.time.Instant
