package audio.anyplay.network.my.bookmarks

import com.google.gson.annotations.SerializedName

/**
 * Parallel lists: the id at each index takes the position at the same index in indexes.
 */
data class ReorderedBooks(
    /** List of audiobook ids to update positions */

    @SerializedName("audiobook_ids")
    val audiobookIds: List<Int>,
    /** New positions of the audiobooks */
    @SerializedName("indexes")
    val indexes: List<Int>
)
