/*
 * Parses an HTML string into styled Spanned text in compact mode, which separates block elements
 * with single line breaks.
 */
package audio.anyplay.common.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.toHtmlSpanned(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
