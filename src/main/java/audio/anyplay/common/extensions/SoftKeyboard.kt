/*
 * Extensions that show or hide the on-screen keyboard for a view through InputMethodManager, or
 * keep it visible for a dialog by setting its window's soft input mode.
 */
package audio.anyplay.common.extensions

import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.getSystemService

fun View.showSoftKeyboard() {
    context
        .getSystemService<InputMethodManager>()
        ?.apply {
            // The view takes focus before the show request so that the keyboard has a view to send
            // input to.
            this@showSoftKeyboard.requestFocus()
            showSoftInput(this@showSoftKeyboard, InputMethodManager.SHOW_IMPLICIT)
        }
}

/* Set keyboard per dialog */
fun AlertDialog.setSoftKeyboard() {
    // This does nothing if the dialog has no window yet.
    window?.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
    )
}

fun View.hideSoftKeyboard() {
    // If the input method service is unavailable, the safe call skips the hide and nothing
    // happens.
    context
        .getSystemService<InputMethodManager>()
        ?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}
