/*
 * Shows one playlist's audiobooks as a paged list, with an optional collapsing toolbar and options
 * menu controlled by the toolbarVisible navigation argument. The navigation arguments are passed
 * through Koin to build the view model. The binding is inflated in onCreateView and wired up in
 * onViewCreated, which then attaches the observers. Paging data flows from the view model into a
 * paging adapter, and the loaded playlist drives app bar expansion and the owner checks. One-shot
 * screen actions show snackbars, open per-audiobook menus or reload the playlist after an
 * audiobook is removed.
 */
package audio.anyplay.features.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgPlaylistDetailBinding
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.features.playlist.PlaylistDetailViewModel.ScreenAction
import audio.anyplay.features.shared.UserSessionFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlaylistDetailFragment : UserSessionFragment() {

    private val args by navArgs<PlaylistDetailFragmentArgs>()

    private val playlistViewModel by viewModel<PlaylistDetailViewModel> {
        // Parameters are passed positionally as title, playlistId, type, so their order must match
        // what the view model's Koin definition expects.
        parametersOf(args.title, args.playlistId, args.type)
    }
    /**
     * Lazy delegation hands the base class the same instance that this fragment observes.
     */
    override val baseViewModel: BaseViewModel by lazy { playlistViewModel }

    private var editionMenu: Menu? = null

    /**
     * Nullable and read with safe calls everywhere except straight after inflation, where it has
     * just been assigned.
     */
    private var viewBinding: FgPlaylistDetailBinding? = null

    companion object {
        fun newInstance(
            toolbarVisible: Boolean,
            id: Int,
            title: String?,
            type: String?
        ) = PlaylistDetailFragment().apply {
            // Packs the values into the same argument bundle that navArgs reads, so an instance
            // created here behaves like one reached through navigation.
            arguments = PlaylistDetailFragmentArgs(toolbarVisible, id, title, type).toBundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FgPlaylistDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            vm = playlistViewModel
        }
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The app bar and toolbar are shown or hidden together from the single toolbarVisible
        // flag.
        viewBinding?.collapsingPlaylistAppBar?.visibility = if(args.toolbarVisible) View.VISIBLE else View.GONE
        viewBinding?.collapsingPlaylistToolbar?.visibility =  if(args.toolbarVisible) View.VISIBLE else View.GONE
        // Only a visible toolbar becomes the support action bar and enables the options menu.
        if(args.toolbarVisible) {
            setToolbar()
        }
        setObservers()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Checked again here so no menu items are added when the toolbar is hidden.
        if (args.toolbarVisible ) {
            inflater.inflate(R.menu.playlist_menu_action, menu)
            editionMenu = menu
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_open_menu -> {
                val bottomSheet =
                    PlaylistMenuBottomSheetDialog.newInstance(
                        args.playlistId,
                        playlistViewModel.playlistV2.value?.owner == super.sessionManager.userId(),
                        playlistViewModel.playlistV2.value?.isPrivate ?: false,
                    )

                bottomSheet.show(childFragmentManager, "menu")
            }
        }
        // The superclass result is returned even after the bottom sheet opens, so this handler
        // does not itself mark the item as consumed.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns null if the activity has no such view, and the snackbars below are then skipped.
     */
    private fun parentCoordinatorLayout(): View? = requireActivity().findViewById(R.id.mainCoordinator)


    private fun setObservers() {

        val adapter = PlaylistDetailPagingAdapter(
            playlistViewModel,
            viewLifecycleOwner
        )

        viewBinding?.playlistAudioBooks?.adapter = adapter

        // Pull-to-refresh reloads both the view model data and the adapter's paged list.
        viewBinding?.playlistAudioBooksSwipeRefresh?.setOnRefreshListener {
            playlistViewModel.refresh()
            adapter.refresh()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer page stream arrives, and the
            // view lifecycle scope stops collection when the view is destroyed.
            playlistViewModel.audiobooksPages.collectLatest { page ->
                adapter.submitData(page)
            }
        }

        playlistViewModel.playlistV2.observe(viewLifecycleOwner) {
            // The app bar expands only when a cover image URL exists; a null playlist or a missing
            // cover leaves it collapsed.
            viewBinding?.collapsingPlaylistAppBar?.setExpanded(it?.coverImageUrl != null)
        }


        playlistViewModel.action.observe(viewLifecycleOwner) { event ->
            when(event) {
                is ScreenAction.ShowMessage -> {
                    parentCoordinatorLayout()?.let { parentView ->
                        Snackbar.make(parentView, event.msgResId, Snackbar.LENGTH_SHORT).show()
                    }
                }
                is ScreenAction.ShowMessageShowPopMenu -> {
                   showPopMenu(event.audiobook)
                }
                is ScreenAction.HandlePlaylistRemove -> {
                    parentCoordinatorLayout()?.let { parentView ->
                        Snackbar.make(parentView, R.string.manage_playlist_remove_success, Snackbar.LENGTH_SHORT)
                            .show()
                    }
                    // DeletePlaylistCollector, which posts this action, goes back itself.
                }
                is ScreenAction.HandleAudiobookRemove -> {
                    parentCoordinatorLayout()?.let { parentView ->
                        Snackbar.make(
                            parentView,
                            R.string.manage_playlist_remove_audiobook_success,
                            Snackbar.LENGTH_SHORT
                        )
                            .show()
                    }
                    // A "popular" playlist is reloaded by its type, and any other playlist by its
                    // id.
                    if(args.type == "popular"){
                        playlistViewModel.getPlaylistRelease(args.type)
                    }else{
                        playlistViewModel.getPlaylist(args.playlistId)
                    }
                }
            }
        }
    }

    private fun setToolbar() {
        (activity as? AppCompatActivity)?.let { appCompatActivity ->
            appCompatActivity.setSupportActionBar(viewBinding?.playlistToolbar)
            // This sits inside the cast check, so the options menu is enabled only when the host
            // is an AppCompatActivity.
            setHasOptionsMenu(true)
            viewBinding?.playlistToolbar?.let {
                it.setupWithNavController(navController)
            }
        }
    }

    private fun showPopMenu(audiobook: Audiobook) {
        // Uses the same owner comparison as the playlist menu, so it depends on the playlist
        // having loaded.
        val bottomSheet = PlaylistAudioBookMenuBottomSheetDialog.newInstance(
            args.playlistId,
            audiobook.id,
            audiobook.primaryAuthorId,
            playlistViewModel.playlistV2.value?.owner == super.sessionManager.userId(),
            audiobook.isFavorite,
            audiobook.authors,
        )
        bottomSheet.show(childFragmentManager, "audiobook_menu")
    }

}
