/*
 * Input naming the device to delete by id, built through the companion invoke DSL.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class DeleteDeviceRequest private constructor(builder: Builder) {
    /**
     * Nullable and unchecked here; Example.kt passes the id it read back from getDevice.
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.DeleteDeviceRequest = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var id: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.DeleteDeviceRequest = DeleteDeviceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
