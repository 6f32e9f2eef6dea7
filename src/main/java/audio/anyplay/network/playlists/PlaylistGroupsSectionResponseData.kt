/*
 * Wraps one section record's attributes, which may be null.
 */
package audio.anyplay.network.playlists

data class PlaylistGroupsSectionResponseData(
    val attributes: PlaylistGroupsSectionResponseDataAttributes?
)
