/*
 * Replaces each URLSpan in a TextView's text with a ClickableSpan over the same range, which hands
 * that span's URL to an optional callback. It then sets LinkMovementMethod so that taps on the
 * text reach those spans.
 */
package audio.anyplay.features.shared

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
    val spannableString = SpannableStringBuilder.valueOf(text)
    val urlSpans = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)

    urlSpans.forEach { span ->
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClicked?.invoke(span.url)
            }
        }, spannableString.getSpanStart(span), spannableString.getSpanEnd(span), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Removing the original span means the URLSpan no longer handles a tap on that range
        // itself, so only the callback sees the URL.
        spannableString.removeSpan(span)
    }

    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()
}
