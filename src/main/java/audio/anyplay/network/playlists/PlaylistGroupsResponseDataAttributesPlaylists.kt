/*
 * Holds the playlist group entities nested under a group's playlists attribute.
 */
package audio.anyplay.network.playlists

class PlaylistGroupsResponseDataAttributesPlaylists(
    val data: List<PlaylistGroupEntity>
)
