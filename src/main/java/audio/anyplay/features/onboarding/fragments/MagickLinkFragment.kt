/*
 * Shows the magic-link screen and binds its layout to the onboarding view model, which Koin shares
 * with the activity's other fragments. It also wires the toolbar to navigation and opens the
 * keyboard on the email field.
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
import audio.anyplay.databinding.FgMagickLinkBinding
import audio.anyplay.features.onboarding.OnboardingViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MagickLinkFragment : BaseFragment() {

    /**
     * Lazy so the Koin delegate below is resolved only on first use; the base class then works
     * with the same shared view model.
     */
    override val baseViewModel: BaseViewModel by lazy {
        onboardingViewModel
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view's lifetime
     * and every use goes through a ?. call.
     */
    private var viewBinding: FgMagickLinkBinding? = null

    private val onboardingViewModel by sharedViewModel<OnboardingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FgMagickLinkBinding.inflate(inflater, container, false)
        viewBinding = binding
        // Ties LiveData bound in the layout to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = onboardingViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.apply {
            toolbar?.setupWithNavController(navController)
        }
        viewBinding?.authEmail?.showSoftKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
