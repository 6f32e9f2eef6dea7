package audio.anyplay.network.playlists

/**
 * The new playlist's title.
 */
data class CreatePlaylistFieldsDto(
    val title: String
)
