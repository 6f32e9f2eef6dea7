/*
 * Shows the email sign-in screen. onCreateView inflates the binding and gives it the view
 * lifecycle owner and the onboarding model. onViewCreated wires the toolbar to navigation and
 * focuses the email field, and onDestroyView drops the binding.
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
import audio.anyplay.databinding.FgSignInEmailBinding
import audio.anyplay.features.onboarding.OnboardingViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Sign in with email and password; the layout binds the fields and buttons to the shared
 * onboarding model.
 */
class SignInEmailFragment : BaseFragment() {
    private var viewBinding: FgSignInEmailBinding? = null
    /**
     * sharedViewModel scopes the model to the host activity, so other fragments in that activity
     * get the same instance.
     */
    private val onboardingViewModel: OnboardingViewModel by sharedViewModel()
    override val baseViewModel: BaseViewModel by lazy { onboardingViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FgSignInEmailBinding.inflate(inflater, container, false).apply {
            // Uses viewLifecycleOwner rather than the fragment, so observation stops when the view
            // is destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            vm = onboardingViewModel
        }
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.toolbar?.setupWithNavController(navController)
        viewBinding?.authEmail?.showSoftKeyboard()
    }

    override fun onResume() {
        super.onResume()
        onboardingViewModel.onResume(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the destroyed views be collected; the ?. accesses above
        // tolerate the null.
        viewBinding = null
    }
}
