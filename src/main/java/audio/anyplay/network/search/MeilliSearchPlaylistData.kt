/*
 * Maps a playlist search hit to a Search entry of type Playlist under SearchType.Playlists, with
 * the title passed through fixArticles and cover_image_url read into coverUrl.
 * MeilliSearchPlaylistResponse maps each hit this way, then overwrites totalResults and query on
 * every entry.
 */
package audio.anyplay.network.search

import audio.anyplay.domain.search.Search
import audio.anyplay.domain.search.SearchEntryType
import audio.anyplay.domain.search.SearchType
import audio.anyplay.network.audiobooks.fixArticles
import audio.anyplay.network.shared.ToDomain
import com.google.gson.annotations.SerializedName

class MeilliSearchPlaylistData (
    val id: Int?,
    val rating: Float?,
    val title: String,
    @SerializedName("cover_image_url")
    val coverUrl: String?,
) : ToDomain<Search> {
    /**
     * cover_image_url passes through unchanged, with no aspect suffix. A null id yields id "0" and
     * objectId 0.
     */
    override fun toDomain(): Search = Search(
        id = (id ?: 0).toString(),
        objectId = id ?: 0,
        totalResults = 0,
        title = title.fixArticles(),
        searchType = SearchType.Playlists,
        type = SearchEntryType.Playlist,
        coverUrl = coverUrl,
    )
}
