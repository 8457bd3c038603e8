// Stand-in for the client runtime's per-operation context.
package aws.smithy.kotlin.runtime.operation

/**
 * Holds no attributes here, unlike the runtime's ExecutionContext.
 */
public class ExecutionContext
