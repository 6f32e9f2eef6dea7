/*
 * Hosts the search screen: a paged tab strip of result pages over a view model shared with the
 * activity, with keyboard handling and tab selection driven by that view model. onCreateView
 * inflates the binding and wires it to the view model. onViewCreated then attaches the pager
 * adapter, tab titles and listeners, and observes ChangeTab actions that switch tabs. onStart
 * fills the query from the navigation argument when the query is still empty.
 */
package audio.anyplay.features.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.extensions.hideSoftKeyboard
import audio.anyplay.common.extensions.showSoftKeyboard
import audio.anyplay.databinding.FgSearchBinding
import audio.anyplay.domain.search.SearchEntryType
import audio.anyplay.features.shared.CustomTabLayout
import audio.anyplay.features.shared.UserSessionFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SearchFragment : UserSessionFragment() {

    /**
     * Set in onCreateView and read by every later callback, so each use goes through a null check.
     */
    private var viewBinding: FgSearchBinding? = null

    /**
     * Koin scopes this to the activity, so every page inside the pager can work with this same
     * instance.
     */
    private val searchViewModel: SearchViewModel by sharedViewModel()
    override val baseViewModel: BaseViewModel
        get() {
            return searchViewModel
        }
    private val args: SearchFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: FgSearchBinding = audio.anyplay.databinding.FgSearchBinding.inflate(inflater, container, false).apply {
            vm = searchViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        viewBinding = binding

        binding.searchPages.apply {
            // Keeps one page on each side of the visible page alive.
            offscreenPageLimit = 1
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.searchPages?.apply {

            requestDisallowInterceptTouchEvent(true)
            // Turns off pager swiping while a move is in progress and turns it back on for any
            // other action; returning true consumes the event.
            setOnTouchListener { _, motionEvent ->
                viewBinding?.searchPages?.isUserInputEnabled = motionEvent.action != MotionEvent.ACTION_MOVE
                true
            }

        }

        // Without an attached activity no adapter is set and the pager stays empty.
        activity?.let {
            viewBinding?.searchPages?.run {
                adapter = SearchPagesAdapter(it)
            }
        }

        val tabs: CustomTabLayout? = viewBinding?.searchTabs
        val viewPager2: ViewPager2? = viewBinding?.searchPages
        if (tabs != null && viewPager2 != null)
            // Position 0 is the combined "all" page and positions 1 to 3 match the type pages; any
            // higher position gets an empty title.
            TabLayoutMediator(tabs, viewPager2) { tab, position ->
                tab.text = when (position) {
                    0 -> getString(R.string.search_all)
                    1 -> getString(R.string.search_books)
                    2 -> getString(R.string.search_authors)
                    3 -> getString(R.string.search_playlists)
                    else -> ""
                }
            }.attach()

        viewBinding?.searchTabs?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // hide keyboard on change tab
                viewBinding?.searchTabs?.let { it.hideSoftKeyboard() }
            }
        })

        // A null query skips this, because null?.isEmpty() is not true.
        if (searchViewModel.searchQuery.value?.isEmpty() == true) {
            viewBinding?.search?.let { it.showSoftKeyboard() }
        }

        searchViewModel.action.observe(viewLifecycleOwner) { screenAction ->
            when (screenAction) {
                is SearchViewModel.ScreenAction.ChangeTab -> {
                    // Maps an entry type to its tab index, for example Author gives 2, the authors
                    // tab; any other type gives null and the current tab stays.
                    val selected = when (screenAction.searchEntryType) {
                        SearchEntryType.AudioBook -> 1
                        SearchEntryType.Author -> 2
                        SearchEntryType.Playlist -> 3
                        else -> null
                    }
                    if (selected != null)
                        viewBinding?.searchTabs?.getTabAt(selected)?.select()
                }

            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Only an empty query is overwritten, so a query already present in the shared view model
        // is kept; a blank author name is ignored.
        if (searchViewModel.searchQuery.value?.isEmpty() == true) {
            if (!args.authorName.isNullOrBlank())
                searchViewModel.searchQuery.value = args.authorName
        }
    }

}
