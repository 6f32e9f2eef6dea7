/*
 * Registers the search view models with Koin.
 */
package audio.anyplay.features.search

import audio.anyplay.domain.search.SearchType
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchUIModule = module {
    viewModel { SearchViewModel() }

    // The SearchViewModel and type come from the caller; Koin resolves the other four arguments.
    viewModel { (searchViewModel: SearchViewModel, searchType: SearchType) ->
        SearchResultViewModel(get(), get(), get(), get(), searchViewModel, searchType)
    }
}
