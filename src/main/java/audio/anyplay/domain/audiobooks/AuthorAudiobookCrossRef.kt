/*
 * Room join table tying authors to audiobooks, with one row per pair. authorId has its own index
 * for lookups by author alone.
 */
package audio.anyplay.domain.audiobooks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "author_audiobook_cross", primaryKeys = ["audiobookId", "authorId"],
    indices = [Index(value = ["audiobookId", "authorId"], unique = true)]
)
/**
 * The position is stored as positionOfItemInAuthor, so raw queries must use that column name.
 */
data class AuthorAudiobookCrossRef(
    val audiobookId: Int,
    @ColumnInfo(index = true) val authorId: Int,
    @ColumnInfo(name = "positionOfItemInAuthor") val position: Int,
)
