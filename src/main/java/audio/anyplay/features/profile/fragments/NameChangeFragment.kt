/*
 * Shows the profile name-edit screen, binding its layout to the ProfileManagementViewModel scoped
 * to the host activity and handing that same instance to the base class as baseViewModel. Once the
 * view exists, it makes the layout's toolbar the activity's action bar and links it to
 * navController.
 */
package audio.anyplay.features.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.setupWithNavController

import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgProfileEditNameBinding
import audio.anyplay.features.profile.ProfileManagementViewModel
import audio.anyplay.features.shared.UserSessionFragment

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NameChangeFragment : UserSessionFragment() {

    private var binding: FgProfileEditNameBinding? = null

    /*
        This is the view model shared with the activity for basic profile management
         */
    private val profileManagementViewModel : ProfileManagementViewModel by sharedViewModel()

    /**
     * lazy waits to read the shared view model until the base class first asks for it, and both
     * properties then refer to one instance.
     */
    override val baseViewModel: BaseViewModel by lazy {
        profileManagementViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FgProfileEditNameBinding.inflate(inflater, container, false)
        return binding!!.apply {
            // This ties the binding's observation of lifecycle-aware data to the view lifecycle,
            // which ends before the fragment's.
            lifecycleOwner = viewLifecycleOwner
            vm = profileManagementViewModel
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().let {
            // Outside an AppCompatActivity the whole toolbar setup is skipped, including
            // setHasOptionsMenu.
            if (it !is AppCompatActivity) return
            it.setSupportActionBar(binding?.dummyToolbar?.cmnToolbar)
            setHasOptionsMenu(true)
            binding?.dummyToolbar?.cmnToolbar?.setupWithNavController(navController)
        }

    }
}
