/*
 * Room join table tying audiobooks to categories, with at most one row per audiobook and category
 * pair.
 */
package audio.anyplay.domain.audiobooks

import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "audiobook_category", primaryKeys = ["audiobookId", "categoryId"],
    indices = [Index(value = ["audiobookId", "categoryId"], unique = true)]
)
/**
 * The composite key and unique index both lead with audiobookId. Finding the books of one category
 * filters on categoryId alone, which they cannot serve.
 */
data class AudiobookCategoryCrossRef(
    val audiobookId: Int,
    val categoryId: Int,
    val position: Int,
)
