/*
 * Base dialog fragment that forwards each NavigationCommand its view model posts to a
 * NavigationDelegate. The delegate is created lazily and, unlike in the other base classes, also
 * receives this fragment.
 */
package audio.anyplay.common.architecture

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.navigation.fragment.findNavController

/**
 *
 * make a base fragment , which  other fragments can extend
 *
 * */
abstract class BaseAppCompatDialogFragment : AppCompatDialogFragment() {

    abstract val baseViewModel: BaseViewModel

    private val navController by lazy {
        findNavController()
    }

    private val navDelegate by lazy {
        NavigationDelegate(navController, parentFragmentManager, this)
    }

    /**
     * Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseViewModel.run {
            navigationCommands.observe(
                viewLifecycleOwner
            ) { command ->
                navDelegate.navigateHandler(command)
            }
        }
    }
}
