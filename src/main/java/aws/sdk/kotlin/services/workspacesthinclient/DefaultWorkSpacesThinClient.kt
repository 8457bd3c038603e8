package aws.sdk.kotlin.services.workspacesthinclient

/**
 * Compile-time constant, so it can be used in annotations and other constant expressions.
 */
public const val ServiceApiVersion: String = "2023-08-22"
