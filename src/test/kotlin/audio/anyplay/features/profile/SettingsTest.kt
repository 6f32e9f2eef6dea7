/*
 * Exercises the settings, account, language and consumption-stats screens through a SignedInApp
 * that each test creates and stop closes. Small Fragment extensions find views by id or text and
 * type into fields. confirmDialog presses the positive button of the latest alert, and at waits
 * for a navigation destination. Each test acts the way a user would, clicking rows, filling forms
 * and confirming dialogs. It then checks the navigation destination, the text shown or the user
 * record in the stub server's store, which the server changes.
 */
package audio.anyplay.features.profile

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.R
import audio.anyplay.core.SignedInApp
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.features.profile.fragments.AccountFragment
import audio.anyplay.features.profile.fragments.AddLanguageFragment
import audio.anyplay.features.profile.fragments.ConsumptionStatsFragment
import audio.anyplay.features.profile.fragments.EmailChangeFragment
import audio.anyplay.features.profile.fragments.LanguageAdapter
import audio.anyplay.features.profile.fragments.LanguageFragment
import audio.anyplay.features.profile.fragments.PasswordChangeFragment
import audio.anyplay.features.profile.fragments.SettingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** The settings area (jobs 11-14): settings entries, the account screens, content languages, listening stats. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Assigned at the start of each test and closed after it by stop.
     */
    private lateinit var app: SignedInApp

    @After
    fun stop() = app.close()

    /**
     * A missing id fails here, because findViewById's result is taken as a non-null View.
     */
    private fun Fragment.view(id: Int): View = requireView().findViewById(id)

    private fun Fragment.type(id: Int, text: String) = (view(id) as TextView).setText(text)

    /** Clicks the view showing [text] (buttons bound by layout without an id). */
    private fun Fragment.clickText(text: String) =
        ArrayList<View>().also { requireView().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single().performClick()

    private fun confirmDialog() {
        // Waits for a showing AlertDialog before pressing its positive button.
        app.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun at(destination: Int) = app.waitFor { app.nav.currentDestination?.id == destination }


    @Test
    fun settingsEntriesOpenTheirScreensShareTheAppAndSignOut() {
        app = SignedInApp()
        // A var, because after each pop the settings screen is looked up again rather than the old
        // reference being reused.
        var settings = app.open<SettingsFragment>(ContentNavigationGraphDirections.openSettingsFragment())
        // Each row is the layout around its title.
        for ((row, destination) in listOf(R.id.profileSettingsMyAccount to R.id.accountFragment,
                R.id.profileSettingsLanguages to R.id.languageFragment, R.id.profileSettingsDownloads to R.id.downloadFragment,
                R.id.profileSettingsRatingUs to R.id.ratingDialogFragment)) {
            (settings.view(row).parent as View).performClick()
            at(destination)
            // Returns to settings before the next row is tried.
            app.nav.popBackStack()
            settings = app.shown()
        }
        (settings.view(R.id.profileSettingsDownloadsWifi).parent as View).performClick()
        // This row opens a dialog tagged downloadsSettings, which is dismissed so later clicks
        // reach the settings screen.
        app.waitFor { settings.parentFragmentManager.findFragmentByTag("downloadsSettings") != null }
        (settings.parentFragmentManager.findFragmentByTag("downloadsSettings") as DialogFragment).dismiss()
        (settings.view(R.id.profileSettingsShare).parent as View).performClick()
        // Sharing the app starts a chooser activity.
        val share = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)

        settings.view(R.id.profileSettingsSignOut).performClick()
        confirmDialog()
        at(R.id.promoFragment)
        // After confirming, the app lands on the promo screen with the session signed out.
        assertFalse(GlobalContext.get().get<SessionManager>().isSignedIn())
    }

    @Test
    fun accountShowsAppIdAndVersionChangesEmailAndPasswordAndDeletesTheAccount() {
        app = SignedInApp()
        // The store's user object, whose fields the server changes, so the waits below read it
        // directly.
        val user = app.server.store.userByEmail(SignedInApp.EMAIL)!!
        var account = app.open<AccountFragment>(ContentNavigationGraphDirections.openEditProfileFragment())
        // The app id shown is the server's user id.
        app.waitFor { (account.view(R.id.profileAppId) as TextView).text == "App user ID: ${user.id}" }
        assertEquals("Version 1.0.0", (account.view(R.id.profileAppVersion) as TextView).text)

        account.view(R.id.profileAccountEmailContainer).performClick()
        val email = app.shown<EmailChangeFragment>()
        email.type(R.id.profileEditNewEmail, "new@example.org")
        email.type(R.id.profileCurrentPassword, SignedInApp.PASSWORD)
        // This Save button has no id, so it is found by its text.
        email.clickText("Save")
        // Waits for both the email change in the store and the return to the account screen.
        app.waitFor { user.email == "new@example.org" && app.nav.currentDestination?.id == R.id.accountFragment }

        // Looked up again after returning from the email screen.
        account = app.shown()
        account.view(R.id.profileAccountPasswordContainer).performClick()
        val password = app.shown<PasswordChangeFragment>()
        password.type(R.id.profileEditCurrentPassword, SignedInApp.PASSWORD)
        password.type(R.id.profileEditNewPassword, "Secret234")
        password.type(R.id.profileEditConfirmPassword, "Secret234")
        password.view(R.id.profileEditPasswordSave).performClick()
        // The password changes in the store, and the screen goes back to the account screen.
        app.waitFor { user.password == "Secret234" && app.nav.currentDestination?.id == R.id.accountFragment }

        account = app.shown()
        (account.view(R.id.profileDelete).parent as View).performClick()
        confirmDialog()
        at(R.id.promoFragment)
        // The deleted account's user is gone from the store.
        assertNull(app.server.store.users[user.id])
    }

    @Test
    fun emailAndPasswordChangesWithAWrongPasswordShowTheServersRefusalAndKeepTheAccount() {
        app = SignedInApp()
        app.open<AccountFragment>(ContentNavigationGraphDirections.openEditProfileFragment()).view(R.id.profileAccountEmailContainer).performClick()
        val email = app.shown<EmailChangeFragment>()
        email.type(R.id.profileEditNewEmail, "new@example.org")
        email.type(R.id.profileCurrentPassword, "wrong-password")
        email.clickText("Save")
        // The server's message comes up in a snackbar.
        app.waitFor { ArrayList<View>().also { app.activity.window.decorView.findViewsWithText(it, "Current password is invalid", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        // The email screen stays open after the refusal.
        assertEquals(R.id.emailChangeFragment, app.nav.currentDestination?.id)
        // No user has the new address, so the email did not change.
        assertNull(app.server.store.userByEmail("new@example.org"))

        // The password form stays, to be corrected, while the server refuses the wrong current password.
        app.nav.popBackStack()
        app.shown<AccountFragment>().view(R.id.profileAccountPasswordContainer).performClick()
        val password = app.shown<PasswordChangeFragment>()
        password.type(R.id.profileEditCurrentPassword, "wrong-password")
        password.type(R.id.profileEditNewPassword, "Secret234")
        password.type(R.id.profileEditConfirmPassword, "Secret234")
        password.view(R.id.profileEditPasswordSave).performClick()
        // A two-second window in which the form is watched.
        val answered = System.currentTimeMillis() + 2_000
        // check throws if the form is ever hidden during a poll, and the wait ends only after the
        // window, so the form must stay visible for all of it.
        app.waitFor(glance = true) {
            check(password.view(R.id.profileChangePasswordContainer).visibility == View.VISIBLE) { "the password form went" }
            System.currentTimeMillis() > answered
        }
        // The stored password is unchanged.
        assertEquals(SignedInApp.PASSWORD, app.server.store.userByEmail(SignedInApp.EMAIL)!!.password)
    }

    @Test
    fun contentLanguagesAreListedAddedReorderedAndRemoved() {
        app = SignedInApp()
        val user = app.server.store.userByEmail(SignedInApp.EMAIL)!!
        var languages = app.open<LanguageFragment>(ContentNavigationGraphDirections.openLanguageFragment())
        val list = { languages.view(R.id.languages) as RecyclerView }
        // The user starts with one content language.
        app.waitFor { list().adapter?.itemCount == 1 }

        languages.view(R.id.addLanguage).performClick()
        val choices = app.shown<AddLanguageFragment>().view(R.id.languages) as RecyclerView
        val names = { choices.children.map { it.findViewById<TextView>(R.id.languageName).text.toString() }.toList() }
        // The languages not yet chosen.
        app.waitFor { names() == listOf("French", "German", "Italian", "Spanish") }
        // The fourth entry, "Spanish".
        choices.getChildAt(3).performClick()
        // The chosen language is appended as code 2, and the screen returns to the language list.
        app.waitFor { user.isoCodes == listOf(1, 2) && app.nav.currentDestination?.id == R.id.languageFragment }

        languages = app.shown()
        app.waitFor { list().adapter?.itemCount == 2 && list().childCount == 2 }
        // A drag of the new language to the top, as the list's ItemTouchHelper reports it to the adapter.
        val adapter = list().adapter as LanguageAdapter
        // onRowMoved only reorders the rows; the store is checked only after onRowClear, the drop
        // that ends the drag.
        adapter.onRowMoved(1, 0)
        // Waits until the moved row is laid out at position 0.
        app.waitFor { list().findViewHolderForAdapterPosition(0)?.layoutPosition == 0 }
        adapter.onRowClear(list().findViewHolderForAdapterPosition(0) as LanguageAdapter.LanguageViewHolder)
        app.waitFor { user.isoCodes == listOf(2, 1) }

        // Enters remove mode, in which rows can be checked.
        languages.onOptionsItemSelected(RoboMenuItem(R.id.action_remove))
        app.waitFor { list().getChildAt(0)?.findViewById<TextView>(R.id.languageName)?.text == "Spanish" }
        // Checks the first row, now "Spanish".
        list().getChildAt(0).findViewById<View>(R.id.checkLanguage).performClick()
        // Removes the checked languages once the dialog is confirmed, leaving only code 1.
        languages.onActionItemClicked(null, RoboMenuItem(R.id.action_remove_all))
        confirmDialog()
        app.waitFor { user.isoCodes == listOf(1) }
    }

    @Test
    fun consumptionStatsShowTitlesAndHoursListened() {
        app = SignedInApp()
        val user = app.server.store.userByEmail(SignedInApp.EMAIL)!!
        // One title: 150 minutes listened today, 120 a year ago.
        app.server.store.consumption[user.id] = mutableMapOf(app.server.store.today() to mutableMapOf(7 to (1..150).toMutableSet()),
            java.time.LocalDate.now().minusYears(1).toString() to mutableMapOf(7 to (1..120).toMutableSet()))
        val stats = app.open<ConsumptionStatsFragment>(ContentNavigationGraphDirections.openConsumptionStatsFragment())
        // 150 + 120 = 270 minutes is 4.5 hours and shows as 4; the month's 150 minutes, 2.5 hours,
        // shows as 2.
        app.waitFor { (stats.view(R.id.consumptionTotalValue) as TextView).text == "1 titles, 4 hours" }
        assertEquals("1 titles, 2 hours", (stats.view(R.id.consumptionMonthValue) as TextView).text)
    }
}
