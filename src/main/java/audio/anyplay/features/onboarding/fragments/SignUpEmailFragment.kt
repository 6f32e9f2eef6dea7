/*
 * Runs the email step of sign-up: it inflates a data-bound layout tied to an OnboardingViewModel
 * scoped to the host activity, wires the toolbar to navController and calls showSoftKeyboard on
 * the email field. Once the activity exists, it observes openCredentials and then calls
 * openCredentialsDialog. Each emission launches the Play services hint picker, and a successful
 * pick returns through onActivityResult as a Credential passed to handleSignUpCredential. The
 * binding exists only between onCreateView and onDestroyView.
 */
package audio.anyplay.features.onboarding.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.ui.setupWithNavController

import audio.anyplay.common.architecture.BaseFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.extensions.showSoftKeyboard
import audio.anyplay.databinding.FgSignUpEmailBinding
import audio.anyplay.features.onboarding.OnboardingViewModel

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SignUpEmailFragment : BaseFragment() {

  companion object {
    /**
     * Request code that matches the hint-picker launch to its result in onActivityResult.
     */
    private const val RC_CREDENTIALS_HINT = 0x1A
  }

  private var viewBinding: FgSignUpEmailBinding? = null
  /**
   * Owned by the activity, so other fragments that request it with the same owner share this
   * instance and its sign-up state.
   */
  private val onboardingViewModel: OnboardingViewModel by sharedViewModel(owner = {
    ViewModelOwner.from(requireActivity(), requireActivity())
  })

  override val baseViewModel: BaseViewModel by lazy { onboardingViewModel }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {

    viewBinding = FgSignUpEmailBinding.inflate(inflater, container, false).apply {
      // Binding to viewLifecycleOwner stops LiveData updates to the layout once the view is
      // destroyed.
      lifecycleOwner = viewLifecycleOwner
      vm = onboardingViewModel
    }

    return viewBinding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewBinding?.toolbar?.setupWithNavController(navController)
    viewBinding?.authEmail?.apply { showSoftKeyboard() }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Clearing the binding lets the destroyed view hierarchy be released while the fragment itself
    // lives on.
    viewBinding = null
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // The observer is attached before openCredentialsDialog is called, so anything that call posts
    // to openCredentials finds it already registered.
    onboardingViewModel.openCredentials.observe(viewLifecycleOwner, openCredentials)
    onboardingViewModel.openCredentialsDialog()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled pickers and results for other request codes are ignored.
    if (RC_CREDENTIALS_HINT == requestCode && Activity.RESULT_OK == resultCode) {
      val cred = data?.getParcelableExtra<Credential?>(Credential.EXTRA_KEY)
      // cred is null when data is missing or lacks the credential extra, and nothing is sent then.
      if (null != cred)
        onboardingViewModel.handleSignUpCredential(cred)
    }
  }

  override fun onResume() {
    super.onResume()
    onboardingViewModel.onResume(true)
  }

  // Shows the credentials hint picker when Google Play services are available
  private val openCredentials = Observer<Unit> {
    // context is null after the fragment detaches, and no picker is launched then; without Play
    // services the user types the email instead.
    context?.let {
      if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(it) == ConnectionResult.SUCCESS) {
        startIntentSenderForResult(onboardingViewModel.getHintPickerIntent().intentSender,
            RC_CREDENTIALS_HINT, null, 0, 0, 0, null)
      }
    }
  }
}
