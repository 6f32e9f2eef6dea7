package audio.anyplay.domain.audiobooks

import audio.anyplay.domain.bookmarks.Bookmark
import audio.anyplay.domain.downloads.AudiobookDownload

data class MyAudiobook(
    val audiobook: Audiobook,
    val bookmark: Bookmark?,
    val downloadInfo: AudiobookDownload?
) {

    /**
     * A missing bookmark counts as offset 0. For example, 1800 of 3600 gives 50, truncated toward
     * zero.
     */
    fun readingPercentage(): Int =
        ((bookmark?.bookOffset ?: 0L).toFloat() / audiobook.totalDuration * 100).toInt()

}
