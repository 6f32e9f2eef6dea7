/*
 * Holds the playlist records nested under a section's playlists attribute, and the list itself may
 * be null.
 */
package audio.anyplay.network.playlists

class PlaylistGroupsSectionResponseDataAttributesPlaylists(
    val data: List<PlaylistResponse.PlaylistResponseData>?
)
