/*
 * Defines a Room-stored playback step for one book, naming a media type, an optional fallback
 * type, optional part and chapter numbers or a URL, and a duration.
 */
package audio.anyplay.domain.audiobooks

import androidx.room.ColumnInfo
import androidx.room.Entity
import audio.anyplay.player.QueueMediaType
import java.time.Instant

/**
 * The composite key allows at most one instruction per position within a book; id and audiobookId
 * map onto those columns.
 */
@Entity(tableName = "play_instructions", primaryKeys = ["bookId", "position"])
data class PlayInstruction(
    @ColumnInfo(name = "position") val id: Int,
    @ColumnInfo(name = "bookId") val audiobookId: Int,
    val type: QueueMediaType,
    val fallbackType: QueueMediaType?,
    val findawayPartNum: Int?,
    val findawayChapterNum: Int?,
    val anyplayUrl: String?,
    val duration: Long?,
    var positionInBook: Long?,
    val createdAt: Instant
)
