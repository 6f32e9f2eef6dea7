/*
 * Signs in through Google and Facebook answers fed straight to the promo screen, without real SDK
 * flows. SignInPicker builds the result each provider would return. Between the two, the user
 * signs out through settings, and the promo screen must come back with all four buttons enabled.
 * The store's last two users must have the Google and Facebook providers, in that order.
 */
package audio.anyplay.features.onboarding

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.R
import audio.anyplay.core.SignedInApp
import audio.anyplay.features.onboarding.fragments.PromoFragment
import audio.anyplay.features.profile.fragments.SettingsFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.signin.SignInPicker

@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {
    private lateinit var app: SignedInApp

    @After
    fun stop() = app.close()

    @Test
    fun googleAndFacebookPickerAnswersSignInOnTheServerAndSignOutLeavesThePromoReady() {
        app = SignedInApp(signIn = false)
        // Reused after each sign-in: waits for the home destination.
        val home = { app.waitFor { app.nav.currentDestination?.id == R.id.headerFragment } }

        // What PromoFragment gets back from the Google account picker (its request code 25).
        app.shown<PromoFragment>().onActivityResult(25, Activity.RESULT_OK, SignInPicker.google("gia@example.org"))
        home()
        app.open<SettingsFragment>(ContentNavigationGraphDirections.openSettingsFragment()).requireView()
            .findViewById<View>(R.id.profileSettingsSignOut).performClick()
        // The sign-out confirmation is the latest dialog; it is waited on before its positive
        // button is pressed.
        app.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val promo = app.shown<PromoFragment>()
        // Advances the main looper one second before the buttons are read; all four must be
        // enabled by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val buttons = listOf(R.id.promoContinueWithFacebook, R.id.promoContinueWithGoogle, R.id.promoSignUpWithEmail, R.id.promoSignIn)
        assertEquals(listOf(true, true, true, true), buttons.map { promo.requireView().findViewById<View>(it).isEnabled })

        // The Facebook login dialog's answer, handed to the callback the promo screen registers.
        promo.requireView().findViewById<View>(R.id.promoContinueWithFacebook).performClick()
        promo.facebookCallback.onSuccess(SignInPicker.facebook(app.app, "fay@example.org"))
        home()
        // takeLast(2) ignores any users made earlier.
        assertEquals(listOf("Google", "Facebook"), app.server.store.users.values.map { it.provider }.takeLast(2))
    }
}
