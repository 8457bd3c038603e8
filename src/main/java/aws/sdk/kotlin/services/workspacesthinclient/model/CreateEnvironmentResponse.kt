/*
 * Wrapper for the create reply, holding the new environment in summary form.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class CreateEnvironmentResponse private constructor(builder: Builder) {
    /**
     * Null when the reply has no environment; the !! in Example.kt would then throw
     * NullPointerException.
     */
    public val environment: aws.sdk.kotlin.services.workspacesthinclient.model.EnvironmentSummary? = builder.environment

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.CreateEnvironmentResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var environment: aws.sdk.kotlin.services.workspacesthinclient.model.EnvironmentSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.CreateEnvironmentResponse = CreateEnvironmentResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
