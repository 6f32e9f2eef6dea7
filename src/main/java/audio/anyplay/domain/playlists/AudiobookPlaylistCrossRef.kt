package audio.anyplay.domain.playlists

/**
 * Pairs one playlist with one audiobook, keeping a position per pairing.
 */
data class AudiobookPlaylistCrossRef(
    val playlistId: Int,
    val audiobookId: Int,
    val position: Int
)
