package audio.anyplay.network.api

import audio.anyplay.network.search.MeilliSearchAuthorResponse
import audio.anyplay.network.search.MeilliSearchPlaylistResponse
import audio.anyplay.network.search.MeilliSearchQuery
import audio.anyplay.network.search.MeilliSearchResponseResult
import audio.anyplay.network.shared.ApiResult

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The search engine: one index each for audiobooks, authors and playlists. The paths have no
 * leading slash, so they hang under the search base URL's own path.
 */
interface SearchAPI {

    companion object {
        fun newInstance(retrofit: Retrofit): SearchAPI {
            return retrofit.create(SearchAPI::class.java)
        }
    }

    @POST("indexes/audiobooks/search")
    suspend fun getBooksSearch(
        @Body query: MeilliSearchQuery
    ): ApiResult<MeilliSearchResponseResult>

    @POST("indexes/authors/search")
    suspend fun getAuthorsSearch(
        @Body query: MeilliSearchQuery
    ): ApiResult<MeilliSearchAuthorResponse>

    @POST("indexes/playlists/search")
    suspend fun getPlaylistsSearch(
        @Body query: MeilliSearchQuery
    ): ApiResult<MeilliSearchPlaylistResponse>
}
