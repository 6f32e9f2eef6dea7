package audio.anyplay.network.playback

/**
 * The chapters of a playback response, in play order.
 */
data class Chapters(
    val data: List<ChapterData>?
) {
    data class ChapterData(
        val attributes: ChapterAttributes
    )

    /**
     * play_source and fallback are QueueMediaType codes ("findaway", "anyplay"); duration is in
     * milliseconds; url_data holds the CDN address.
     */
    data class ChapterAttributes(
        val id: Int,
        val play_source: String?,
        val fallback: String?,
        val part_number: Int?,
        val chapter_number: Int?,
        val url_data: UrlData?,
        val duration: Long
    )
}
