package audio.anyplay.network.audiobooks

/**
 * A list of authors (or narrators) under data, as nested in audiobook entries.
 */
data class AudioBookAuthors(
    val data: List<AudiobookAuthorData>
)
