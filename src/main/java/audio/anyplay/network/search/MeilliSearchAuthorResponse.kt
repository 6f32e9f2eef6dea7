/*
 * Turns an author search reply into Search entries, each stamped with the reply's total hit count
 * and query string.
 */
package audio.anyplay.network.search

import audio.anyplay.domain.search.Search
import audio.anyplay.network.shared.ToDomain

class MeilliSearchAuthorResponse(
    val hits: List<MeilliSearchAuthorData>?,
    val offset: Int?,
    val limit: Int?,
    val nbHits: Int?,
    val exhaustiveNbHits: Boolean?,
    val processingTimeMs: Int?,
    val query: String?
) : ToDomain<List<Search>> {
    /**
     * Null hits yield an empty list, and a null nbHits gives every entry totalResults 0.
     */
    override fun toDomain(): List<Search> = hits?.map {
        it.toDomain().apply {
            this.totalResults = nbHits ?: 0
            this.query = this@MeilliSearchAuthorResponse.query
        }
    } ?: listOf()
}
