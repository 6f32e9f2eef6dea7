/*
 * Turns ScreenAction values posted by a view model into UI effects: alerts built from the action's
 * optional fields, long snackbars anchored to a given view, or navigation to the home destination.
 * performAction is the only public entry, and each private helper handles one action type.
 */
package audio.anyplay.common.architecture

import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.findNavController
import audio.anyplay.R
import audio.anyplay.common.extensions.hideSoftKeyboard
import com.google.android.material.snackbar.Snackbar

/**
 *
 * Handles [ScreenAction]s
 * */
class ActionDelegate(
    val context: Context
) {

    /**
     * The view anchors the snackbars and supplies the NavController, so for GoToHome it must sit
     * inside a navigation host or findNavController throws.
     */
    fun performAction(view: View, action: ScreenAction) {
        when (action) {
            is ScreenAction.ShowAlert -> {
                showAlert(action)
            }
            is ScreenAction.ShowSuccessSnackBar -> {
                showSuccessSnackbar(view, action)
            }
            is ScreenAction.ShowErrorSnackBar -> {
                showErrorSnackbar(view, action)
            }
            is ScreenAction.GoToHome -> view.findNavController().navigate(R.id.replaceToHeaderFragment)
        }
    }

    private fun showSuccessSnackbar(view: View, action: ScreenAction.ShowSuccessSnackBar) {
        view.hideSoftKeyboard()
        Snackbar.make(
            view,
            action.message,
            Snackbar.LENGTH_LONG
        ).show()
    }

    private fun showErrorSnackbar(view: View, action: ScreenAction.ShowErrorSnackBar) {
        view.hideSoftKeyboard()
        Snackbar.make(
            view,
            action.message,
            Snackbar.LENGTH_LONG
        ).show()
    }

    /**
     * Each optional field is applied only when it is non-null, so an action without positiveText
     * gets no positive button and its positiveAction is ignored; the same holds for the negative
     * pair.
     */
    private fun showAlert(action: ScreenAction.ShowAlert) {
        val builder = AlertDialog.Builder(context)
        action.title?.let {
            builder.setTitle(it)
        }
        action.message?.let { builder.setMessage(it) }

        action.positiveText?.let { builder.setPositiveButton(it, action.positiveAction) }
        action.negativeText?.let { builder.setNegativeButton(it, action.negativeAction) }
        builder.setCancelable(action.cancellable)
        builder.create().run {
            show()
        }
    }
}
