/*
 * Fills the local Room search table from a remote search service so that Paging can show stored
 * results for one SearchType. load turns each Paging request into a page number and reads the
 * profile's territory into searchFilters. If query is blank, it clears this type's rows. Otherwise
 * it runs a paged typed search, or a single general search that gathers best matches from three
 * endpoints. Failed API calls become empty lists, so they end paging instead of raising an error.
 * Both fetch functions read query and searchFilters, so load must set searchFilters before they
 * run.
 */
package audio.anyplay.domain.search

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.api.SearchAPI
import audio.anyplay.network.search.MeilliSearchQuery
import audio.anyplay.network.shared.ApiResult

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

@OptIn(ExperimentalPagingApi::class)
class SearchRemoteMediator(
    private val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    private val searchAPI: SearchAPI,
    private val searchType: SearchType,
) : RemoteMediator<Int, Search>() {

    /**
     * Rebuilt on every load from the profile's territory code, e.g. "gb" becomes "territories=GB".
     * It is empty when there is no profile or no code. It is sent as the facet filters of every
     * request.
     */
    var searchFilters = ""

    /**
     * Set by the caller. A blank value makes load clear this type's stored rows and end paging
     * without sending any request.
     */
    var query = ""

    companion object {
        /**
         * REFRESH always starts here, which gives search offset 0.
         */
        const val FIRST_PAGE = 1
        /**
         * Size of each typed request, and also the end test: a response shorter than this ends
         * pagination.
         */
        const val ITEMS_PER_PAGE = 20
        /**
         * Best matches asked for per section in general search. A section whose total exceeds this
         * gets a footer entry.
         */
        private const val BEST_MATCH_ITEMS_COUNT = 4

        private const val DELETE_PERIOD = 1_200_000
        private const val PAGE_MULTIPLIER = 100_000
    }

    /**
     * Returns Success with an end-of-pagination flag, or Error for any exception thrown while
     * reading the database, fetching or writing.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Search>,
    ): MediatorResult {
        return try {

            // Results only grow at the end, so PREPEND always ends. General search loads once on
            // REFRESH and never appends.
            val page = when (loadType) {

                LoadType.REFRESH -> FIRST_PAGE

                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)

                LoadType.APPEND -> {
                    if (searchType == SearchType.General) {
                        return MediatorResult.Success(endOfPaginationReached = true)
                    }

                    // With no loaded item there is no position to append after yet: Paging asked
                    // before the refresh's rows loaded. Pagination goes on, and this answers before
                    // the profile is read, so the append Paging asks for once they load isn't lost.
                    state.lastItemOrNull() ?: return MediatorResult.Success(
                        endOfPaginationReached = false,
                    )

                    // Only the first page's itemsBefore counts: a later page's itemsBefore also
                    // holds the pages before it.
                    val passedPages = state.pages.fold(state.pages.first().itemsBefore) { acc, item ->
                        acc + item.data.size
                    }

                    // The next page number comes from the count of items already loaded, in the
                    // pages of ITEMS_PER_PAGE that search asks for (not the pager's page size). For
                    // example, two loaded pages of 20 with no itemsBefore give 40 / 20 + 1 = 3,
                    // which search turns into offset 40.
                    passedPages / ITEMS_PER_PAGE + 1
                }
            }

            // Read again on each load, so a territory change applies from the next request.
            searchFilters = db.profileDao().findProfile()?.territoryCode?.let {
                "territories=${it.uppercase(Locale.ROOT)}"
            } ?: ""

            val langQueries = mutableListOf<String>()

            db.profileDao().getIsoCodes(isSelected = true).map { "language=${it.code}" }
                .joinToString(separator = " OR ").also { langQueries.add(it) }
            db.profileDao().getIsoCodes(isSelected = true).map { "language=${it.code}" }
                .joinToString(separator = " OR ").also { langQueries.add(it) }
            // Checked after the page number is computed. Clearing the rows leaves Paging with an
            // empty list.
            if (query.isBlank()) {
                db.searchDao().removeSearch(searchType)
                return MediatorResult.Success(endOfPaginationReached = true)
            }

            // General search ignores the page number and always asks for the first best matches.
            val data = when (searchType) {
                SearchType.General -> fetchGeneralSearch()
                else -> search((page - 1) * ITEMS_PER_PAGE, ITEMS_PER_PAGE)
            }

            // The removal and the insert share one transaction, so observers of the table never
            // see it empty between them.
            db.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    db.searchDao().removeSearch(searchType)
                }
                db.searchDao().insertAll(data)
            }
            // For example, 13 results on page 3 end paging. A failed request also ends it, because
            // it yields an empty list.
            MediatorResult.Success(endOfPaginationReached = searchType == SearchType.General || data.size < ITEMS_PER_PAGE)
        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    /**
     * Runs on the IO dispatcher and tags each result with this mediator's searchType. Any failed
     * response becomes an empty list, not an exception.
     */
    suspend fun search(
        offset: Int,
        limit: Int,
    ): List<Search> = withContext(Dispatchers.IO) {
        val query = MeilliSearchQuery().also {
            it.q = query
            it.offset = offset
            it.limit = limit
            it.facetFilters = searchFilters
            it.attributesToHighlight = listOf("title")
        }
        // The General branch uses the books endpoint.
        val response = when (searchType) {
            SearchType.General -> searchAPI.getBooksSearch(query)
            SearchType.Books -> searchAPI.getBooksSearch(query)
            SearchType.Authors -> searchAPI.getAuthorsSearch(query)
            SearchType.Playlists -> searchAPI.getPlaylistsSearch(query)
        }

        when (response) {
            is ApiResult.Success -> {
                val result = response.data?.toDomain() ?: listOf()

                result.forEach { it.searchType = searchType }
                result
            }

            is ApiResult.Failure -> {
                listOf()
            }

            is ApiResult.NetworkError -> {
                listOf()
            }
        }
    }

    /**
     * Sends the same query to three endpoints and concatenates the sections in order: books,
     * authors, playlists.
     */
    private suspend fun fetchGeneralSearch(): List<Search> {
        val query = MeilliSearchQuery().also {
            it.q = query
            it.offset = 0
            it.limit = BEST_MATCH_ITEMS_COUNT
            it.facetFilters = searchFilters
            it.attributesToHighlight = listOf("title")
        }

        // Each flow emits exactly one response and then completes.
        val flows = listOf(
            flow { emit(searchAPI.getBooksSearch(query)) },
            flow { emit(searchAPI.getAuthorsSearch(query)) },
            flow { emit(searchAPI.getPlaylistsSearch(query)) },
        )

        var searchEntries = listOf<Search>()
        // combine emits once all three flows have emitted, and collectLatest stores that list.
        // coroutineScope returns only after collection ends, so searchEntries is filled before the
        // return.
        coroutineScope {
            combine(flows) { c ->
                c.map { response ->
                    when (response) {
                        is ApiResult.Success -> {
                            val result = response.data?.toDomain().orEmpty().toMutableList()
                            if (result.isNotEmpty()) {

                                result.forEach {
                                    it.query = this@SearchRemoteMediator.query
                                    it.searchType = searchType
                                }

                                // More results than shown: append a footer entry for this section
                                if (result[0].totalResults > BEST_MATCH_ITEMS_COUNT) {
                                    // The footer copies the first entry's query and total, and
                                    // takes its title from the name of the first entry's type.
                                    result.add(
                                        Search(
                                            query = result[0].query,
                                            searchType = searchType,
                                            type = SearchEntryType.Footer,
                                            totalResults = result[0].totalResults,
                                            title = result[0].type.name,
                                        ),
                                    )
                                }
                            }
                            result
                        }

                        is ApiResult.Failure -> {
                            // A failed section adds nothing, and the other sections are still
                            // returned.
                            listOf()
                        }

                        is ApiResult.NetworkError -> {
                            listOf()
                        }
                    }
                }.flatten()
            }.collectLatest { searchEntries = it }
        }
        // If every section fails, this is empty, and a refresh then leaves no rows for this type.
        return searchEntries
    }

}
