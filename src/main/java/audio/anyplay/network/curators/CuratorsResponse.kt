package audio.anyplay.network.curators

import audio.anyplay.network.playlists.PlaylistResponse

/**
 * One curator: a playlist author.
 */
data class CuratorsResponse(
    val data: PlaylistResponse.PlaylistAuthorData?
)
