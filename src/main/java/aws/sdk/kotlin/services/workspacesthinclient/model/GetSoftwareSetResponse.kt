/*
 * Wrapper for the getSoftwareSet reply, holding at most one SoftwareSet.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class GetSoftwareSetResponse private constructor(builder: Builder) {
    /**
     * Null when absent; Example.kt unwraps it with !! and then reads version and the nullable
     * software list.
     */
    public val softwareSet: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSet? = builder.softwareSet

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.GetSoftwareSetResponse = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var softwareSet: aws.sdk.kotlin.services.workspacesthinclient.model.SoftwareSet? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.GetSoftwareSetResponse = GetSoftwareSetResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
