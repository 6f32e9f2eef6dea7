package audio.anyplay.domain.audiobooks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

@Entity(
    tableName = "audiobook_author", primaryKeys = ["audiobookId", "authorId"],
    indices = [Index(value = ["audiobookId", "authorId"], unique = true)]
)
/**
 * Each author links to a book once. authorId is indexed separately for lookups by author.
 */
data class AuthorAudiobookCrossRef(
    val audiobookId: Int,
    @ColumnInfo(index = true) val authorId: Int,
    val position: Int,
)
