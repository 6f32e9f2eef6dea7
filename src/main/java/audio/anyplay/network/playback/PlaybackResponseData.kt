/*
 * Wraps the playback attributes with the resource's string id and type, forming the response's
 * data element.
 */
package audio.anyplay.network.playback

data class PlaybackResponseData(
    val attributes: PlaybackResponseAttributes,
    val id: String,
    val type: String
)
