/*
 * Turns a nullable audiobook payload into domain objects: the audiobook, territory ids from active
 * subscriptions, chapters with computed start positions, the license, categories and tags. Each
 * converter walks the nested chain from data with safe calls and yields null or an empty list when
 * any link is missing, so callers may use them in any order.
 */
package audio.anyplay.network.audiobooks

import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.Chapter
import audio.anyplay.domain.audiobooks.License
import audio.anyplay.domain.categories.Category
import audio.anyplay.domain.tags.Tag

data class LastPlayedAudioBookResponse(
    val data: AudioBookResponseData?
) {
    fun toAudiobook(full: Boolean): Audiobook? = data?.toAudiobook(full)

    /**
     * Territory ids from several active subscriptions are merged into one list, with duplicates
     * removed.
     */
    fun toTerritories(): List<Int> =
        data?.attributes?.audibookSubscriptions?.data
            ?.filter { it.attributes.active }
            ?.flatMap { subscription ->
                subscription.attributes.territories.data.map { it.id }
            }?.distinct() ?: listOf()

    fun toChapters(): List<Chapter> {
        val chapters = data?.attributes?.audibookChapters?.data?.map {
            Chapter(
                id = it.attributes.id,
                audiobookId = data.attributes.id,
                partNumber = it.attributes.partNumber,
                partTitle = null,
                chapterNumber = it.attributes.chapterNumber,
                chapterTitle = null,
                duration = it.attributes.duration,
                positionInBook = 0,
                contentUrl = it.attributes.audiobookPath

            )
        } ?: emptyList()
        // Each chapter starts where the previous one (in part/chapter order) ends
        if (chapters.isNotEmpty()) {
            // The sorted copy shares the Chapter objects, so positions set in reduce appear in the
            // returned, unsorted list; part 2 chapter 3 sorts with key 2000003.
            chapters.sortedBy { it.partNumber?.times(1_000_000)?.plus(it.chapterNumber ?: 0) }
                .reduce { acc, chapter ->
                    chapter.positionInBook = acc.positionInBook + acc.duration
                    chapter
                }
        }
        return chapters
    }

    fun toLicense(audiobookId: Int): License? =
        data?.attributes?.license?.data?.toLicense(audiobookId)

    fun toCategories(): List<Category>? =
        data?.attributes?.categories?.data?.map {
            Category(it.attributes.id, it.attributes.title)
        }

    fun toTags(): List<Tag>? =
        data?.attributes?.tags?.data?.map {
            Tag(it.attributes.id, it.attributes.name)
        }
}
