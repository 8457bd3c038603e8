/*
 * Wrapper for the getDevice reply, holding at most one Device.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class GetDeviceResponse private constructor(builder: Builder) {
    /**
     * Null if the reply has no device. Example.kt applies !! and would then throw
     * NullPointerException before any delete is attempted.
     */
    public val device: aws.sdk.kotlin.services.workspacesthinclient.model.Device? = builder.device

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.GetDeviceResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var device: aws.sdk.kotlin.services.workspacesthinclient.model.Device? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.GetDeviceResponse = GetDeviceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
