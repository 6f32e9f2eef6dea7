/*
 * Shows a bottom sheet that offers to resume playback, bound through data binding to the same
 * player view model as the hosting activity. Cancelling the sheet stops the player.
 */
package audio.anyplay.features.player

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import audio.anyplay.common.architecture.BaseBottomSheetDialogFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgPlayerResumeBinding
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class ResumePlayBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Scoping the view model to the activity, as both store and saved-state owner, gives this
     * sheet the same player instance the player screen uses, so its bindings act on the live
     * session.
     */
    private val playerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getSharedViewModel<PlayerViewModel>(owner = {
            ViewModelOwner.from(requireActivity(), requireActivity())
        })
    }

    override val baseViewModel: BaseViewModel by lazy { playerViewModel }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FgPlayerResumeBinding.inflate(LayoutInflater.from(context), null, false)
        // A lifecycle owner lets LiveData used in the layout bindings update the views.
        binding.setLifecycleOwner(this)
        binding.setVm(playerViewModel)
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Dismissing the sheet without choosing, by back press or tapping outside, stops playback
        // rather than leaving it paused.
        playerViewModel.stop()
    }
}
