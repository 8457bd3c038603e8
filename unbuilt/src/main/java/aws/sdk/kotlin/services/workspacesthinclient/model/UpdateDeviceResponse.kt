/*
 * Immutable response model carrying one optional device summary, filled in only by its nested
 * Builder. A caller's block runs against a Builder (new for invoke, pre-filled from this instance
 * for copy), and build passes it to the private constructor, which reads the device field once.
 * Equality, hashing and the string form depend on device alone, and toString prints it as is.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class UpdateDeviceResponse private constructor(builder: Builder) {
    /**
     * Information about the updated device.
     */
    public val device: aws.sdk.kotlin.services.workspacesthinclient.model.DeviceSummary? = builder.device

    public companion object {
        /**
         * Lets callers write UpdateDeviceResponse { device { ... } }; an empty block yields a
         * response whose device is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.UpdateDeviceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateDeviceResponse(")
        append("device=$device")
        append(")")
    }

    override fun hashCode(): Int {
        // Null maps to 0, so every response without a device has the same hash and compares equal
        // to the others.
        var result = device?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateDeviceResponse

        if (device != other.device) return false

        return true
    }

    /**
     * Untouched fields keep the source's values, because the copying Builder constructor assigns
     * them before the block runs.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesthinclient.model.UpdateDeviceResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Information about the updated device.
         */
        public var device: aws.sdk.kotlin.services.workspacesthinclient.model.DeviceSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesthinclient.model.UpdateDeviceResponse) : this() {
            this.device = x.device
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.UpdateDeviceResponse = UpdateDeviceResponse(this)

        /**
         * Information about the updated device.
         */
        public inline fun device(block: aws.sdk.kotlin.services.workspacesthinclient.model.DeviceSummary.Builder.() -> kotlin.Unit) { this.device = aws.sdk.kotlin.services.workspacesthinclient.model.DeviceSummary { block() } }
        // Returns this builder with nothing changed.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
