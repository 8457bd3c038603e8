// Stand-in for the client runtime's percent encoders.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Escapes each UTF-8 byte outside [validChars] as %XX.
 */
public class PercentEncoding private constructor(private val validChars: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.toByteArray(Charsets.UTF_8)) {
            val code = byte.toInt() and 0xff
            if (code.toChar() in validChars) append(code.toChar()) else append("%%%02X".format(code))
        }
    }

    public companion object {
        private val UNRESERVED = (('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()).toSet()

        public val Path: PercentEncoding = PercentEncoding(UNRESERVED + '/')

        /**
         * A label escapes '/' too, so it always stays one path segment.
         */
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED)
    }
}
