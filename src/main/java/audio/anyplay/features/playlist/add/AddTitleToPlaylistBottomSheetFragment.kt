/*
 * Shows a bottom sheet of the user's playlists so that one audiobook, whose id comes from the
 * fragment arguments, can be added to a playlist. onCreate reads the id, onCreateView inflates a
 * data-bound layout tied to the view model, and onViewCreated calls setObservers. setObservers
 * builds the paging adapter, feeds it the view model's paged playlist stream and reacts to
 * one-shot screen actions. Results appear as Snackbars on the activity's main coordinator, and
 * some actions also close the sheet. A request for a name opens a dialog whose confirm button
 * calls createNewPlaylist, and the resulting creation action refreshes the list.
 */
package audio.anyplay.features.playlist.add

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseBottomSheetDialogFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.extensions.setSoftKeyboard
import audio.anyplay.common.extensions.showSoftKeyboard
import audio.anyplay.databinding.DialogCreatePlaylistBinding
import audio.anyplay.databinding.FgAddTitlePlaylistBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bundle key that newInstance writes the audiobook id under and onCreate reads it back from.
 */
private const val AUDIOBOOK_ID_PARAM = "AUDIOBOOK_ID_PARAM"

class AddTitleToPlaylistBottomSheetFragment : BaseBottomSheetDialogFragment() {

    /**
     * Stays 0 when there are no arguments or the key is absent, because getInt falls back to 0.
     */
    private var audiobookId = 0

    /**
     * Set in onCreateView, and every use goes through a safe call, so it does nothing while the
     * binding is unset.
     */
    private var viewBinding: FgAddTitlePlaylistBinding? = null

    private val addTitleToPlaylistViewModel by viewModel<AddTitleToPlaylistViewModel>()

    /**
     * Hands the same Koin-provided view model to the base class, and lazy defers the lookup until
     * the base class first reads it.
     */
    override val baseViewModel: BaseViewModel by lazy { addTitleToPlaylistViewModel }

