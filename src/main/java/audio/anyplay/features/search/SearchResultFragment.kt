/*
 * Shows one tab of search results. The SearchViewModel is resolved from the activity, so every tab
 * reads the same query. Each tab gets its own SearchResultViewModel, built from that shared model
 * and the tab's SearchType. Once the view exists, its searchPages flow feeds a
 * SearchPagingAdapter.
 */
package audio.anyplay.features.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import audio.anyplay.common.architecture.BaseFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgSearchViewV2Binding
import audio.anyplay.domain.search.SearchType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * One search tab: the results of the shared query for one [SearchType].
 */
class SearchResultFragment : BaseFragment() {

    companion object {
        /**
         * Stores the type as SearchResultFragmentArgs so that navArgs() reads it the same way as
         * when navigation opens the tab.
         */
        fun newInstance(searchType: SearchType) = SearchResultFragment().apply {
            arguments = SearchResultFragmentArgs(searchType).toBundle()
        }
    }

    private val args: SearchResultFragmentArgs by navArgs()
    private val searchViewModel: SearchViewModel by sharedViewModel()
    /**
     * Koin passes these two values to the SearchResultViewModel definition in this order, and
     * creates the model on first access.
     */
    private val searchResultViewModel: SearchResultViewModel by viewModel {
        parametersOf(searchViewModel, args.searchType)
    }
    override val baseViewModel: BaseViewModel by lazy { searchResultViewModel }

    private var viewBinding: FgSearchViewV2Binding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FgSearchViewV2Binding.inflate(inflater, container, false).apply {
            vm = searchResultViewModel
            // Binding expressions on vm observe LiveData only while the view lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
        }
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SearchPagingAdapter(searchResultViewModel, searchViewModel, viewLifecycleOwner)
        viewBinding?.cmnRecyclerView?.adapter = adapter
        // Collection stops when the view is destroyed. collectLatest cancels a submitData that is
        // still running when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            searchResultViewModel.searchPages.collectLatest { adapter.submitData(it) }
        }
    }
}
