// Stand-in for the client runtime's core types: the builder DSL marker and the exception type
// that carries a service error's metadata.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/**
 * Base of every service exception. The error code, message and HTTP status are filled by
 * [aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata] once the response is known.
 */
public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var statusCode: Int? = null
}
