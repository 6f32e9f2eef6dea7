package audio.anyplay.network.my.playlists

import audio.anyplay.network.playlists.PlaylistLightEntity

/**
 * The profile's playlists in their light form (no full audiobook entries).
 */
data class ProfileLightPlaylistsResponse(
    val data: List<PlaylistLightEntity>?
)
