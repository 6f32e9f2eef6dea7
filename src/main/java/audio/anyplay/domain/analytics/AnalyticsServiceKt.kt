@file:JvmName("AnalyticsServiceKt")

package audio.anyplay.domain.analytics

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Returns a 64-char lowercase hex SHA-256 of the string's bytes. If SHA-256 is unavailable, it
 * returns the input unchanged.
 */
fun String.getSha256(): String {
    try {
        val bytes = this.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        md.reset()
        val digest = md.digest(bytes)
        val sb = StringBuffer()
        for (value in digest) {
            // Adding 0x100 forces three hex digits, and dropping the first keeps a zero-padded
            // pair: 0x0A gives "10a", then "0a".
            sb.append(
                ((0xFF and value.toInt()) + 0x100)
                    .toString(16)
                    .substring(1)
            )
        }
        return sb.toString()
    } catch (e: NoSuchAlgorithmException) {
    }
    return this
}
