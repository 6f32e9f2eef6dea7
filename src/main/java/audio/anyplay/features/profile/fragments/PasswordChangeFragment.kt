/*
 * Shows the password change screen. It inflates a data-bound layout tied to the activity-shared
 * ProfileManagementViewModel and installs the layout's toolbar as the action bar, wired to
 * navigation. It also shows each alert from the activity-shared PasswordResetViewModel as a long
 * Snackbar. The binding is created in onCreateView and read in onViewCreated, so the toolbar setup
 * depends on that callback order.
 */
package audio.anyplay.features.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.setupWithNavController

import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgProfileChangePasswordBinding
import audio.anyplay.features.profile.PasswordResetViewModel
import audio.anyplay.features.profile.ProfileManagementViewModel
import audio.anyplay.features.shared.UserSessionFragment

import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class PasswordChangeFragment : UserSessionFragment() {

  /**
   * NONE skips the lazy lock; in the shown code this property is read only from lifecycle
   * callbacks.
   */
  private val passwordResetViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getSharedViewModel<PasswordResetViewModel>()
  }

  private val profileManagementViewModel by lazy(LazyThreadSafetyMode.NONE) {
    getSharedViewModel<ProfileManagementViewModel>()
  }

  /**
   * Hands the base class the same ProfileManagementViewModel instance that the layout binds to.
   */
  override val baseViewModel: BaseViewModel by lazy { profileManagementViewModel }

  private var viewBinding: FgProfileChangePasswordBinding? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
      ): View {
    viewBinding = FgProfileChangePasswordBinding.inflate(inflater, container, false)
        .apply {
          // Setting the view lifecycle owner lets LiveData bound in the layout refresh while this
          // view exists.
          lifecycleOwner = viewLifecycleOwner
          vm = profileManagementViewModel
        }
    return viewBinding!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val activity = requireActivity()
    // The toolbar is installed only when the host is an AppCompatActivity; otherwise no action bar
    // or navigation wiring is set up.
    if (activity is AppCompatActivity) {
      activity.setSupportActionBar(viewBinding?.dummyToolbar?.cmnToolbar)
      setHasOptionsMenu(true)
      viewBinding?.dummyToolbar?.cmnToolbar?.setupWithNavController(navController)
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    passwordResetViewModel.alert.observe(viewLifecycleOwner) {
      // view is null once the fragment's view is gone, in which case the alert is dropped rather
      // than shown.
      view?.let { view ->
        Snackbar.make(view, it, Snackbar.LENGTH_LONG)
            .show()
      }
    }
  }

}
