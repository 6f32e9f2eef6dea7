/*
 * Shows the sign-up password step: onCreateView inflates a data-bound layout tied to the
 * onboarding view model shared with the other onboarding screens, and onViewCreated then connects
 * the toolbar to navigation and raises the keyboard on the password field.
 */
package audio.anyplay.features.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.ui.setupWithNavController

import audio.anyplay.common.architecture.BaseFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.extensions.showSoftKeyboard
import audio.anyplay.databinding.FgSignUpPasswordBinding
import audio.anyplay.features.onboarding.OnboardingViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SignUpPasswordFragment : BaseFragment() {
    private var viewBinding: FgSignUpPasswordBinding? = null
    /**
     * sharedViewModel returns the activity-scoped instance, so values entered on earlier sign-up
     * screens are visible here.
     */
    private val onboardingViewModel: OnboardingViewModel by sharedViewModel()
    override val baseViewModel: BaseViewModel by lazy { onboardingViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FgSignUpPasswordBinding.inflate(inflater, container, false).apply {
            // Using viewLifecycleOwner lets the layout's bindings observe LiveData only while this
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            vm = onboardingViewModel
        }
        // The !! cannot fail because the binding was assigned just above.
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.toolbar?.setupWithNavController(navController)
        viewBinding?.authPassword?.apply {
            showSoftKeyboard()
        }
    }
}
