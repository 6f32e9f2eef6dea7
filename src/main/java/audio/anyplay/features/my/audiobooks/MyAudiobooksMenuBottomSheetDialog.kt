/*
 * A bottom-sheet menu of actions for one audiobook in a playlist list. Each chosen item is passed
 * to the parent fragment's MyAudiobooksViewModel with the audiobook id from this dialog's
 * arguments. Before the sheet's view is built, onCreateView sets the listener and adjusts the
 * favorite item's icon and title. It also sets whether the remove, mark-as-finished and download
 * items are shown, based on the arguments and the view model's download state. Once the view
 * exists, navigation commands from the view model are observed and handed to NavigationDelegate.
 */
package audio.anyplay.features.my.audiobooks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import audio.anyplay.R
import audio.anyplay.common.architecture.NavigationDelegate
import audio.anyplay.domain.playlists.PlaylistType

import com.kennyc.bottomsheet.BottomSheetListener
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class MyAudiobooksMenuBottomSheetDialog : BottomSheetMenuDialogFragment() {

    /**
     * Read from the fragment's arguments bundle, whether the navigation graph or newInstance
     * filled it.
     */
    private val args by navArgs<MyAudiobooksMenuBottomSheetDialogArgs>()

    private val navController: NavController by lazy { findNavController() }

    // Shared with the parent fragment so menu actions reach the list's view model
    private val viewModel by lazy {
        // requireParentFragment throws if this dialog is shown without a parent fragment.
        requireParentFragment().getViewModel<MyAudiobooksViewModel> {
            parametersOf(args.playlistType)
        }
    }

    private val navDelegate by lazy { NavigationDelegate(navController, parentFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These are set in onCreate so they are already in place when onCreateView runs.
        style = R.style.Anyplay_BottomSheet_Dialog
        sheet = R.menu.playlist_audiobook_menu
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The listener must be assigned before super.onCreateView builds the sheet at the end of
        // this method.
        listener = object : BottomSheetListener {

            override fun onSheetShown(
                bottomSheet: BottomSheetMenuDialogFragment,
                `object`: Any?
            ) = Unit

            override fun onSheetDismissed(
                bottomSheet: BottomSheetMenuDialogFragment,
                `object`: Any?,
                dismissEvent: Int
            ) = Unit

            override fun onSheetItemSelected(
                bottomSheet: BottomSheetMenuDialogFragment,
                item: MenuItem,
                `object`: Any?
            ) {
                when (item.itemId) {
                    // The title and icon shown for this item reflect args.isFavorite as it was
                    // when the sheet opened.
                    R.id.action_add_to_favorites -> viewModel.toggleFavoriteAudiobook(args.audioBookId)
                    R.id.action_share -> viewModel.shareAudioBook(args.audioBookId)
                    R.id.action_add_to_playlist -> viewModel.addTitleToPlaylist(args.audioBookId)
                    R.id.action_download -> viewModel.startAudioBookDownload(args.audioBookId)
                    R.id.action_remove_audiobook -> viewModel.removeAudioBookFromPlaylist(args.audioBookId)
                    R.id.action_mark_as_finished -> viewModel.markBookRead(args.audioBookId)
                    // A null author title is passed on as an empty string.
                    R.id.action_more_from_author -> viewModel.openMoreFromAuthor(args.authorId, args.authorTitle ?: "")
                }
            }
        }
        // find returns null when the menu lacks the item, so each following safe call is skipped
        // rather than failing.
        val favoriteTitle = menuItems.find { it.itemId == R.id.action_add_to_favorites }
        // Without a context, the favorite item keeps the icon and title from the menu resource.
        context?.let {
            if (args.isFavorite) {
                favoriteTitle?.icon = ContextCompat.getDrawable(it, R.drawable.ic_favorite_selected)
                favoriteTitle?.setTitle(R.string.player_remove_from_favorites)
            } else {
                favoriteTitle?.icon = ContextCompat.getDrawable(it, R.drawable.ic_favorite_not_selected)
                favoriteTitle?.setTitle(R.string.player_add_to_favorites)
            }
        }

        val removeAudio = menuItems.find { it.itemId == R.id.action_remove_audiobook }
        // The item is shown only to the owner of a Finished playlist. For example, an owner
        // viewing an Ongoing playlist does not see it.
        removeAudio?.isVisible = args.isOwner && args.playlistType == PlaylistType.Finished
        // Enabled state mirrors visibility, so a hidden item stays disabled. If the item is
        // missing, the elvis yields false but nothing is assigned.
        removeAudio?.isEnabled = removeAudio?.isVisible ?: false

        val markAsFinished = menuItems.find { it.itemId == R.id.action_mark_as_finished }
        markAsFinished?.isVisible = args.playlistType == PlaylistType.Ongoing
        markAsFinished?.isEnabled = markAsFinished?.isVisible ?: false

        val downloadMenu = menuItems.find { it.itemId == R.id.action_download }
        // This is checked once, while the view is built. A download that starts after the sheet
        // opens does not update the item.
        downloadMenu?.isVisible = !viewModel.isDownloading(args.audioBookId)
        downloadMenu?.isEnabled = downloadMenu?.isVisible ?: false

        // The base class builds the sheet from menuItems only after the adjustments above.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is dropped when the dialog's view is
        // destroyed.
        viewModel.navigationCommands.observe(viewLifecycleOwner) { navDelegate.navigateHandler(it) }
    }

    companion object {

        /**
         * The arguments are passed to the generated Args constructor in its declared order, so
         * this order must match it.
         */
        fun newInstance(
            playlistId: Int,
            audioBookId: Int,
            authorId: Int,
            isOwner: Boolean,
            isFavorite: Boolean,
            playlistType: PlaylistType,
            authorTitle : String?
        ): MyAudiobooksMenuBottomSheetDialog {
            return MyAudiobooksMenuBottomSheetDialog().apply {
                arguments = MyAudiobooksMenuBottomSheetDialogArgs(
                    playlistId,
                    audioBookId,
                    authorId,
                    isOwner,
                    isFavorite,
                    playlistType,
                    authorTitle
                ).toBundle()
            }
        }
    }
}
