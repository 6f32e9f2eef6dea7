/*
 * Combines an audiobook row with its optional bookmark and download record through Room relations,
 * and derives how far the bookmark has progressed.
 */
package audio.anyplay.domain.audiobooks

import androidx.room.Embedded
import androidx.room.Relation
import audio.anyplay.domain.bookmarks.Bookmark
import audio.anyplay.domain.downloads.AudiobookDownload

data class MyAudiobook(
    @Embedded val audiobook: Audiobook,
    @Relation(parentColumn = "id", entityColumn = "id") val bookmark: Bookmark?,
    @Relation(parentColumn = "id", entityColumn = "id") val downloadInfo: AudiobookDownload?
) {

    /**
     * Float division then truncation: offset 1500 of duration 6000 gives 25; no bookmark counts as
     * offset 0.
     */
    fun readingPercentage(): Int =
        ((bookmark?.bookOffset ?: 0L).toFloat() / audiobook.totalDuration * 100).toInt()

}
