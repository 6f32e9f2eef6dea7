/*
 * Holds one playlist entry of a profile response: its string id, type and nested attributes.
 */
package audio.anyplay.network.my.playlists

data class ProfileFullPlaylistsResponseData(
    val id: String,
    val type: String,
    val attributes: ProfileFullPlaylistsResponseDataAttributes
)
