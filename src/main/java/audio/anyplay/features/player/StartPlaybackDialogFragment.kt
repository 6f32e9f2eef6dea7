/*
 * Shows a dialog that cannot be cancelled, with three choices: play the book, add it to
 * favourites, or not now. Each button first dismisses the dialog. The first two then call the
 * activity-shared PlayerViewModel with the bookId read from the navigation arguments.
 */
package audio.anyplay.features.player

import android.app.Dialog
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import audio.anyplay.R
import audio.anyplay.common.architecture.BaseAppCompatDialogFragment
import audio.anyplay.common.architecture.BaseViewModel

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class StartPlaybackDialogFragment : BaseAppCompatDialogFragment() {

    /**
     * This is resolved on first read, so the base class works with the same activity-scoped
     * PlayerViewModel that the buttons call.
     */
    override val baseViewModel: BaseViewModel by lazy {
        playerViewModel
    }

    /**
     * Because the view model is shared with the activity, these calls act on the same player state
     * that other screens use.
     */
    private val playerViewModel: PlayerViewModel by sharedViewModel()

    private var mediaPlayer: MediaPlayer? = null

    /**
     * The arguments are read from the fragment's navigation bundle. A bundle without bookId makes
     * the first access throw.
     */
    private val args: StartPlaybackDialogFragmentArgs by navArgs()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AnyplayTheme_DialogOverlay)
        builder.setMessage(R.string.player_you_finished_preview_fragment)
        builder.setPositiveButton(getString(R.string.player_play)) { _: DialogInterface, _: Int ->
            dismiss()
            playerViewModel.playAudioBook(args.bookId)
        }
        builder.setNeutralButton(getString(R.string.player_add_to_favorites)) {_: DialogInterface, _: Int ->
            dismiss()
            playerViewModel.addToFavorities(args.bookId)
        }
        builder.setNegativeButton(R.string.player_not_now) { _: DialogInterface, _: Int ->
            dismiss()
        }

        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Turning off cancel means a back press or an outside tap cannot close the dialog, so only
        // a button can.
        setCancelable(false)
        // An empty placeholder view is returned; the visible content comes from the dialog built
        // in onCreateDialog.
        return View(context)
    }
}
