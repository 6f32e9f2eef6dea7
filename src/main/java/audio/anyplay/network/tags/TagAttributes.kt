/*
 * Holds one tag's attributes: its id, its name, and how many items of each kind use it.
 */
package audio.anyplay.network.tags

data class TagAttributes(
    val id: Int,
    val name: String,
    val taggings_count: Int,
    val audiobooks_count: Int,
    val playlists_count: Int,
    val users_count: Int,
    val curator_groups_count: Int,
    val playlist_groups_count: Int,
    val audiobook_authors_count: Int
)
