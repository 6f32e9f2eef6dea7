/*
 * Wraps a ReorderedBooks payload under the JSON key "reordered_books".
 */
package audio.anyplay.network.my.bookmarks

import com.google.gson.annotations.SerializedName

data class PositionDto(
    @SerializedName("reordered_books")
    val reorderedBooks: ReorderedBooks
)
