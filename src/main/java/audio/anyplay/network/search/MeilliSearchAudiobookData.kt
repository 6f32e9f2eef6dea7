package audio.anyplay.network.search

import audio.anyplay.domain.search.Search
import audio.anyplay.domain.search.SearchEntryType
import audio.anyplay.domain.search.SearchType
import audio.anyplay.network.audiobooks.fixArticles
import audio.anyplay.network.shared.ToDomain
import com.google.gson.annotations.SerializedName

/**
 * One audiobook hit; authors_simple arrives as a single string and becomes authorName.
 */
class MeilliSearchAudiobookData (
    val id: Int?,
    val title: String?,
    @SerializedName("book_id")
    val bookId: Int?,
    @SerializedName("authors_simple")
    val authors: String?,
    @SerializedName("narrators")
    val narrators: String?,
    val description: String,
    @SerializedName("cover_url")
    val coverUrl: String?,

    val rating: Float?
) : ToDomain<Search> {
    /**
     * A null id maps to id "0" and objectId 0. A cover URL gets ?aspect=1:1 appended, so x.jpg
     * becomes x.jpg?aspect=1:1. A null cover stays null.
     */
    override fun toDomain(): Search = Search(
        id = (id ?: 0).toString(),
        objectId = id ?: 0,
        totalResults = 0,
        title = title?.fixArticles() ?: "",
        searchType = SearchType.General,
        type = SearchEntryType.AudioBook,
        // Gson may still leave the field null
        description = description ?: "",
        coverUrl = coverUrl?.let { "$it?aspect=1:1" },
        authors = authors
    )
}
