package audio.anyplay.network.my.playlists

import audio.anyplay.network.playlists.PlaylistLightEntity

/**
 * The signed-in profile's playlists in their light form (title, cover, book count).
 */
data class ProfileLightPlaylistsResponse(
    val data: List<PlaylistLightEntity>,
)
