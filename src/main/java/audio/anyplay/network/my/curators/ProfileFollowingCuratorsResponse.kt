package audio.anyplay.network.my.curators

import audio.anyplay.network.playlists.PlaylistResponse

/**
 * The curators (playlist authors) the profile follows.
 */
data class ProfileFollowingCuratorsResponse(
    val data: List<PlaylistResponse.PlaylistAuthorData>?
)
