/*
 * Room entity for the downloads table, with one row per id holding progress and type.
 */
package audio.anyplay.domain.downloads

import androidx.room.Entity
import androidx.room.PrimaryKey
import audio.anyplay.player.QueueMediaType

@Entity(tableName = "downloads")
data class AudiobookDownload(
    @PrimaryKey val id: Int,
    val progress: Int,
    val type: QueueMediaType
)
