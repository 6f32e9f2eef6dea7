/*
 * Shows a paged list of the user's audiobooks for one playlist type, with swipe-to-refresh and an
 * empty-state message. The list view model is built from the navigation arguments, while the
 * player view model is shared with the hosting activity. onCreateView stores the binding that
 * every later view access reads. Actions from the view model then open a bottom-sheet menu, show
 * snackbars on the activity's coordinator layout, refresh the list or navigate back.
 */
package audio.anyplay.features.my.audiobooks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.paging.LoadState
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgMyAudiobooksBinding
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.features.player.PlayerViewModel
import audio.anyplay.features.shared.UserSessionFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyAudiobooksFragment : UserSessionFragment() {

  /**
   * Set in onCreateView; later calls reach views through safe calls, so they do nothing while it
   * is null.
   */
  private var viewBinding: FgMyAudiobooksBinding? = null

  private val args: MyAudiobooksFragmentArgs by navArgs()

  /**
   * The playlist type is passed to the view model's constructor as a Koin parameter, so the
   * arguments must be readable when the view model is first used.
   */
  private val myAudiobooksViewModel: MyAudiobooksViewModel by viewModel {
    parametersOf(args.playlistType)
  }
  /**
   * The lazy delegate hands the base class the same view model instance, resolved on first access.
   */
  override val baseViewModel: BaseViewModel by lazy { myAudiobooksViewModel }
  private val playerViewModel: PlayerViewModel by sharedViewModel()

  companion object {

    // Builds the arguments bundle in the same form navArgs reads, so the fragment also works when
    // created outside the navigation graph.
    fun newInstance(toolbarVisible: Boolean, playlistType: PlaylistType) =
      MyAudiobooksFragment().apply {
        arguments = MyAudiobooksFragmentArgs(toolbarVisible, playlistType).toBundle()
      }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FgMyAudiobooksBinding.inflate(inflater, container, false)
    // Lets data-bound LiveData update only while the fragment's view exists.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.vm = myAudiobooksViewModel
    viewBinding = binding
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar(R.string.browse_ongoing_tab)

    // Show finished-specific copy when in finished mode
    if (args.playlistType == PlaylistType.Finished) {
      viewBinding?.emptyStateTitle?.text = getString(R.string.finished_placeholder_title)
      // In finished mode the subtitle is cleared, leaving only the finished title.
      viewBinding?.emptyStateSubtitle?.text = null
    }

    val adapter =
      MyAudiobooksPagingAdapter(
        viewBinding?.ongoingAudiobooks!!,
        myAudiobooksViewModel,
        playerViewModel,
        viewLifecycleOwner,
        args.playlistType
      )

    // Runs on every load-state change. itemCount is also 0 before the first page arrives, so the
    // empty message waits until the refresh is no longer loading.
    adapter.addLoadStateListener { loadStates ->
      // Show the refresh indicator only while a full refresh is loading
      viewBinding?.cmnSwipeRefresh?.isRefreshing =
        loadStates.refresh is LoadState.Loading

      // Show and hide empty state
      if (loadStates.refresh !is LoadState.Loading && adapter.itemCount == 0) {
        viewBinding?.emptyStateMessage?.visibility = View.VISIBLE
        // INVISIBLE hides the list but keeps its layout space.
        viewBinding?.ongoingAudiobooks?.visibility = View.INVISIBLE
      } else {
        viewBinding?.emptyStateMessage?.visibility = View.INVISIBLE
        viewBinding?.ongoingAudiobooks?.visibility = View.VISIBLE
      }
    }

    viewBinding?.ongoingAudiobooks?.adapter = adapter

    // Reloads from the first page; the load-state listener above stops the spinner once the
    // refresh is no longer loading.
    viewBinding?.cmnSwipeRefresh?.setOnRefreshListener { adapter.refresh() }

    viewBinding?.ongoingAudiobooks?.itemAnimator = null

    // collectLatest cancels a pending submitData when newer PagingData arrives, and the scope ends
    // with the view.
    viewLifecycleOwner.lifecycleScope.launch {
      myAudiobooksViewModel.audiobooksPages.collectLatest { data ->
        adapter.submitData(data)
      }
    }

    myAudiobooksViewModel.action.observe(viewLifecycleOwner) { action ->
      when (action) {
        is MyAudiobooksViewModel.ScreenAction.ShowPopMenu -> {
          showPopMenu(action.audiobook, action.playlistId)
        }

        is MyAudiobooksViewModel.ScreenAction.HandleAudiobookRemove -> {
          parentCoordinatorLayout()?.let {
            Snackbar.make(it, R.string.manage_playlist_remove_audiobook_success, Snackbar.LENGTH_LONG).show()
          }
          // Reloads the pages so the removed audiobook disappears from the list.
          adapter.refresh()
        }

        is MyAudiobooksViewModel.ScreenAction.HandlePlaylistRemove -> {
          parentCoordinatorLayout()?.let {
            Snackbar.make(it, R.string.manage_playlist_remove_success, Snackbar.LENGTH_LONG).show()
          }
          // The whole playlist is gone, so the screen closes instead of refreshing.
          myAudiobooksViewModel.navigateBack()
        }

        is MyAudiobooksViewModel.ScreenAction.ShowMessage -> {
          parentCoordinatorLayout()?.let {
            Snackbar.make(it, action.msgResId, Snackbar.LENGTH_LONG).show()
          }
        }
      }
    }
  }

  private fun setupToolbar(titleId: Int) {
    requireActivity().let {
      if (it is AppCompatActivity) {
        // The toolbar is installed as the action bar only when the host is an AppCompatActivity;
        // otherwise only the dummy toolbar's visibility is set.
        it.setSupportActionBar(viewBinding?.cmnToolbar)
        setHasOptionsMenu(true)
        viewBinding?.cmnToolbar?.setTitle(titleId)
        viewBinding?.cmnToolbar?.setupWithNavController(navController)
      }
    }
    viewBinding?.dummyToolbar?.isVisible = args.toolbarVisible
  }

  /**
   * Returns null if the activity has no view with this id, in which case each snackbar is skipped.
   */
  private fun parentCoordinatorLayout(): View? {
    return requireActivity().findViewById(R.id.mainCoordinator)
  }

  private fun showPopMenu(audioBook: Audiobook, playlistId: Int) {
    // The menu gets the playlist and book ids, the author data, the favourite flag and this
    // screen's playlist type.
    val menuBuilder = MyAudiobooksMenuBottomSheetDialog.newInstance(
      playlistId,
      audioBook.id,
      audioBook.primaryAuthorId,
      true,
      audioBook.isFavorite,
      args.playlistType,
      audioBook.authors
    )
    // Shown through the child fragment manager, so the dialog's lifecycle follows this fragment.
    menuBuilder.show(childFragmentManager, "audiobook_menu")
  }
}
