/*
 * Represents the service's quota-exceeded error. message goes to the WorkSpacesThinException base,
 * while quotaCode, resourceId, resourceType and serviceCode are copied from the Builder into
 * nullable read-only properties. Instances come from the companion invoke block, which applies the
 * caller's settings to a new Builder and then calls build().
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class ServiceQuotaExceededException private constructor(builder: Builder) : aws.sdk.kotlin.services.workspacesthinclient.model.WorkSpacesThinException(builder.message) {
    public val quotaCode: kotlin.String? = builder.quotaCode
    public val resourceId: kotlin.String? = builder.resourceId
    public val resourceType: kotlin.String? = builder.resourceType
    public val serviceCode: kotlin.String? = builder.serviceCode

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.ServiceQuotaExceededException = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var quotaCode: kotlin.String? = null
        public var resourceId: kotlin.String? = null
        public var resourceType: kotlin.String? = null
        public var serviceCode: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        /**
         * Every member is optional, so there is nothing to default and this returns the Builder as
         * it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
