package audio.anyplay.network.my.audiobooks

import audio.anyplay.network.audiobooks.AudioBookAuthors
import audio.anyplay.network.my.bookmarks.BookmarksDto
import com.google.gson.annotations.SerializedName

/**
 * One book of the user's list, with the last bookmark the server holds for it.
 */
data class MyAudioBookDataAttributes(
    val id: Int,
    @SerializedName("book_id")
    val bookId: String?,
    val title: String?,
    val originals: Boolean,
    val chapterized: Boolean?,
    @SerializedName("cover_image_url")
    val coverImageUrl: String?,
    @SerializedName("cover_url")
    val coverUrl: String?,
    val runtime: String?,
    @SerializedName("audiobook_authors")
    val audioBookAuthors: AudioBookAuthors?,
    @SerializedName("hex_background")
    val dominantColor: String?,
    @SerializedName("last_bookmark")
    val lastBookmark: BookmarksDto?
)
