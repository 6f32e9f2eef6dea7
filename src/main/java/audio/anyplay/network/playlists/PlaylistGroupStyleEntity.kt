/*
 * Gson model of one group style item: id, type and nested attributes.
 */
package audio.anyplay.network.playlists

data class PlaylistGroupStyleEntity(
   val id: Int,
   val type: String,
   val attributes: PlaylistGroupStyleEntityAttributes
)
