/*
 * Shows the retry screen by inflating FgRetryBinding and binding it to the onboarding view model
 * shared with the host activity.
 */
package audio.anyplay.features.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import audio.anyplay.common.architecture.BaseFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgRetryBinding
import audio.anyplay.features.onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RetryFragment : BaseFragment() {
    /**
     * Lazy, so the shared model is looked up only when the base class first reads it, not during
     * construction.
     */
    override val baseViewModel: BaseViewModel by lazy { onboardingViewModel }
    private val onboardingViewModel: OnboardingViewModel by sharedViewModel()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FgRetryBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData in the layout's binding expressions would not
        // update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = onboardingViewModel


        return binding.root
    }

}
