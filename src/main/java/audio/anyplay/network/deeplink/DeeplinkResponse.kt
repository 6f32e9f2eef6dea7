package audio.anyplay.network.deeplink

/**
 * The share link created for an audiobook or a playlist.
 */
data class DeeplinkResponse(
    val url: String?
)
