package audio.anyplay.domain.downloads

import audio.anyplay.player.QueueMediaType

/**
 * Looked up by id through DownloadsDao.getById, which may return null.
 */
data class AudiobookDownload(
    val id: Int,
    val progress: Int,
    val type: QueueMediaType
)
