/*
 * Top-level response that lists group style entities, where data may be null.
 */
package audio.anyplay.network.playlists

data class PlaylistGroupStyleResponse(val data: List<PlaylistGroupStyleEntity>?)
