/*
 * Playlist author wrapper whose data entry may be null or absent.
 */
package audio.anyplay.network.search

data class GeneralSearchPlaylistAuthor(
    val data: GeneralSearchPlaylistAuthorData?
)
