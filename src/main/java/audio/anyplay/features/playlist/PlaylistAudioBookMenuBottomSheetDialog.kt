/*
 * Shows a bottom-sheet menu of actions for one audiobook in a playlist. Each chosen item is
 * forwarded to the playlist view model owned by the parent fragment, using ids taken from the
 * navigation arguments. onCreate supplies the style and menu resource. onCreateView then registers
 * the item listener and adjusts the favorite and remove items before the base class builds the
 * view. Once the view exists, navigation commands emitted by the shared view model are observed
 * and passed to a NavigationDelegate.
 */
package audio.anyplay.features.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import audio.anyplay.R
import audio.anyplay.common.architecture.NavigationDelegate
import com.kennyc.bottomsheet.BottomSheetListener
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class PlaylistAudioBookMenuBottomSheetDialog : BottomSheetMenuDialogFragment() {

    /**
     * Parsed from this fragment's arguments bundle, which newInstance fills through the Args
     * class's toBundle.
     */
    private val args by navArgs<PlaylistAudioBookMenuBottomSheetDialogArgs>()

    private val navController by lazy { findNavController() }

    // Shared with the parent playlist screen
    private val playlistViewModel: PlaylistDetailViewModel by lazy {
        // Resolving against the parent fragment ties this lookup to the parent's view model store.
        // The empty string and playlistId are only used if that store does not already hold the
        // view model.
        requireParentFragment().getViewModel {
            parametersOf(
                "",
                args.playlistId
            )
        }
    }

    /**
     * Lazy, so the nav controller and parent fragment manager are read only once the fragment is
     * attached and a command arrives.
     */
    private val navDelegate by lazy { NavigationDelegate(navController, parentFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(R.style.Anyplay_BottomSheet_Dialog)
        setSheet(R.menu.playlist_audiobook_menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registered before super.onCreateView so the sheet built there already reports
        // selections. Each known id calls one view model method with ids from args, and any other
        // id does nothing.
        setListener(object : BottomSheetListener {
            override fun onSheetItemSelected(
                bottomSheet: BottomSheetMenuDialogFragment,
                item: MenuItem,
                data: Any?
            ) {
                when (item.itemId) {
                    R.id.action_add_to_favorites -> {
                        playlistViewModel.toggleFavoriteAudiobook(args.audioBookId)
                    }
                    R.id.action_add_to_playlist -> {
                        playlistViewModel.addTitleToPlaylist(args.audioBookId)
                    }
                    R.id.action_download -> {
                        playlistViewModel.startAudioBookDownload(args.audioBookId)
                    }
                    R.id.action_mark_as_finished -> {
                        playlistViewModel.markBookRead(args.audioBookId)
                    }
                    R.id.action_more_from_author -> {
                        playlistViewModel.openMoreFromAuthor(args.authorId, args.authorTitle)
                    }
                    R.id.action_remove_audiobook -> {
                        playlistViewModel.removeAudioBookFromPlaylist(args.audioBookId)
                    }
                    R.id.action_share -> {
                        playlistViewModel.shareAudioBook(args.audioBookId)
                    }
                    else -> {
                    }
                }
            }

            // Dismissal needs no handling here.
            override fun onSheetDismissed(
                bottomSheet: BottomSheetMenuDialogFragment,
                data: Any?,
                dismissEvent: Int
            ) {

            }

            // Showing the sheet needs no handling here.
            override fun onSheetShown(bottomSheet: BottomSheetMenuDialogFragment, data: Any?) {

            }

        })
        // Makes the favorite item read as a toggle. For example, with isFavorite true it shows the
        // selected icon and the remove-from-favorites title. If context is null, the item keeps
        // whatever its menu resource defines.
        menuItems.find { menuItem -> menuItem.itemId == R.id.action_add_to_favorites }?.apply {
            context?.let {
                if (args.isFavorite) {
                    icon = ContextCompat.getDrawable(it, R.drawable.ic_favorite_selected)
                    setTitle(R.string.player_remove_from_favorites)
                } else {
                    icon = ContextCompat.getDrawable(it, R.drawable.ic_favorite_not_selected)
                    setTitle(R.string.player_add_to_favorites)
                }
            }
        }
        // Only the playlist owner may remove titles
        menuItems.find { it.itemId == R.id.action_remove_audiobook }?.apply {
            isVisible = args.isOwner
            // Enabled follows visibility, so for a non-owner the item is both hidden and disabled.
            isEnabled = isVisible
        }
        // The base class builds the sheet view after the listener and item changes above are in
        // place.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the sheet's view is destroyed.
        // Each command is handed to navDelegate.
        playlistViewModel.navigationCommands.observe(viewLifecycleOwner) { command ->
            navDelegate.navigateHandler(command)
        }
    }

    companion object {
        /**
         * Packs all six values with toBundle, under the same keys that navArgs reads back through
         * fromBundle. authorTitle may be null.
         */
        fun newInstance(
            playlistId: Int,
            audioBookId: Int,
            authorId: Int,
            isOwner: Boolean,
            isFavorite: Boolean,
            authorTitle: String?
        ) =
            PlaylistAudioBookMenuBottomSheetDialog().apply {
                this.arguments = PlaylistAudioBookMenuBottomSheetDialogArgs(
                    playlistId = playlistId,
                    audioBookId = audioBookId,
                    authorId = authorId,
                    isOwner = isOwner,
                    isFavorite = isFavorite,
                    authorTitle = authorTitle
                ).toBundle()
            }
    }
}
