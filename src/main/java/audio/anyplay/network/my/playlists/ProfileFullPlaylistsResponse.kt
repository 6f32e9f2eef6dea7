package audio.anyplay.network.my.playlists

/**
 * One page of the profile's playlists, each with its audiobooks.
 */
data class ProfileFullPlaylistsResponse(
    val data: List<ProfileFullPlaylistsResponseData>?
)
