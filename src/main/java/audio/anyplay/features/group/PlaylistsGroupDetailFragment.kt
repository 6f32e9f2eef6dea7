/*
 * Shows one group's playlists as a paged list, with a description and an app bar that react to the
 * group's load state. Navigation arguments, or the same bundle built by newInstance, feed the
 * Koin-built view model. Its pages flow fills the paging adapter, and its groupState and action
 * LiveData drive visibility, app bar expansion and snackbars.
 */
package audio.anyplay.features.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.databinding.FgPlaylistGroupDetailBinding
import audio.anyplay.domain.groups.Group
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.features.group.PlaylistsGroupDetailViewModel.ScreenAction.ShowMessage
import audio.anyplay.features.shared.UserSessionFragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PlaylistsGroupDetailFragment : UserSessionFragment() {

  companion object {
    /**
     * Writes the same arguments bundle that navArgs reads, so a fragment built here gets the same
     * arguments as one reached through navigation.
     */
    fun newInstance(
      id: Int,
      style: GroupStyle,
      tags: String,
      showToolbar: Boolean = true,
      title: String?
    ): PlaylistsGroupDetailFragment {
      return PlaylistsGroupDetailFragment().apply {
        arguments =
          PlaylistsGroupDetailFragmentArgs(id, style, tags, showToolbar, title).toBundle()
      }
    }
  }

  private var viewBinding: FgPlaylistGroupDetailBinding? = null

  private val args by navArgs<PlaylistsGroupDetailFragmentArgs>()

  /**
   * The four values are passed by position, so their order must match the view model's parameter
   * order; showToolbar is read only by this fragment.
   */
  private val playlistGroupDetailViewModel: PlaylistsGroupDetailViewModel by viewModel {
    parametersOf(args.playlistGroupId, args.style, args.tags, args.title)
  }

  /**
   * lazy waits until the base class first reads the view model before looking it up.
   */
  override val baseViewModel: BaseViewModel by lazy { playlistGroupDetailViewModel }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val binding = FgPlaylistGroupDetailBinding.inflate(inflater, container, false)
    // Without a lifecycle owner, LiveData bound in the layout would not update the views.
    binding.lifecycleOwner = viewLifecycleOwner
    binding.vm = playlistGroupDetailViewModel
    viewBinding = binding
    return viewBinding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val playlistsAdapter =
      PlaylistsGroupDetailPagingAdapter(playlistGroupDetailViewModel, viewLifecycleOwner)
    viewBinding?.playlistGroupPlaylists?.adapter = playlistsAdapter

    viewLifecycleOwner.lifecycleScope.launch {
      // collectLatest cancels an unfinished submitData when newer PagingData arrives, and the view
      // lifecycle scope stops collection when the view is destroyed.
      playlistGroupDetailViewModel.playlistsPages.collectLatest {
        playlistsAdapter.submitData(it)
      }
    }
    setObservers()
    setToolbar()
  }

  private fun parentCoordinatorLayout(): View? =
    requireActivity().findViewById(R.id.mainCoordinator)

  private fun setObservers() {
    playlistGroupDetailViewModel.action.observe(viewLifecycleOwner) { action ->
      when (action) {
        is ShowMessage -> {
          // If the activity has no mainCoordinator view, the message is not shown.
          parentCoordinatorLayout()?.let { parent ->
            Snackbar.make(parent, action.msgResId, Snackbar.LENGTH_LONG).show()
          }
        }
      }
    }
    playlistGroupDetailViewModel.groupState.observe(viewLifecycleOwner) {
      if (it is ResourceState.Success<Group>) {
        // Blank text counts as empty: "  " trims to length 0 and gives GONE, and null also gives
        // 0.
        val descriptionLength = it.data.description?.trim()?.length ?: 0
        // States other than Success leave visibility unchanged.
        if (descriptionLength > 0 && args.showToolbar) {
          viewBinding?.playlistGroupDescription?.visibility = View.VISIBLE
        } else {
          viewBinding?.playlistGroupDescription?.visibility = View.GONE
        }
      }
    }
    playlistGroupDetailViewModel.groupState.observe(viewLifecycleOwner) {
      if (it is ResourceState.Success<Group>) {
        // The app bar is expanded only when the group has a cover image URL.
        viewBinding?.playlistsGroupAppBar?.setExpanded(it.data.coverImageUrl != null)
      }
    }
  }

  private fun setToolbar() {
    if (args.showToolbar) {
      // The cast throws if the host activity is not an AppCompatActivity.
      val toolbar = activity as AppCompatActivity
      toolbar.setSupportActionBar(viewBinding?.playlistToolbar)
      viewBinding?.playlistToolbar?.setupWithNavController(navController)
      setHasOptionsMenu(true)
    } else {
      // The description observer checks showToolbar, so later Success states keep the description
      // GONE.
      viewBinding?.playlistsGroupAppBar?.visibility = View.GONE
      viewBinding?.playlistGroupDescription?.visibility = View.GONE
    }
  }
}
