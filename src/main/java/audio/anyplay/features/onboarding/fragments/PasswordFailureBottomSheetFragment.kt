/*
 * Shows a bottom sheet whose inflated layout is data-bound to the onboarding view model, which
 * Koin shares at the hosting activity's scope, so the sheet reads the same state the other
 * onboarding screens write.
 */
package audio.anyplay.features.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import audio.anyplay.common.architecture.BaseBottomSheetDialogFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgPasswordFailureBinding
import audio.anyplay.features.onboarding.OnboardingViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PasswordFailureBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private val onboardingViewModel: OnboardingViewModel by sharedViewModel()
    /**
     * Hands the base class that same shared instance, resolved lazily on first access.
     */
    override val baseViewModel: BaseViewModel by lazy { onboardingViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FgPasswordFailureBinding.inflate(inflater, container, false).apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not observe
            // changes and the sheet would show stale values.
            lifecycleOwner = this@PasswordFailureBottomSheetFragment
            vm = onboardingViewModel
        }
        return binding.root
    }
}
