/*
 * Converts dp to pixels by display density; 10dp at density 2.0 gives 20f.
 */
package audio.anyplay.common.extensions

import android.content.Context
import android.util.TypedValue

fun Context.dpToPx(dp: Int): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics
    )
}
