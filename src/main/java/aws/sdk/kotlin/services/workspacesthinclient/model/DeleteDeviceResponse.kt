/*
 * Empty result of a device deletion: it has no fields, so a caller gets back nothing but the
 * object itself.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class DeleteDeviceResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.DeleteDeviceResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Builds an empty instance. Since equals is not overridden, two instances differ only by
         * identity.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.DeleteDeviceResponse = DeleteDeviceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
