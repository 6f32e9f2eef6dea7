/*
 * Author id and display title, which toAudiobook checks against placeholder names.
 */
package audio.anyplay.network.audiobooks

data class AudiobookAuthorDataAttributes(
    val id: Int,
    val title: String
)
