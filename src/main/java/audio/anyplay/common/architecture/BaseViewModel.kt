package audio.anyplay.common.architecture

import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import audio.anyplay.common.utils.SingleLiveEvent

/**
 * Holds one-shot navigation commands and screen actions that the base fragments observe and carry
 * out.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * SingleLiveEvent, so a command is meant to be handled once rather than replayed when the view
     * is observed again.
     */
    private val _navigationCommands = SingleLiveEvent<NavigationCommand>()
    val navigationCommands: LiveData<NavigationCommand> = _navigationCommands

    private val _screenActions = SingleLiveEvent<ScreenAction>()
    val screenActions: LiveData<ScreenAction> = _screenActions


    //region navigation

    /**
     * Navigate to the given [NavDirections]
     * @param directions - where to go next
     */
    fun navigateTo(directions: NavDirections) {
        // postValue may be called from any thread, and delivery happens later on the main thread.
        // Two posts before delivery, such as navigateTo(a) then navigateTo(b), deliver only b.
        _navigationCommands.postValue(NavigationCommand.To(directions))
    }

    /**
     * Navigate to given [NavDirections] by id
     * @param resId - resource id of action in [NavDirections]
     */
    fun navigateTo(@IdRes resId: Int) {
        _navigationCommands.postValue(NavigationCommand.ToRes(resId))
    }

    /**
     * Navigate to the given [NavDirections] with extra navigator objects
     * @param directions - where to go next
     * @param extras - extra information to pass to the Navigator
     */
    fun navigateTo(directions: NavDirections, extras: Navigator.Extras) {
        _navigationCommands.postValue(NavigationCommand.ToWithExtras(directions, extras))
    }

    /**
     * Navigate back to the given destination
     * @param destinationId - destination where back stack should end
     * @param inclusive - whether the given destination should also be popped.
     */
    fun navigateBackTo(destinationId: Int, inclusive: Boolean = false) {
        // With inclusive false, destinationId stays on top of the back stack. With true, it is
        // popped as well.
        _navigationCommands.postValue(NavigationCommand.BackTo(destinationId, inclusive))
    }

    /**
     * Pop the current destination off the back stack
     */
    fun navigateBack() {
        _navigationCommands.postValue(NavigationCommand.Back)
    }

    /**
     * Post a [NavigationCommand.BackOrTo] command
     * @param destinationId - destination to go back to
     * @param popUpDest - destination for the fallback navigation
     */
    fun navigateBackOrTo(destinationId: Int, popUpDest: Int) {
        _navigationCommands.postValue(NavigationCommand.BackOrTo(destinationId, popUpDest))
    }

    /**
     * navigator back to the root destination
     */
    fun navigateUp() {
        // This posts ToRoot rather than a single up step.
        _navigationCommands.postValue(NavigationCommand.ToRoot)
    }

    /**
     * show a dialog fragment
     */
    fun showDialog(dialogFragment: DialogFragment, dialogTag: String) {
        // The command holds the fragment instance until an observer handles it.
        _navigationCommands.postValue(NavigationCommand.ShowDialog(dialogFragment,dialogTag))
    }

    /**
     * close a dialog fragment
     */
    fun closeDialog(dialogTag: String) {
        _navigationCommands.postValue(NavigationCommand.CloseDialog(dialogTag))
    }


    fun postScreenAction(action:ScreenAction){
        // This follows the same postValue rules as navigation: only the latest pending action is
        // delivered.
        _screenActions.postValue(action)
    }

}
