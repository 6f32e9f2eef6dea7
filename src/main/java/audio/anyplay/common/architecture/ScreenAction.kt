/*
 * One-off UI commands a screen can be told to run: an alert dialog built from string resource ids
 * with click listeners, a success or error snackbar with literal text, or navigation home.
 */
package audio.anyplay.common.architecture

import android.content.DialogInterface
import androidx.annotation.StringRes

sealed class ScreenAction {
    /**
     * Only positiveAction is required; every text id and the negative listener may be left null.
     */
    class ShowAlert(
        @StringRes val title: Int? = null,
        @StringRes val message: Int? = null,
        @StringRes val positiveText: Int? = null,
        @StringRes val negativeText: Int? = null,
        val positiveAction: DialogInterface.OnClickListener,
        val negativeAction: DialogInterface.OnClickListener? = null,
        val cancellable: Boolean = true
    ) : ScreenAction()

    class ShowSuccessSnackBar(val message: String) : ScreenAction()
    class ShowErrorSnackBar(val message: String) : ScreenAction()
    /** Leaves the sign-in screens for the home screen once the user is signed in. */
    object GoToHome : ScreenAction()
}
