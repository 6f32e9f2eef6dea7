/*
 * Opens the sign-up name screen without signing in, taps the first clickable link in its privacy
 * text, and checks that the WebViewFragment then shown loads the terms address.
 */
package audio.anyplay.features.webview

import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.R
import audio.anyplay.core.SignedInApp
import audio.anyplay.features.AppStart
import audio.anyplay.features.onboarding.fragments.SignUpNameFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 40: the sign-up screen's terms and privacy links open in the app's own web view. */
@RunWith(RobolectricTestRunner::class)
class WebViewTest {
    /**
     * Nullable so teardown can tell whether the app was ever built.
     */
    private var app: SignedInApp? = null

    @After
    fun stop() = app?.close() ?: AppStart.stop()

    @Test
    fun termsLinkOnSignUpOpensTheWebViewAtItsAddress() {
        val app = SignedInApp(signIn = false).also { app = it }
        val privacy = app.open<SignUpNameFragment>(ContentNavigationGraphDirections.openSignUpNameFragment())
            .requireView().findViewById<TextView>(R.id.privacy)
        val text = privacy.text as Spanned
        // A tap on the first link of the terms text.
        text.getSpans(0, text.length, ClickableSpan::class.java).minBy { text.getSpanStart(it) }.onClick(privacy)

        val web = app.shown<WebViewFragment>().requireView().findViewById<WebView>(R.id.webView)
        assertEquals("https://service.example/terms", shadowOf(web).lastLoadedUrl)
    }
}
