/*
 * Carries out NavigationCommand values by turning each one into NavController or FragmentManager
 * calls on the main thread. Each call to navigateHandler launches its own GlobalScope coroutine,
 * so the work is tied to no lifecycle, and the returned Job is the only handle to it. Forward
 * moves first check that the current destination defines the action. Closing a dialog falls back
 * to the dialog passed to the constructor.
 */
package audio.anyplay.common.architecture

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

class NavigationDelegate(
    private val navController: NavController,
    private val fragmentManager: FragmentManager,
    private val dialog: DialogFragment? = null
) {

    /**
     * Returns at once, and the command runs when the main dispatcher picks it up, possibly after
     * the host is gone.
     */
    fun navigateHandler(navigationCommand: NavigationCommand): Job =
        GlobalScope.launch(Dispatchers.Main) {

            // Drops the command when the fragment manager is destroyed, because navigating or
            // showing dialogs on a dead host would fail.
            if (fragmentManager.isDestroyed)
                return@launch

            Timber.d(navigationCommand.toString())

            when (navigationCommand) {
                is NavigationCommand.To -> {
                    // Navigates only if the current destination knows this action id, so a stale
                    // or repeated command is dropped instead of making NavController throw.
                    if (navController.currentDestination?.getAction(navigationCommand.directions.actionId) != null) {
                        Timber.d("Do navigate to %s", navigationCommand.toString())
                        navController.navigate(navigationCommand.directions)
                    }
                }
                is NavigationCommand.ToWithExtras -> {
                    val action = navController.currentDestination?.getAction(navigationCommand.directions.actionId)
                    if (action != null) {
                        navController.navigate(navigationCommand.directions, navigationCommand.extras)
                    }
                }
                is NavigationCommand.ToRes -> {
                    // resId is looked up as an action id, so a plain destination id makes this a
                    // no-op.
                    if (navController.currentDestination?.getAction(navigationCommand.resId) != null) {
                        navController.navigate(navigationCommand.resId)
                    }
                }
                NavigationCommand.Back -> {
                    navController.popBackStack()
                }
                is NavigationCommand.BackTo -> {
                    navController.popBackStack(navigationCommand.destinationId, navigationCommand.inclusive)
                }
                is NavigationCommand.BackOrTo -> {
                    // Go back if possible, otherwise navigate to resId popping up to popUpDest
                    if (navController.previousBackStackEntry != null) {
                        navController.popBackStack()
                    } else {
                        // popUpTo with inclusive false keeps popUpDest on the stack and removes
                        // only the entries above it before resId is pushed.
                        val nav = NavOptions.Builder().setPopUpTo(
                            navigationCommand.popUpDest,
                            false
                        ).build()
                        navController.navigate(navigationCommand.resId, null, nav)
                    }
                }
                is NavigationCommand.CloseDialog -> {
                    val fragment =
                        fragmentManager.findFragmentByTag(navigationCommand.dialogTag) ?: dialog
                    if (fragment is DialogFragment) {
                        fragment.dismiss()
                    }
                }
                is NavigationCommand.ShowDialog -> {
                    navigationCommand.dialogFragment.show(
                        fragmentManager,
                        navigationCommand.dialogTag
                    )
                }
                NavigationCommand.ToRoot -> {
                    // Pops one entry at a time until only the first entry remains. The break stops
                    // the loop if a pop fails.
                    while (navController.previousBackStackEntry != null) {
                        if (!navController.popBackStack()) break
                    }
                }
            }
            Timber.d("%s Finished", navigationCommand.toString())
        }
}
