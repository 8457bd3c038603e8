/*
 * Immutable response model for one optional environment summary, created only through its nested
 * Builder. The companion invoke runs a caller's block on a fresh Builder, and build hands that
 * Builder to the private constructor, which reads the value once. copy seeds a Builder from an
 * existing instance so a block can change the field before a new object is built. equals, hashCode
 * and toString all use only the environment field.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class UpdateEnvironmentResponse private constructor(builder: Builder) {
    /**
     * Information about the environment.
     */
    public val environment: aws.sdk.kotlin.services.workspacesthinclient.model.EnvironmentSummary? = builder.environment

    public companion object {
        /**
         * Assignments in the block run before build, so the last value set for environment is the
         * one kept.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("UpdateEnvironmentResponse(")
        append("environment=$environment")
        append(")")
    }

    override fun hashCode(): Int {
        // A null environment hashes to 0, matching equals, where two responses both lacking an
        // environment compare equal.
        var result = environment?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateEnvironmentResponse

        if (environment != other.environment) return false

        return true
    }

    /**
     * The receiver is never changed; with the default empty block the result is a distinct but
     * equal object.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Information about the environment.
         */
        public var environment: aws.sdk.kotlin.services.workspacesthinclient.model.EnvironmentSummary? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentResponse) : this() {
            this.environment = x.environment
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.UpdateEnvironmentResponse = UpdateEnvironmentResponse(this)

        /**
         * Information about the environment.
         */
        public inline fun environment(block: aws.sdk.kotlin.services.workspacesthinclient.model.EnvironmentSummary.Builder.() -> kotlin.Unit) { this.environment = aws.sdk.kotlin.services.workspacesthinclient.model.EnvironmentSummary { block() } }
        // Returns the same builder untouched, so build sees exactly what the caller set.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
