/*
 * Turns a playlist search reply into Search entries, each stamped with the reply's total hit count
 * and query string.
 */
package audio.anyplay.network.search

import audio.anyplay.domain.search.Search
import audio.anyplay.network.shared.ToDomain

class MeilliSearchPlaylistResponse(
    val hits: List<MeilliSearchPlaylistData>?,
    val offset: Int?,
    val limit: Int?,
    val nbHits: Int?,
    val exhaustiveNbHits: Boolean?,
    val processingTimeMs: Int?,
    val query: String?
) : ToDomain<List<Search>> {
    /**
     * Null hits yield an empty list; nbHits, or 0 when null, becomes every entry's totalResults.
     */
    override fun toDomain(): List<Search> = hits?.map {
        it.toDomain().apply {
            this.totalResults = nbHits ?: 0
            this.query = this@MeilliSearchPlaylistResponse.query
        }
    } ?: listOf()
}
