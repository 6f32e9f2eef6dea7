/*
 * Request body that wraps the playlist fields under a top-level playlists JSON key.
 */
package audio.anyplay.network.playlists

data class CreatePlaylistDto(val playlists: CreatePlaylistFieldsDto)
