/*
 * One author entry, whose attributes title and id toAudiobook reads.
 */
package audio.anyplay.network.audiobooks

data class AudiobookAuthorData(
    val attributes: AudiobookAuthorDataAttributes,
    val id: String,
    val type: String,
)
