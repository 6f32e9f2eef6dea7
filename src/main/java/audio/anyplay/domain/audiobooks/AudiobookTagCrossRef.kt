/*
 * Room join table tying audiobooks to tags, with one row per pair and a position for each.
 */
package audio.anyplay.domain.audiobooks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "audiobook_tag", primaryKeys = ["audiobookId", "tagId"],
    indices = [
        Index(value = ["audiobookId", "tagId"], unique = true)
             ]
)
/**
 * tagId gets its own index because the composite index leads with audiobookId and cannot serve
 * lookups by tag alone.
 */
data class AudiobookTagCrossRef(
    val audiobookId: Int,
    @ColumnInfo(index = true) val tagId: Int,
    val position: Int,
)
