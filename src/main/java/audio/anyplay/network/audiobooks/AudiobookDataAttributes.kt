/*
 * Describes one audiobook entry as Gson reads it. Snake_case keys map through SerializedName, and
 * the nested groups (authors, narrators, publisher, subscriptions, chapters, license, categories,
 * tags) arrive wrapped in data objects. maxLicensesReached and isSaved are primitive booleans on
 * the JVM, so an absent key reads as false.
 */
package audio.anyplay.network.audiobooks

import audio.anyplay.network.auth.SignInResponse
import audio.anyplay.network.licenses.LicenseResponse
import audio.anyplay.network.tags.TagsResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The fields of one audiobook entry. Only id is required; every nested list may be absent.
 * "runtime" is "H:M:S" text (see parseRuntime).
 */
data class AudiobookDataAttributes(
    val id: Int,
    @SerializedName("book_id")
    val bookId: String?,
    val title: String?,
    val chapterized: Boolean?,
    @SerializedName("cover_image_url")
    val coverImageUrl: String?,
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("sample_url")
    val previewUrl: String?,
    val rating: Double?,
    val description: String?,
    val runtime: String?,
    @SerializedName("street_date")
    val streetDate: Date?,
    val language: String?,
    @SerializedName("max_licenses_reached")
    val maxLicensesReached: Boolean,
    @SerializedName("is_saved")
    val isSaved: Boolean,
    @SerializedName("audiobook_authors")
    val audiobookAuthors: AudioBookAuthors?,
    val publisher: Publisher?,
    val narrators: AudioBookAuthors?,
    @SerializedName("cache_status")
    val cacheStatus: String?,
    @SerializedName("hex_background")
    val dominantColor: String?,
    @SerializedName("audiobook_subscriptions")
    val audibookSubscriptions: Subscriptions?,
    @SerializedName("audiobook_chapters")
    val audibookChapters: Chapters?,
    val license: LicenseResponse?,
    val categories: AudiobookCategories?,
    val tags: TagsResponse?
) {
    /**
     * A single publisher in the author entry form, not a list; its data may be null.
     */
    data class Publisher(
        val data: AudiobookAuthorData?
    )

    /**
     * List wrapper around the subscriptions, in the same data envelope the other nested groups
     * use.
     */
    data class Subscriptions(
        val data: List<Subscription>
    )

    /**
     * A subscription that offers the book in the listed territories while active.
     */
    data class Subscription(
        val attributes: SubscriptionAttributes
    )

    /**
     * territories reuses the sign-in response's territory list type, so both are read the same
     * way.
     */
    data class SubscriptionAttributes(
        val active: Boolean,
        val territories: SignInResponse.TerritoryResponseList
    )

    data class Chapters(
        val data: List<Chapter>
    )

    /**
     * Unlike the other entries, a chapter carries only attributes, with no id or type.
     */
    data class Chapter(
        val attributes: ChapterAttributes
    )

    /**
     * duration is in milliseconds; audiobookPath is the chapter's audio URL.
     */
    data class ChapterAttributes(
        val id: Int,
        @SerializedName("part_number")
        val partNumber: Int?,
        @SerializedName("chapter_number")
        val chapterNumber: Int?,
        val duration: Long,
        @SerializedName("audiobook_path")
        val audiobookPath: String?
    )
}
