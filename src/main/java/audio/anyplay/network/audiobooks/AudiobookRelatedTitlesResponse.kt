package audio.anyplay.network.audiobooks

/**
 * Titles related to an audiobook, each in the full audiobook entry form.
 */
data class AudiobookRelatedTitlesResponse(
    val data: List<AudioBookResponseData>?
)
