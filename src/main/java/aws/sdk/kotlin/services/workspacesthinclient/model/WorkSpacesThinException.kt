/*
 * Gives every service error a common ServiceException subtype, plus a constructor without a cause
 * for errors built from a message alone.
 */
package aws.sdk.kotlin.services.workspacesthinclient.model

/**
 * Base of every exception the service returns. An error code that no operation lists arrives as
 * this class itself.
 */
public open class WorkSpacesThinException(message: kotlin.String?, cause: kotlin.Throwable?) : aws.smithy.kotlin.runtime.ServiceException(message, cause) {
    public constructor(message: kotlin.String?) : this(message, null)
}
