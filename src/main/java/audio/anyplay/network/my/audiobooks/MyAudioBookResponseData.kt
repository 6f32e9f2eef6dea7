/*
 * Maps one entry of a user's audiobook listing onto domain objects, reading everything from the
 * nested attributes. toAudiobook always yields an Audiobook by filling gaps with defaults, while
 * toBookmark yields a Bookmark only when a last bookmark is present.
 */
package audio.anyplay.network.my.audiobooks

import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.Chapter
import audio.anyplay.domain.audiobooks.Provider
import audio.anyplay.domain.bookmarks.Bookmark
import audio.anyplay.network.audiobooks.fixArticles
import audio.anyplay.network.audiobooks.parseRuntime
import java.time.Instant

data class MyAudioBookResponseData(
    val id: String,
    val type: String,
    val attributes: MyAudioBookDataAttributes,
) {
    fun toAudiobook(): Audiobook {
        // Positional arguments with fallbacks: a missing title becomes "[Unknown title]",
        // chapterized defaults to false, and the cover URL gets "?aspect=1:1" appended. The
        // runtime number falls back to 1 when missing or unparsable. Authors are joined with ", ",
        // and the author id comes from the first author, or 0.
        return Audiobook(
            attributes.id,
            Provider.Findaway,
            attributes.bookId,
            attributes.title?.fixArticles() ?: "[Unknown title]",
            attributes.originals,
            attributes.chapterized ?: false,
            attributes.coverImageUrl,
            attributes.coverUrl?.let { "$it?aspect=1:1" },
            null,
            null,
            null,
            attributes.runtime,
            attributes.runtime?.parseRuntime() ?: 1L,
            null,
            null,
            false,
            false,
            false,
            false,
            attributes.audioBookAuthors?.data?.joinToString { it.attributes.title }
                ?: "",
            attributes.audioBookAuthors?.data?.firstOrNull()?.attributes?.id ?: 0,
            "",
            "",
            false,
            attributes.dominantColor,
        )
    }

    fun toChapters(): List<Chapter> {
        // Always returns an empty list.
        return emptyList()
    }

    /**
     * Returns null without a last bookmark. The offset is scaled by 1000 (90 becomes 90000),
     * missing timestamps become the current time, and isSynchronized is the inverse of isLocal.
     */
    fun toBookmark(isLocal: Boolean = false) = attributes.lastBookmark?.data?.attributes?.let {
        Bookmark(
            id = attributes.id,
            bookOffset = it.bookOffset * 1000L,
            isSynchronized = !isLocal,
            createdAt = it.createdAt?.toInstant() ?: Instant.now(),
            updatedAt = it.updatedAt?.toInstant() ?: Instant.now(),
            deviceInfo = it.deviceInfo,
        )
    }

    fun toLicense() {}
}
