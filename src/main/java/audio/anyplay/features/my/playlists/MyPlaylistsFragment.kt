/*
 * Shows the user's playlists as a paged list with pull-to-refresh. onCreateView inflates the
 * layout and keeps its binding until onDestroyView. onViewCreated builds the adapter, links the
 * refresh spinner to the adapter's load state, and feeds it pages from the view model. That
 * collection runs in the view lifecycle scope, so it stops when the view is destroyed.
 */
package audio.anyplay.features.my.playlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import audio.anyplay.databinding.FgMyPlaylistsBinding
import audio.anyplay.features.shared.UserSessionFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyPlaylistsFragment : UserSessionFragment() {

    private val myPlaylistsViewModel by viewModel<MyPlaylistsViewModel>()
    override val baseViewModel by lazy { myPlaylistsViewModel }
    /**
     * The binding is nullable because the view can be destroyed while the fragment lives on;
     * onDestroyView drops it so no views are held.
     */
    private var viewBinding: FgMyPlaylistsBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FgMyPlaylistsBinding.inflate(inflater, container, false).also {
        it.lifecycleOwner = viewLifecycleOwner
        it.vm = myPlaylistsViewModel
        viewBinding = it
    }.root

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = MyPlaylistsPagingAdapter(
            myPlaylistsViewModel,
            viewLifecycleOwner
        )

        // Only the refresh state drives the spinner, so loading further pages at the end of the
        // list does not show it.
        adapter.addLoadStateListener { loadStates ->
            viewBinding?.cmnSwipeRefresh?.isRefreshing = loadStates.refresh is LoadState.Loading
        }

        viewBinding?.cmnRecyclerView?.adapter = adapter

        // A swipe makes the adapter reload its data from the start, which turns refresh back to
        // Loading and shows the spinner.
        viewBinding?.cmnSwipeRefresh?.setOnRefreshListener {
            adapter.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels work on an older PagingData as soon as a newer one arrives.
            myPlaylistsViewModel.playlistsPages.collectLatest {
                adapter.submitData(it)
            }
        }
    }
}
