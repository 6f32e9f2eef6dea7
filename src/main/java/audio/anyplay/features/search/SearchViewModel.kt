/*
 * Holds the search screen's state. The text field writes searchQuery, which goes through the
 * debounce extension with QUERY_TIME_DEBOUNCE and then a MediatorLiveData that trims it into
 * searchQueryResult. clearSearch resets the query. jumpToTab emits a ChangeTab action that the
 * screen observes through action.
 */
package audio.anyplay.features.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.extensions.debounce
import audio.anyplay.common.utils.SingleLiveEvent
import audio.anyplay.domain.search.SearchEntryType

class SearchViewModel : BaseViewModel() {

    companion object {
        // Query time debounce on user input
        const val QUERY_TIME_DEBOUNCE = 0L
        const val START_SEARCH_DEBOUNCE = 800L
    }

    val searchQuery: MutableLiveData<String> = MutableLiveData("")
    private val searchQueryDebounce = searchQuery.debounce(QUERY_TIME_DEBOUNCE, viewModelScope)

    val searchQueryResult: LiveData<String> =
        MediatorLiveData<String>().apply {
            // Trimming means surrounding spaces never reach the result, so "  rock " becomes
            // "rock".
            addSource(searchQueryDebounce) {
                value = it.trim()
            }
        }
    private val _action = SingleLiveEvent<ScreenAction>()
    val action: LiveData<ScreenAction> = _action

    fun clearSearch() {
        // postValue lets this be called from any thread; the value reaches observers later, on the
        // main thread.
        searchQuery.postValue("")
    }

    fun jumpToTab(searchEntryType: SearchEntryType) {
        _action.postValue(ScreenAction.ChangeTab(searchEntryType))
    }

    sealed class ScreenAction {
        class ChangeTab(val searchEntryType: SearchEntryType) : ScreenAction()
    }
}
