package audio.anyplay.domain.audiobooks

import audio.anyplay.player.QueueMediaType
import java.time.Instant

data class PlayInstruction(
    val id: Int,
    val audiobookId: Int,
    val type: QueueMediaType,
    val fallbackType: QueueMediaType?,
    val findawayPartNum: Int?,
    val findawayChapterNum: Int?,
    val anyplayUrl: String?,
    val duration: Long?,
    var positionInBook: Long?,
    val createdAt: Instant
)
