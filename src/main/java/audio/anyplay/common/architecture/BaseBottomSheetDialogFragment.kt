/*
 * Base bottom sheet that sets the sheet to skip its collapsed state and forwards view model
 * navigation commands to a lazily built NavigationDelegate. Subclasses supply baseViewModel, and
 * both steps run in onViewCreated.
 */
package audio.anyplay.common.architecture

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 *
 *  * make a base fragment , which  other fragments can extend
 * */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    abstract val baseViewModel: BaseViewModel

    private val navController by lazy {
        findNavController()
    }

    private val navDelegate by lazy {
        NavigationDelegate(navController, parentFragmentManager)
    }

    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is null when the fragment is not shown as a dialog, and the Material sheet
        // container may be absent; in either case no behavior is stored.
        dialog?.apply {
            val bottomSheet =
                findViewById<View>(audio.anyplay.common.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                // With skipCollapsed set, dragging the sheet down goes straight from expanded to
                // hidden.
                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
                    skipCollapsed = true
                }
            }
        }

        baseViewModel.run {
            navigationCommands.observe(
                viewLifecycleOwner
            ) { command ->
                navDelegate.navigateHandler(command)
            }
        }
    }

}
