/*
 * Converts a decoded playback response into play instructions or book chapters, reading each
 * chapter from data.attributes.chapters.data; the two methods share no state.
 */
package audio.anyplay.network.playback

import audio.anyplay.domain.audiobooks.Chapter
import audio.anyplay.domain.audiobooks.PlayInstruction
import audio.anyplay.player.QueueMediaType
import java.time.Instant

data class PlaybackResponse(
    val data: PlaybackResponseData,
) {
    /**
     * Returns null when chapters are absent. Each id is the chapter's index in response order, and
     * positionInBook stays zero.
     */
    fun toPlayInstructions(audiobookId: Int): List<PlayInstruction>? {
        // An unmatched play_source code defaults to FindawayBookChapter; an unmatched fallback
        // code gives a null fallbackType.
        return data.attributes.chapters?.data?.mapIndexed { index, chapter ->
            PlayInstruction(
                id = index,
                audiobookId = audiobookId,
                type = QueueMediaType.values().firstOrNull { it.code == chapter.attributes.play_source } ?: QueueMediaType.FindawayBookChapter,
                fallbackType = QueueMediaType.values().firstOrNull { it.code == chapter.attributes.fallback },
                findawayPartNum = chapter.attributes.part_number,
                findawayChapterNum = chapter.attributes.chapter_number,
                anyplayUrl = chapter.attributes.url_data?.url,
                duration = chapter.attributes.duration.toLong(),
                positionInBook = 0L,
                createdAt = Instant.now(),
            )
        }
    }

    /**
     * Unlike toPlayInstructions, returns an empty list when chapters are absent, and sets each
     * positionInBook to a running total of the durations before it.
     */
    fun toChapters(audiobookId: Int): List<Chapter> {
        val chapters = data.attributes.chapters?.data
            ?.map {
                Chapter(
                    id = it.attributes.id,
                    audiobookId = audiobookId,
                    partNumber = it.attributes.part_number,
                    null,
                    chapterNumber = it.attributes.chapter_number,
                    null,
                    duration = it.attributes.duration,
                    positionInBook = 0L,
                    contentUrl = it.attributes.url_data?.url,
                )
            }
            ?: emptyList()

        // Positions are assigned in part/chapter order; the returned list keeps the response order.
        if (chapters.isNotEmpty())
            // The key packs part and chapter, so part 2 chapter 5 gives 2000005, and a null part
            // sorts first. The isNotEmpty guard is needed because reduce throws on an empty list.
            chapters.sortedBy { chapter -> chapter.partNumber?.let { it * 1_000_000 + (chapter.chapterNumber ?: 0) } }
                .reduce { acc, chapter ->
                    chapter.positionInBook = acc.positionInBook + acc.duration
                    // The sorted entries are the same objects as the returned ones, so durations
                    // 300 and 200 give positions 0 and 300 in the returned chapters.
                    chapter
                }

        return chapters
    }
}
