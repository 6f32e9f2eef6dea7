/*
 * Lists the navigation requests that NavigationDelegate.navigateHandler handles with an exhaustive
 * when: forward moves, back-stack pops, dialogs by tag, and a return to the root.
 */
package audio.anyplay.common.architecture

import androidx.fragment.app.DialogFragment
import androidx.navigation.NavDirections
import androidx.navigation.Navigator

sealed class NavigationCommand {
    data class To(val directions: NavDirections) : NavigationCommand()
    data class ToWithExtras(val directions: NavDirections, val extras: Navigator.Extras) : NavigationCommand()
    data class ToRes(val resId: Int) : NavigationCommand()
    object Back : NavigationCommand()
    data class BackTo(val destinationId: Int, val inclusive: Boolean) : NavigationCommand()
    /**
     * resId is navigated to only when no previous back-stack entry exists.
     */
    data class BackOrTo(val resId: Int, val popUpDest: Int) : NavigationCommand()
    data class ShowDialog(val dialogFragment: DialogFragment, val dialogTag: String) : NavigationCommand()
    data class CloseDialog(val dialogTag: String) : NavigationCommand()
    object ToRoot : NavigationCommand()
}