    companion object {
        /**
         * Build the sheet through this factory so the id lives in arguments, which the framework
         * restores when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(audiobookId: Int) =
            AddTitleToPlaylistBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putInt(AUDIOBOOK_ID_PARAM, audiobookId)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            audiobookId = it.getInt(AUDIOBOOK_ID_PARAM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FgAddTitlePlaylistBinding.inflate(inflater, container, false).apply {
            // Without a lifecycle owner, LiveData used in the layout's binding expressions would
            // not update the views.
            lifecycleOwner = this@AddTitleToPlaylistBottomSheetFragment
            addTitleToPlaylistVM = addTitleToPlaylistViewModel
        }

        this.viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObservers()
    }

    /**
     * Snackbars attach to the activity's coordinator instead of the sheet, so they stay visible
     * after dismiss(); if no view with that id exists, this returns null and the message is
     * skipped.
     */
    private fun parentCoordinatorLayout() =
        requireActivity().findViewById<View>(R.id.mainCoordinator)


    private fun setObservers() {

        val adapter = AddTitleToPlaylistAdapter(
            addTitleToPlaylistViewModel,
            audiobookId,
            viewLifecycleOwner
        )

        viewBinding?.playlistsToAddTitle?.adapter = adapter
        // Remembers whether the previous load-state callback saw a refresh in progress; the
        // listener closure captures and updates it on every callback.
        var wasRefreshing = false
        adapter.addLoadStateListener { loadState ->

            viewBinding?.dummyLoading?.visibility = if (loadState.refresh is LoadState.Loading)
                View.VISIBLE
            else View.GONE

            // Scrolls only on the step from Loading to NotLoading, for example after
            // adapter.refresh() following playlist creation, so the reloaded list starts at its
            // first item; a refresh that ends in Error leaves the position alone.
            if (wasRefreshing && loadState.refresh is LoadState.NotLoading)
                viewBinding?.playlistsToAddTitle?.scrollToPosition(0)
            wasRefreshing = loadState.refresh is LoadState.Loading
        }

        // collectLatest cancels an unfinished submitData when a newer PagingData arrives, so only
        // the latest page set is shown.
        lifecycleScope.launch {
            addTitleToPlaylistViewModel.playlistsPages.collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }

        // Fragment related actions
        addTitleToPlaylistViewModel.action.observe(
            this.viewLifecycleOwner,
            { uiAction ->

                when (uiAction) {
                    is AddTitleToPlaylistViewModel.ScreenAction.ShowErrorMessage -> {
                        // Shows the error text from the action, then closes the sheet.
                        parentCoordinatorLayout()?.let {
                            Snackbar.make(
                                it,
                                uiAction.errorStrResId,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                        dismiss()
                    }

                    is AddTitleToPlaylistViewModel.ScreenAction.NotifyPlaylistUpdated -> {
                        // The title was added, so the sheet closes after confirming.
                        parentCoordinatorLayout()?.let {
                            Snackbar.make(
                                it,
                                R.string.add_title_playlist_success,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                        dismiss()
                    }

                    is AddTitleToPlaylistViewModel.ScreenAction.NotifyPlaylistCreated -> {
                        // Reloads the pages so the new playlist appears; the sheet stays open so
                        // the user can pick it.
                        adapter.refresh()
                        parentCoordinatorLayout()?.let {
                            Snackbar.make(
                                it,
                                R.string.add_title_playlist_create_success,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                    }

                    is AddTitleToPlaylistViewModel.ScreenAction.HandlePlaylistRemove ->
                        parentCoordinatorLayout()?.let {
                            // Confirms a removal without closing the sheet.
                            Snackbar.make(
                                it,
                                R.string.player_removed_from_saved_titles,
                                Snackbar.LENGTH_LONG
                            ).show()
                        }

                    is AddTitleToPlaylistViewModel.ScreenAction.AskForPlaylistName -> {

                        // A fresh binding is inflated each time this action arrives, so no text
                        // carries over between dialogs.
                        val binding = DialogCreatePlaylistBinding.inflate(layoutInflater)

                        // show() returns the built dialog, and getButton returns a usable button
                        // only after the dialog has been created, which is why the listeners are
                        // wired after this call.
                        val dialog = MaterialAlertDialogBuilder(requireContext())
                            .setTitle(R.string.add_title_playlist_create_new)
                            .setView(binding.root)
                            .setPositiveButton(R.string.add_title_playlist_create) { _, _ ->
                                // Overwritten below
                            }
                            .setNegativeButton(R.string.add_title_playlist_cancel) { _, _ ->
                                // Do nothing
                            }
                            .apply { create() }
                            .show()

                        dialog?.let { dial ->

                            binding.newPlaylistTitle.setOnEditorActionListener { _, actionId, _ ->
                                return@setOnEditorActionListener when (actionId) {
                                    // The keyboard's Done key clicks the positive button, so it
                                    // goes through the same empty check.
                                    EditorInfo.IME_ACTION_DONE -> {
                                        dial.getButton(DialogInterface.BUTTON_POSITIVE)
                                            .callOnClick()
                                        true
                                    }
                                    else -> false
                                }
                            }

                            dial.setSoftKeyboard()
                            binding.newPlaylistTitle.showSoftKeyboard()

                            // Setting the listener directly on the shown button replaces the
                            // builder's handler, which bypasses AlertDialog's automatic dismiss;
                            // this lets an empty name keep the dialog open.
                            dial.getButton(DialogInterface.BUTTON_POSITIVE)
                                .setOnClickListener {

                                    // Only zero-length text is rejected, and any other text,
                                    // spaces included, is passed as typed.
                                    if (binding.newPlaylistTitle.text.toString().isNotEmpty()) {
                                        addTitleToPlaylistViewModel.createNewPlaylist(
                                            binding.newPlaylistTitle.text.toString()
                                        )
                                        dial.dismiss()
                                    } else {
                                        // The error appears on the coordinator behind the dialog,
                                        // while the dialog stays open for another try.
                                        parentCoordinatorLayout()?.let {
                                            Snackbar.make(
                                                it,
                                                R.string.player_add_to_playlist_empty_error,
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        }
                                    }
                                }
                        }
                    }

                    is AddTitleToPlaylistViewModel.ScreenAction.CloseSelectPlaylistToAddTitle ->
                        dismiss()
                }
            }
        )
    }
}
