/*
 * Turns one decoded audiobook entry into a domain Audiobook: toAudiobook copies the attributes
 * field by field, using parseRuntime to get the runtime in milliseconds and fixArticles to move a
 * trailing article to the front of the title.
 */
package audio.anyplay.network.audiobooks

import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.Provider

import java.time.Duration

data class AudioBookResponseData(
    val attributes: AudiobookDataAttributes,
    val id: String,
    val type: String
) {
    /**
     * Builds an Audiobook from this entry. A missing title becomes "[Unknown title]". A malformed
     * runtime becomes 1 ms. A cover URL gets a square-aspect query.
     */
    fun toAudiobook(full: Boolean): Audiobook = Audiobook(
        attributes.id,
        Provider.Findaway,
        attributes.bookId,
        attributes.title?.fixArticles() ?: "[Unknown title]",
        false,
        attributes.chapterized == true,
        attributes.coverImageUrl,
        attributes.coverUrl?.let { "$it?aspect=1:1" },
        attributes.previewUrl,
        attributes.rating,
        attributes.description,
        attributes.runtime,
        attributes.runtime?.parseRuntime() ?: 1L,
        attributes.streetDate?.toInstant(),
        attributes.language,
        full,
        false,
        attributes.maxLicensesReached,
        attributes.isSaved,
        attributes.audiobookAuthors?.data?.filter {
            // Placeholder names are dropped before the remaining author titles are joined, and
            // having no authors gives an empty string.
            it.attributes.title != "Not Yet Available" && it.attributes.title != "To Be Announced"
        }?.joinToString { it.attributes.title } ?: "",
        attributes.audiobookAuthors?.data?.firstOrNull {
            // The author id comes from the first author that is not a placeholder, or is 0 when
            // there is none.
            it.attributes.title != "Not Yet Available" && it.attributes.title != "To Be Announced"
        }?.attributes?.id ?: 0,
        attributes.publisher?.data?.attributes?.title ?: "",
        attributes.narrators?.data?.filter {
            it.attributes.title != "Not Yet Available" && it.attributes.title != "To Be Announced"
        }?.joinToString { it.attributes.title } ?: "",
        attributes.cacheStatus == "cached",
        attributes.dominantColor
    )
}

/**
 * Reads an hours:minutes:seconds string as milliseconds, so "01:30:15" becomes "PT01H30M15S",
 * which is 5415000.
 */
fun String.parseRuntime(): Long {
    return try {
        val parsed = split(":")
        if(parsed.size == 3) {
            (Duration.parse("PT" + parsed[0] + "H" + parsed[1] + "M" + parsed[2] + "S").toMillis())
        } else {
            1
        }
    } catch (e: Throwable) {
        // Parts that are not numbers make Duration.parse throw, and that case also gives 1.
        1
    }
}

/**
 * Moves a trailing ", A" or ", The" to the front, so "Hobbit, The" becomes "The Hobbit".
 */
fun String.fixArticles(): String {
    return if(endsWith(", A")) {
        "A " + replace(Regex(", A$"), "")
    } else if(endsWith(", The")) {
        "The " + replace(Regex(", The$"), "")
    } else {
        this
    }
}
