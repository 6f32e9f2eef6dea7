/*
 * Shows the account screen, bound to a ProfileManagementViewModel that is shared at activity
 * scope, and turns that model's ShowDelete action into a confirmation dialog. On view creation it
 * wires the toolbar to navigation, asks the model to fetch the profile, and starts observing
 * actions. The premium state read when the dialog opens decides both the message and whether
 * confirming launches deletion. The binding field is valid only from onCreateView to
 * onDestroyView.
 */
package audio.anyplay.features.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.ui.setupWithNavController

import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgProfileAccountBinding
import audio.anyplay.features.profile.ProfileManagementViewModel
import audio.anyplay.features.shared.UserSessionFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AccountFragment : UserSessionFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every other access goes through safe
     * calls.
     */
    private var viewBinding: FgProfileAccountBinding? = null
    /**
     * The owner is the activity as both store and state owner, so fragments resolving it the same
     * way get one shared instance.
     */
    internal val profileManagementViewModel: ProfileManagementViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    /**
     * Lazy, so the shared model is resolved on first use by the base class.
     */
    override val baseViewModel: BaseViewModel by lazy {
        profileManagementViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FgProfileAccountBinding.inflate(
            inflater,
            container,
            false,
        ).apply {
            // Lets layout expressions observe LiveData for the view's lifetime, not the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            vm = profileManagementViewModel
            viewBinding = this
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Dropped before super so the binding stops holding the destroyed view's owner.
        viewBinding?.lifecycleOwner = null
        viewBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity?)?.run {
            // When the activity is not an AppCompatActivity the whole block is skipped.
            val toolbar: Toolbar? = viewBinding?.dummyToolbar?.cmnToolbar
            setSupportActionBar(toolbar)
            setHasOptionsMenu(true)

            viewBinding?.dummyToolbar?.cmnToolbar?.setupWithNavController(
                navController = navController
            )
        }

        // Runs on each view creation, including a return from the back stack.
        profileManagementViewModel.fetchProfile()
        setObservers()
    }

    fun setObservers() {
        // Tied to the view lifecycle, so it stops at onDestroyView; actions other than ShowDelete
        // do nothing here.
        profileManagementViewModel.action.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ProfileManagementViewModel.ProfileAction.ShowDelete -> {
                    openShowDeleteDialog()
                }
                else -> Unit
            }
        }
    }

    fun openShowDeleteDialog() {
        // Read once when the dialog opens; a later change does not alter an open dialog.
        val purchase = profileManagementViewModel.premium.value
        val isPremium = (purchase?.isActive).toBoolean()

        MaterialAlertDialogBuilder(requireContext()).apply {
            setTitle(R.string.profile_delete_account)
            setMessage(
                if (isPremium) R.string.profile_delete_account_premium
                else R.string.profile_delete_account_warning
            )
            // For premium users this button only closes the dialog.
            setPositiveButton(R.string.confirmation_dialog_positive_button) { _, _ ->
                if(!isPremium) GlobalScope.launch { profileManagementViewModel.deleteAccount() }
            }
            // Premium users get a single button, non-premium users can cancel.
            if(!isPremium) {
                setNegativeButton(R.string.cmn_cancel) {_, _ -> }
            }
        }.show()
    }


}
