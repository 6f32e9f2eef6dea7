/*
 * Base fragment that wires a view model's navigation commands and screen actions to their
 * delegates. It also exposes the navigation controller and an injected bottom-navigation holder to
 * subclasses.
 */
package audio.anyplay.common.architecture

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject

abstract class BaseFragment : Fragment() {

    abstract val baseViewModel: BaseViewModel

    val navControllerFragmentAction: NavControllerFragmentAction by inject()

    val navController by lazy {
        findNavController()
    }

    private val navDelegate by lazy {
        NavigationDelegate(navController, parentFragmentManager)
    }

    /**
     * Built from the host activity when the first action arrives, because ActionDelegate builds
     * alert dialogs from this context; the fragment must be attached by then.
     */
    private val actionDelegate by lazy {
        ActionDelegate(requireActivity())
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        baseViewModel.navigationCommands.observe(viewLifecycleOwner, navDelegate::navigateHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseViewModel.screenActions.observe(
            viewLifecycleOwner
        ) { action -> actionDelegate.performAction(view, action) }
    }
}
