/*
 * Holds a playback resource's name, id, edition flag and creation time, plus a chapter collection
 * that may be null.
 */
package audio.anyplay.network.playback

data class PlaybackResponseAttributes(
    val chapters: Chapters?,
    val created_at: String,
    val id: Int,
    val last_edition: Boolean,
    val name: String
)
