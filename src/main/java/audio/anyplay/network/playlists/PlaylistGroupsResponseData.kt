/*
 * Wraps the attributes object of one group record in a playlist groups response.
 */
package audio.anyplay.network.playlists

data class PlaylistGroupsResponseData(
    val attributes: PlaylistGroupsResponseDataAttributes
)
