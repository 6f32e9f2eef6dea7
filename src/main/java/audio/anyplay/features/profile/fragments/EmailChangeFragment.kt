/*
 * Shows the change-email screen. onCreateView inflates a data-bound layout, binds it to the
 * ProfileManagementViewModel shared across the host activity, and keeps the binding.
 * onViewCreated, which runs afterwards, then uses that binding to install the layout's toolbar as
 * the action bar and tie it to navController.
 */
package audio.anyplay.features.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.setupWithNavController

import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgProfileChangeEmailBinding
import audio.anyplay.features.profile.ProfileManagementViewModel
import audio.anyplay.features.shared.UserSessionFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EmailChangeFragment : UserSessionFragment() {

    /**
     * Lazy, so profileManagementViewModel, which is declared below, is not read during
     * construction before its delegate exists.
     */
    override val baseViewModel: BaseViewModel by lazy {
        profileManagementViewModel
    }
    private var viewBinding: FgProfileChangeEmailBinding? = null
    /**
     * sharedViewModel scopes the instance to the host activity, so other fragments there see the
     * same state.
     */
    private val profileManagementViewModel: ProfileManagementViewModel by sharedViewModel()


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = FgProfileChangeEmailBinding.inflate(inflater, container, false)
        // Using the view's lifecycle lets LiveData bindings stop updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = profileManagementViewModel

        // Kept so that onViewCreated can reach the toolbar.
        viewBinding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // If the host is not an AppCompatActivity, no toolbar or options menu is set up.
        if (requireActivity() is AppCompatActivity) {
            (requireActivity() as AppCompatActivity).setSupportActionBar(viewBinding?.dummyToolbar?.cmnToolbar)
            setHasOptionsMenu(true)

            viewBinding?.dummyToolbar?.cmnToolbar?.setupWithNavController(navController)
        }
    }

}
