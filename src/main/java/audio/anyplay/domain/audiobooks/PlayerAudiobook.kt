/*
 * Assembles everything the player reads for one audiobook as a single Room result. The book row is
 * embedded, bookmark and download are matched by the book's own id, and chapters and license are
 * matched through their foreign-key columns. Categories and tags are resolved through
 * cross-reference tables.
 */
package audio.anyplay.domain.audiobooks

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import audio.anyplay.domain.bookmarks.Bookmark
import audio.anyplay.domain.categories.Category
import audio.anyplay.domain.downloads.AudiobookDownload
import audio.anyplay.domain.tags.Tag

/**
 * Bookmark and download relate id to id, so they share the book's key. Categories and tags map
 * audiobookId to categoryId or tagId in the junction table, then match that target's id.
 */
data class PlayerAudiobook(
    @Embedded val audiobook: Audiobook,
    @Relation(parentColumn = "id", entityColumn = "id") val bookmark: Bookmark?,
    @Relation(parentColumn = "id", entityColumn = "audiobookId") val chapters: List<Chapter>,
    @Relation(parentColumn = "id", entityColumn = "audiobook_id") val license: License?,
    @Relation(parentColumn = "id", entityColumn = "id") val download: AudiobookDownload?,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(AudiobookCategoryCrossRef::class, parentColumn = "audiobookId", entityColumn = "categoryId"))
    val categories: List<Category>,
    @Relation(parentColumn = "id", entityColumn = "id", associateBy = Junction(AudiobookTagCrossRef::class, parentColumn = "audiobookId", entityColumn = "tagId"))
    val tags: List<Tag>,
)
