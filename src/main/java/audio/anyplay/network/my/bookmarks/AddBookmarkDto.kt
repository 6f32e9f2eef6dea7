/*
 * Reads a JSON body whose "bookmarks" field holds one bookmark and converts it to a domain
 * Bookmark for a caller-given audiobook id, scaling the offset by 1000 and filling in missing
 * dates.
 */
package audio.anyplay.network.my.bookmarks

import audio.anyplay.domain.bookmarks.Bookmark

import com.google.gson.annotations.SerializedName

import java.time.Instant
import java.util.Date

data class AddBookmarkDto(
    val bookmarks: BookmarkDto
) {
    data class BookmarkDto(
        val id: Int,
        val timestamp: Long,
        @SerializedName("offset")
        val bookOffset: Long,
        val part: Int,
        val chapter: Int,
        @SerializedName("last_bookmark")
        val lastBookmark: Boolean = true,
        @SerializedName("created_at")
        val createdAt: Date?,
        @SerializedName("updated_at")
        val updatedAt: Date?,
        @SerializedName("device_info")
        val deviceInfo: String?,
        @SerializedName("client_id")
        val clientId: String?,
    ) {
        fun toBookmark(audiobookId: Int): Bookmark {
            // An offset of 90 becomes 90000.
            val offset = 1000 * bookOffset          // Expected ms
            val created = createdAt?.toInstant() ?: Instant.now()
            // If only created_at is present, created and updated get the same instant. If neither
            // is present, both fall back to the current time.
            val updated = updatedAt?.toInstant() ?: createdAt?.toInstant() ?: Instant.now()

            return Bookmark(
                audiobookId,
                offset,
                true,
                created,
                updated,
                deviceInfo
            )
        }
    }
}
