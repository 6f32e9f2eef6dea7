/*
 * Reads a JSON response that nests one bookmark under data.attributes and converts it to a domain
 * Bookmark. If data is absent, no bookmark is produced. The conversion matches the one for added
 * bookmarks, except that it also passes clientId.
 */
package audio.anyplay.network.my.bookmarks

import audio.anyplay.domain.bookmarks.Bookmark

import com.google.gson.annotations.SerializedName

import java.time.Instant
import java.util.Date

data class BookmarksDto(
    val data: BookmarkDataDto?
) {
    data class BookmarkDataDto(
        val attributes: BookmarkDto
    )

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
    )

    fun toBookmark(audiobookId: Int): Bookmark? {
        /**
         * A missing or null data object yields null rather than a Bookmark.
         */
        if (data == null) return null
        return Bookmark(
            audiobookId,
            1000 * data.attributes.bookOffset,          // Expected ms
            true,
            data.attributes.createdAt?.toInstant() ?: Instant.now(),
            data.attributes.updatedAt?.toInstant() ?: data.attributes.createdAt?.toInstant() ?: Instant.now(),
            data.attributes.deviceInfo,
            data.attributes.clientId,
        )
    }
}
