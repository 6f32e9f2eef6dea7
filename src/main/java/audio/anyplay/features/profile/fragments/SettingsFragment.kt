package audio.anyplay.features.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.ui.setupWithNavController
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgProfileSettingsBinding
import audio.anyplay.features.player.PlayerViewModel
import audio.anyplay.features.profile.ProfileManagementViewModel
import audio.anyplay.features.profile.ProfileManagementViewModel.ProfileAction
import audio.anyplay.features.shared.UserSessionFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * ### [SettingsFragment] is a fragment class representing the profile's settings screen.
 *
 * [SettingsFragment] extends [UserSessionFragment].
 *
 * This class is responsible for displaying the profile's settings screen and handling related user interactions.
 *
 * @property viewBinding The binding for the fragment layout.
 * @property profileManagementViewModel The shared ViewModel for managing the user's profile settings.
 * @property playerViewModel The shared ViewModel for controlling the audio player.
 */
class SettingsFragment : UserSessionFragment() {

	private var viewBinding: FgProfileSettingsBinding? = null

	/**
	 * Activity-scoped, so other fragments in the same activity share these instances.
	 */
	private val profileManagementViewModel: ProfileManagementViewModel by sharedViewModel<ProfileManagementViewModel>()
	private val playerViewModel: PlayerViewModel by sharedViewModel<PlayerViewModel>()
	/**
	 * Hands the base class the same shared profile ViewModel.
	 */
	override val baseViewModel: BaseViewModel by lazy {
		profileManagementViewModel
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		return FgProfileSettingsBinding.inflate(inflater, container, false).apply {
			viewBinding = this
			lifecycleOwner = viewLifecycleOwner
			vm = profileManagementViewModel
		}.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val activity = requireActivity()
		// Toolbar setup is skipped when the host is not an AppCompatActivity.
		if (activity is AppCompatActivity) {
			val toolbar = viewBinding?.dummyToolbar?.cmnToolbar
			activity.setSupportActionBar(toolbar)
			this.setHasOptionsMenu(true)

			viewBinding?.dummyToolbar?.cmnToolbar?.let { toolbar ->
				toolbar.setupWithNavController(this.navController)
			}
		}

		setObservers()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		viewBinding = null
	}

	/**
	 * This function is used to set up the observers for the [ProfileManagementViewModel] in the [SettingsFragment].
	 */
	fun setObservers() {
		// Tied to the view lifecycle, so each recreated view registers one observer and the old
		// one is dropped.
		profileManagementViewModel.action.observe(viewLifecycleOwner, Observer { action ->
			when (action) {
				is ProfileAction.ShowDialog -> {
					// Open a confirmation dialog if the 'showDialog' action is received
					openConfirmationDialog()
				}
				is ProfileAction.ShowDelete -> {
					// Open a delete dialog if the 'showDelete' action is received
					openShowDeleteDialog()
				}
				else -> {
					// Do nothing
				}
			}
		})
	}

	/**
	 * This function is used to open a confirmation dialog for signing out in the [SettingsFragment].
	 */
	fun openConfirmationDialog() {
		MaterialAlertDialogBuilder(requireContext()).apply {
			setTitle(R.string.profile_settings_sign_out_dialog_title)
			setMessage(R.string.profile_settings_sign_out_dialog_message)
			setPositiveButton(R.string.confirmation_dialog_positive_button) { _, _ ->
				// Stop the player and sign out the user if the user confirms
				playerViewModel.stop()
				playerViewModel.collapsePlayer()
				profileManagementViewModel.signOut()
			}
			setNegativeButton(R.string.cmn_cancel) { _, _ ->
				// Do nothing if the user cancels
			}
			show()
		}
	}

	/**
	 * Opens a dialog for deleting the user's account.
	 * If the user has a premium subscription, the dialog will only provide information,
	 * but if the user does not have a premium subscription, the dialog will perform the deletion of the account.
	 */
	fun openShowDeleteDialog() {
		// The premium state is read once, when the dialog opens, so later changes do not affect a
		// dialog already showing.
		val getPremium = profileManagementViewModel.premium.value
		// parseBoolean is true only for "true" in any letter case, so a missing premium value or a
		// missing isActive counts as no premium and shows the deletion warning.
		val ifUserHasPremium = java.lang.Boolean.parseBoolean(getPremium?.isActive)

		MaterialAlertDialogBuilder(requireContext()).apply {
			setTitle(R.string.profile_delete_account)
			setMessage(
				if (ifUserHasPremium)
					R.string.profile_delete_account_premium
				else R.string.profile_delete_account_warning
			)
			setPositiveButton(R.string.confirmation_dialog_positive_button) { _, _ ->
				if (!ifUserHasPremium)
					// GlobalScope keeps the deletion running after the dialog and fragment are
					// gone.
					GlobalScope.launch {
						// Delete the user's account
						profileManagementViewModel.deleteAccount()
					}
			}
			// Premium users get only the confirm button, which closes the dialog without deleting
			// anything.
			if (!ifUserHasPremium) {
				setNegativeButton(R.string.cmn_cancel) { _, _ -> }
			}
			show()
		}
	}

}
