/*
 * Turns a search response into one Search item per hit, each stamped with the response's total hit
 * count and query. A null hit list gives an empty list.
 */
package audio.anyplay.network.search

import audio.anyplay.domain.search.Search
import audio.anyplay.network.shared.ToDomain

class MeilliSearchResponseResult(
    val hits: List<MeilliSearchAudiobookData>?,
    val offset: Int?,
    val limit: Int?,
    val nbHits: Int?,
    val exhaustiveNbHits: Boolean?,
    val processingTimeMs: Int?,
    val query: String?
) : ToDomain<List<Search>> {
    override fun toDomain(): List<Search> {
        return hits?.map {
            it.toDomain().apply {
                // A missing nbHits is stored as 0.
                totalResults = this@MeilliSearchResponseResult.nbHits ?: 0
                query = this@MeilliSearchResponseResult.query
            }
        } ?: emptyList()
    }
}
