/*
 * Represents the service's resource-not-found error. The Builder collects message, resourceId and
 * resourceType; build() passes message up to WorkSpacesThinException, and the other two become
 * read-only nullable properties.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class ResourceNotFoundException private constructor(builder: Builder) : aws.sdk.kotlin.services.workspacesthinclient.model.WorkSpacesThinException(builder.message) {
    public val resourceId: kotlin.String? = builder.resourceId
    public val resourceType: kotlin.String? = builder.resourceType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.ResourceNotFoundException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var resourceId: kotlin.String? = null
        public var resourceType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.ResourceNotFoundException = ResourceNotFoundException(this)

        /**
         * No member is required, so correctErrors leaves the Builder unchanged and build() never
         * fails because of a missing member.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
