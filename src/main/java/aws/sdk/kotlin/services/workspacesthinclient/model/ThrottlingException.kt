/*
 * Represents the service's throttling error, which carries only a message. The Builder's message
 * is handed to WorkSpacesThinException, and the class has no other property.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class ThrottlingException private constructor(builder: Builder) : aws.sdk.kotlin.services.workspacesthinclient.model.WorkSpacesThinException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.ThrottlingException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.ThrottlingException = ThrottlingException(this)

        /**
         * With no members to default, this returns the Builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
