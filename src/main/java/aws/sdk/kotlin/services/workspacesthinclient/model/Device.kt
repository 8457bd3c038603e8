/*
 * Read-only record of a device as returned by getDevice, built by running a block on a Builder
 * whose vars the private constructor copies into vals once. Every field is nullable, timestamps
 * use the smithy runtime Instant, and status is a DeviceStatus that may be SdkUnknown. There is no
 * equals, hashCode or toString override, so two Devices compare by identity and print as default
 * object text, which is why Example.kt prints fields one by one.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

import kotlin.PublishedApi

public class Device private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val createdAt: aws.smithy.kotlin.runtime.time.Instant? = builder.createdAt
    public val currentSoftwareSetId: kotlin.String? = builder.currentSoftwareSetId
    /**
     * Kept apart from currentSoftwareSetId; nothing here keeps the two in agreement.
     */
    public val desiredSoftwareSetId: kotlin.String? = builder.desiredSoftwareSetId
    public val environmentId: kotlin.String? = builder.environmentId
    public val id: kotlin.String? = builder.id
    public val lastConnectedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.lastConnectedAt
    public val model: kotlin.String? = builder.model
    public val name: kotlin.String? = builder.name
    public val serialNumber: kotlin.String? = builder.serialNumber
    public val status: aws.sdk.kotlin.services.workspacesthinclient.model.DeviceStatus? = builder.status
    public val updatedAt: aws.smithy.kotlin.runtime.time.Instant? = builder.updatedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.workspacesthinclient.model.Device = Builder().apply(block).build()
    }

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createdAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var currentSoftwareSetId: kotlin.String? = null
        public var desiredSoftwareSetId: kotlin.String? = null
        public var environmentId: kotlin.String? = null
        public var id: kotlin.String? = null
        public var lastConnectedAt: aws.smithy.kotlin.runtime.time.Instant? = null
        public var model: kotlin.String? = null
        public var name: kotlin.String? = null
        public var serialNumber: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.workspacesthinclient.model.DeviceStatus? = null
        public var updatedAt: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.workspacesthinclient.model.Device = Device(this)

        /**
         * No-op, so unset fields stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
