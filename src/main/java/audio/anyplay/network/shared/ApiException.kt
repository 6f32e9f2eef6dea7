/*
 * IOException whose message joins method, URL, status and text with spaces; toString returns just
 * that message.
 */
package audio.anyplay.network.shared

import java.io.IOException

class ApiException(
    val method: String,
    val url: String,
    val status: Int,
    message: String,
    cause: Throwable? = null
) : IOException("$method $url $status $message", cause) {
    override fun toString() = message.orEmpty()
}
