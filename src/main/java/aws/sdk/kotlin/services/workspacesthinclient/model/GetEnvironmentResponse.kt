/*
 * Wrapper for the getEnvironment reply, holding the full Environment rather than the
 * EnvironmentSummary that the create reply uses.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class GetEnvironmentResponse private constructor(builder: Builder) {
    /**
     * Null when the reply carries no environment, in which case the caller's !! throws
     * NullPointerException.
     */
    public val environment: aws.sdk.kotlin.services.workspacesthinclient.model.Environment? = builder.environment

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.GetEnvironmentResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var environment: aws.sdk.kotlin.services.workspacesthinclient.model.Environment? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.GetEnvironmentResponse = GetEnvironmentResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
