package audio.anyplay.network.search

import audio.anyplay.domain.search.Search
import audio.anyplay.domain.search.SearchEntryType
import audio.anyplay.domain.search.SearchType
import audio.anyplay.network.audiobooks.fixArticles
import audio.anyplay.network.shared.ToDomain

class MeilliSearchAuthorData(
    val id: Int?,
    val rating: Float?,
    val title: String
) : ToDomain<Search>
{
    /**
     * A null id yields id "0" and objectId 0. totalResults stays 0 until the response wrapper sets
     * it.
     */
    override fun toDomain(): Search = Search(
        id = (id ?: 0).toString(),
        objectId = id ?: 0,
        totalResults = 0,
        title = title.fixArticles(),
        searchType = SearchType.Authors,
        type = SearchEntryType.Author,
    )
}
