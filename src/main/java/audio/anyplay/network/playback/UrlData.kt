/*
 * Holds a content URL and its expiry value as strings, and either may be null.
 */
package audio.anyplay.network.playback

data class UrlData(
    val expires_in: String?,
    val url: String?
)
