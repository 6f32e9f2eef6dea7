/*
 * Shows a bottom sheet menu of playlist actions and forwards the chosen entry to the playlist
 * detail view model reached through the parent fragment. Navigation arguments carry the playlist
 * id and the caller's ownership and privacy flags. onCreate picks the style and menu. onCreateView
 * then attaches the selection listener and hides and disables the entries those flags rule out,
 * all before the superclass builds the view. newInstance packs the same arguments for callers that
 * create the sheet directly.
 */
package audio.anyplay.features.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import audio.anyplay.R
import com.kennyc.bottomsheet.BottomSheetListener
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class PlaylistMenuBottomSheetDialog : BottomSheetMenuDialogFragment() {
    private val args: PlaylistMenuBottomSheetDialogArgs by navArgs()

    /**
     * Resolved lazily through the parent fragment rather than this dialog, so the actions reach
     * the view model tied to the parent screen. Resolution happens on the first menu tap, and
     * requireParentFragment throws if the sheet has no parent fragment.
     */
    private val playlistViewModel: PlaylistDetailViewModel by lazy(
        initializer = {
            requireParentFragment().getViewModel(
                parameters = {
                    parametersOf(
                        "",
                        args.playlistId,
                    )
                }
            )
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(R.style.Anyplay_BottomSheet_Dialog)
        setSheet(R.menu.playlist_menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setListener(object : BottomSheetListener {
            override fun onSheetItemSelected(
                dialog: BottomSheetMenuDialogFragment,
                item: MenuItem,
                requestCode: Any?,
            ) {
                // Item ids without a branch here are ignored, and this listener performs no
                // dismissal itself.
                when (item.itemId) {
                    R.id.action_make_playlist_private -> {
                        playlistViewModel.setPlaylistPrivacy(isPrivate = true)
                    }

                    R.id.action_make_playlist_public -> {
                        playlistViewModel.setPlaylistPrivacy(isPrivate = false)
                    }

                    R.id.action_remove_playlist -> {
                        playlistViewModel.deletePlaylist()
                    }

                    R.id.action_share -> {
                        playlistViewModel.sharePlaylist()
                    }
                }
            }

            override fun onSheetShown(dialog: BottomSheetMenuDialogFragment, arg: Any?) {}

            override fun onSheetDismissed(
                dialog: BottomSheetMenuDialogFragment,
                arg: Any?,
                dismissEvent: Int
            ) {
            }
        })

        // Each entry's enabled state mirrors its visibility so a hidden action cannot fire. For
        // example, the owner of a private playlist sees remove and make public but not make
        // private. A non-owner sees none of the three, and share is left as the menu resource
        // defines it.
        getMenuItems().find { it.itemId == R.id.action_remove_playlist }?.let {
            it.isVisible = args.isOwner
            it.isEnabled = it.isVisible
        }

        getMenuItems().find { it.itemId == R.id.action_make_playlist_public }?.let {
            it.isVisible = args.isOwner && args.isPrivate
            it.isEnabled = it.isVisible
        }

        getMenuItems().find { it.itemId == R.id.action_make_playlist_private }?.let {
            it.isVisible = args.isOwner && !args.isPrivate
            it.isEnabled = it.isVisible
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        fun newInstance(
            playlistId: Int,
            isOwner: Boolean,
            isPrivate: Boolean
        ): PlaylistMenuBottomSheetDialog {
            val dialogFragment = PlaylistMenuBottomSheetDialog()

            dialogFragment.arguments = PlaylistMenuBottomSheetDialogArgs(
                playlistId = playlistId,
                isOwner = isOwner,
                isPrivate = isPrivate,
            ).toBundle()

            return dialogFragment
        }
    }
}
