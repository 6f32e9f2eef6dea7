/*
 * Drives the subscription screens through the real UI of a signed-in app: each test builds a
 * SignedInApp, optionally replaces the billing customer with a paid one through subscribe(), and
 * opens the manager from the account screen with openManager(). Assertions poll with app.waitFor
 * because loading, navigation and intents finish asynchronously. Paid customers must be set before
 * the screens read them, so subscribe() is called before openManager() or the account navigation.
 * Results are checked in visible labels and buttons, in intents the app starts, and in the
 * in-process server's store.
 */
package audio.anyplay.features.profile

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.R
import audio.anyplay.core.SignedInApp
import audio.anyplay.features.profile.fragments.AccountFragment
import audio.anyplay.features.profile.fragments.SubscriptionManagerFragment
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 15: the subscription manager, reached from the account screen; the subscription in force keeps the account. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionManagerTest {
    /**
     * Assigned at the start of each test; stop() reads it, so a test that never assigns it fails
     * in teardown on the uninitialised lateinit.
     */
    private lateinit var app: SignedInApp

    @After
    fun stop() = app.close()

    /**
     * Reads a TextView of this fragment's view as a plain String, so labels compare with string
     * literals.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * Goes to the edit-profile destination, taps the subscription row of the AccountFragment shown
     * there, and returns the fragment then on screen, whose type is inferred from the return type.
     */
    private fun openManager(): SubscriptionManagerFragment {
        app.nav.navigate(ContentNavigationGraphDirections.openEditProfileFragment())
        app.shown<AccountFragment>().requireView().findViewById<View>(R.id.profileAccountSubscriptionContainer).performClick()
        return app.shown()
    }

    @Test
    fun unpaidReaderSeesTheFreeTierAndUpgradeOpensThePaywall() {
        app = SignedInApp()
        val manager = openManager()
        // The free-tier label appears only once the customer's state has loaded, so the button
        // checks wait for it.
        app.waitFor { manager.text(R.id.profileSubscriptionPremium) == "Anyplay Free" }
        assertEquals(View.VISIBLE, manager.requireView().findViewById<View>(R.id.profileUpgradeButton).visibility)
        assertEquals(View.GONE, manager.requireView().findViewById<View>(R.id.profileSubscriptionManagementButton).visibility)
        manager.requireView().findViewById<View>(R.id.profileUpgradeButton).performClick()
        // The paywall is added as a dialog to the manager's parent fragment manager under the
        // "SubscribeDialog" tag.
        app.waitFor { manager.parentFragmentManager.findFragmentByTag("SubscribeDialog") != null }
    }

    /** Test code alone makes the billing stand-in's customer paid: a monthly subscription bought in [store]. */
    private fun subscribe(store: Store = Store.STRIPE, managementUrl: Uri? = null) {
        // Twenty days ahead: 20 × 24 × 3600 × 1000 = 1,728,000,000 ms, so the renewal line has a
        // future date to show.
        val renewal = Date(System.currentTimeMillis() + 20L * 24 * 3600 * 1000)
        // Replaces the shared Purchases customer with one entitlement keyed "Subscription" for the
        // monthly product, bought in the given store, with the given management URL.
        Purchases.sharedInstance.customerInfo = CustomerInfo(EntitlementInfos(mapOf("Subscription" to EntitlementInfo(
            "Subscription", true, true, PeriodType.NORMAL, Date(), Date(), renewal, store,
            "anyplay.premium.monthly", null, null))), setOf("anyplay.premium.monthly"), managementUrl)
    }

    @Test
    fun stripeSubscriberSeesPriceAndRenewalAndManagesInTheStripePortal() {
        app = SignedInApp()
        subscribe()
        val manager = openManager()
        // Waits until the price is filled in and the renewal line holds a date, both of which
        // arrive after loading.
        app.waitFor { manager.text(R.id.profileSubscriptionPrice).isNotEmpty() && manager.text(R.id.profileSubscriptionRenewal).any { it.isDigit() } }
        assertEquals("Anyplay Premium monthly", manager.text(R.id.profileSubscriptionPremium))
        assertTrue(manager.text(R.id.profileSubscriptionPrice).contains("9.99"))
        assertEquals(View.GONE, manager.requireView().findViewById<View>(R.id.profileUpgradeButton).visibility)
        // The management line names no one store: this subscriber manages the plan in Stripe's portal.
        assertFalse(manager.text(R.id.profileSubscriptionManagement).contains("Google Play"))

        // Tapping manage makes the app ask the server for a portal session; the test then expects
        // the app to open that session's address.
        manager.requireView().findViewById<View>(R.id.profileSubscriptionManagementButton).performClick()
        app.waitFor { app.server.store.portalSessions.isNotEmpty() }
        val portal = "${app.server.baseUrl}/billing/portal/${app.server.store.portalSessions.keys.single()}"
        // nextStartedActivity removes each intent it returns and gives null when none are left,
        // which ends the sequence; every poll drains the queue and looks for a VIEW intent on the
        // portal address.
        app.waitFor { generateSequence { shadowOf(app.app).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW && it.dataString == portal } }
    }

    @Test
    fun playStoreSubscriberManagesInThePlayStore() {
        app = SignedInApp()
        subscribe(Store.PLAY_STORE, Uri.parse("https://play.google.com/store/account/subscriptions"))
        val manager = openManager()
        val manage = manager.requireView().findViewById<View>(R.id.profileSubscriptionManagementButton)
        // The click listener is attached only after the subscription loads, so the test waits for
        // both visibility and a listener before tapping.
        app.waitFor { manage.visibility == View.VISIBLE && manage.hasOnClickListeners() }
        manage.performClick()
        // The test expects the fragment's own PLAYSTORE_SUBSCRIPTION_URL, not the management URL
        // passed to subscribe().
        assertTrue(generateSequence { shadowOf(app.app).nextStartedActivity }.any { it.dataString == SubscriptionManagerFragment.PLAYSTORE_SUBSCRIPTION_URL })
    }

    @Test
    fun aSubscriberIsToldToCancelFirstAndTheAccountIsNotDeleted() {
        app = SignedInApp()
        subscribe()
        app.nav.navigate(ContentNavigationGraphDirections.openEditProfileFragment())
        val account = app.shown<AccountFragment>()
        // The delete dialog's wording depends on the premium state, so the test waits until the
        // view model has a value for it.
        app.waitFor { app.activity.getViewModel<ProfileManagementViewModel>().premium.value != null }
        (account.requireView().findViewById<View>(R.id.profileDelete).parent as View).performClick()
        app.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(account.getString(R.string.profile_delete_account_premium), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.waitFor { !dialog.isShowing }
        // The account is still on the server after the positive button, and the screen stays on
        // the account destination.
        assertNotNull(app.server.store.userByEmail(SignedInApp.EMAIL))
        assertEquals(R.id.accountFragment, app.nav.currentDestination?.id)
    }
}
