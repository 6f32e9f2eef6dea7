/*
 * Turns the shared search query into paged results of one search type and reports searches to
 * analytics. Each new query is set on one shared remote mediator and starts a fresh Pager that
 * reads results from the local database. The same text also goes to a debounced state flow for
 * analytics. Click handlers navigate to detail screens.
 */
package audio.anyplay.features.search

import android.view.View
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.search.Search
import audio.anyplay.domain.search.SearchRemoteMediator
import audio.anyplay.domain.search.SearchType
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.api.SearchAPI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SearchResultViewModel(
    private val db: AppDatabase,
    private val anyplayAPI: AnyplayAPI,
    private val searchAPI: SearchAPI,
    private val analyticsService: AnalyticsService,
    private val searchViewModel: SearchViewModel,
    private val searchType: SearchType) : BaseViewModel() {

    /**
     * Holds the latest query text; as a StateFlow it drops a value equal to the current one, so an
     * unchanged query is tracked once.
     */
    private val searchAnalyticsFlow = MutableStateFlow("")
    /**
     * Emits only after the text stays the same for 600 ms, so typing "cat" quickly tracks just
     * "cat"; blank text is never tracked.
     */
    private val searchDebounce = searchAnalyticsFlow.debounce(600).onEach {
        if (!it.isNullOrEmpty()) {
            analyticsService.trackSearch(it, searchType.name)
        }
    }
    val searchMediator = SearchRemoteMediator(db, anyplayAPI, searchAPI, searchType)

    init {
        // Collecting keeps the debounced analytics tracking running
        viewModelScope.launch {
            searchDebounce.collectLatest {  }
        }
    }

    val searchPages: Flow<PagingData<Search>> = searchViewModel.searchQuery.asFlow().flatMapLatest {
        searchAnalyticsFlow.tryEmit(it)
        // Set before the Pager is built so the mediator fetches pages for this query, not the
        // previous one.
        searchMediator.query = it
        // flatMapLatest cancels the previous query's Pager flow; cachedIn keeps loaded pages in
        // viewModelScope so new collectors don't reload them.
        Pager(config = PagingConfig(
            pageSize = 10
        ), remoteMediator = searchMediator) {
            db.searchDao().getSearchResults(searchType)
        }.flow
    }.cachedIn(viewModelScope)

    fun openBook(view: View, searchEntry: Search) {
        navigateTo(SearchFragmentDirections.openTitleDetailsFragment(searchEntry.objectId, null))
        viewModelScope.launch {
            // A missing conversion rate is reported as 0.
            analyticsService.trackSearchClickItem(searchEntry.objectId, searchEntry.conversionRate ?: 0f)
        }
    }

    fun openPlaylist(playlistId: Int, title: String) {
        navigateTo(SearchFragmentDirections.openPlaylistFragment(true, playlistId, title, null))
    }

    fun openAuthor(authorId: Int, title: String?) {
        navigateTo(SearchFragmentDirections.openAuthorDetailFragment(authorId, title))
    }
}
