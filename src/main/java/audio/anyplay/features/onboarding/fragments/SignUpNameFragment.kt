/*
 * Shows the sign-up name step of onboarding, binding its layout to an OnboardingViewModel shared
 * with the hosting activity. After the view exists, it hooks the toolbar to navigation, focuses
 * the name field with the keyboard, and renders the terms text, whose link clicks become
 * navigation requests on that view model.
 */
package audio.anyplay.features.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.navigation.ui.setupWithNavController

import audio.anyplay.R
import audio.anyplay.common.architecture.BaseFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.extensions.showSoftKeyboard
import audio.anyplay.databinding.FgSignUpNameBinding
import audio.anyplay.features.onboarding.OnboardingViewModel
import audio.anyplay.features.shared.handleUrlClicks

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SignUpNameFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this to the activity, so other onboarding screens see the same
     * instance and the data entered there.
     */
    private val onboardingViewModel by sharedViewModel<OnboardingViewModel>()
    override val baseViewModel: BaseViewModel by lazy { onboardingViewModel }

    var dataBinding: FgSignUpNameBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = FgSignUpNameBinding.inflate(inflater, container, false).apply {
            // Using viewLifecycleOwner stops bound LiveData updates once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            vm = onboardingViewModel
        }
        return dataBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding?.toolbar?.setupWithNavController(navController)
        dataBinding?.authName?.let { it.showSoftKeyboard() }
        dataBinding?.privacy?.text = HtmlCompat.fromHtml(
            getString(R.string.auth_terms),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Each clicked url is wrapped in a webview action and routed through the view model rather
        // than the controller directly.
        dataBinding?.privacy?.handleUrlClicks {
            baseViewModel.navigateTo(SignUpNameFragmentDirections.openWebviewFragment(it))
        }
    }
}
