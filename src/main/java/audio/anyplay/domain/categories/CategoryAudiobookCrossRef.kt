/*
 * Join row linking an audiobook to a category, keyed by both ids, storing the book's order within
 * that category as book_order.
 */
package audio.anyplay.domain.categories

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "audiobook_categories", primaryKeys = ["audiobookId", "categoryId"])
data class CategoryAudiobookCrossRef(
    val audiobookId: Int,
    val categoryId: Int,
    @ColumnInfo(name = "book_order") val position: Int
)
