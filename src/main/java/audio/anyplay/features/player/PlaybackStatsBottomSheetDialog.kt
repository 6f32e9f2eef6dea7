/*
 * Bottom sheet that shows player statistics by data-binding its layout to the PlayerViewModel
 * shared with other screens.
 */
package audio.anyplay.features.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import audio.anyplay.common.architecture.BaseBottomSheetDialogFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgPlayerStatsBinding

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PlaybackStatsBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so this sheet sees the
     * live player state.
     */
    private val playerViewModel: PlayerViewModel by sharedViewModel()
    override val baseViewModel: BaseViewModel by lazy {
        playerViewModel
    }

    var binding: FgPlayerStatsBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FgPlayerStatsBinding.inflate(inflater, null, false).apply {
            lifecycleOwner = this@PlaybackStatsBottomSheetDialog
            vm = playerViewModel
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy.
        binding = null
    }

}
