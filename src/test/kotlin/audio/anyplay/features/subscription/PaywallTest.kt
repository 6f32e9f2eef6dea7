/*
 * Checks the paywall that opens by itself for a signed-in reader without premium. The test finds
 * the SubscribeDialog, waits for its three offers, picks the last one, tries to buy it, expects an
 * alert while the dialog stays open, then closes it with skip. The fragment's view model is
 * reached through its data binding.
 */
package audio.anyplay.features.subscription

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.core.SignedInApp
import audio.anyplay.databinding.FgSubscribeV4Binding
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The paywall a reader without premium meets at home: SubscribeDialog with SubscribeV4Fragment. */
@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private lateinit var app: SignedInApp

    @After
    fun stop() = app.close()

    /**
     * Depth-first search by tag through every fragment manager nested under fm; gives null when no
     * fragment carries the tag.
     */
    private fun find(fm: FragmentManager, tag: String): Fragment? =
        fm.findFragmentByTag(tag) ?: fm.fragments.firstNotNullOfOrNull { find(it.childFragmentManager, tag) }

    @Test
    fun offersAreListedThePurchaseIsRefusedAndSkipClosesIt() {
        app = SignedInApp()
        var dialog: SubscribeDialog? = null
        // The dialog is shown without any action from the test, so it is looked up on every poll
        // until its view exists.
        app.waitFor { dialog = find(app.activity.supportFragmentManager, SubscribeDialog.TAG) as SubscribeDialog?; dialog?.view != null }
        val offers = dialog!!.requireView().findViewById<RecyclerView>(R.id.offeringsList)
        app.waitFor { offers.adapter?.itemCount == 3 }
        val binding = DataBindingUtil.findBinding<FgSubscribeV4Binding>(offers.rootView.findViewById(R.id.subscribeV4Card))!!
        val vm = binding.vm!!

        // The last offer is chosen, then bought: the billing stand-in answers unpaid.
        offers.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // data.first holds the index of the chosen offer; 2 is the third and last row.
        app.waitFor { (vm.state.value as? ResourceState.Success)?.data?.first == 2 }
        binding.continueSubscription.performClick()
        // A refused purchase sets an alert action and returns the state to Success.
        app.waitFor { vm.action.value is SubscribeViewModel.ScreenAction.ShowAlert && vm.state.value is ResourceState.Success }
        assertTrue(dialog!!.isAdded)

        binding.skipSubscription.performClick()
        app.waitFor { !dialog!!.isAdded }
    }
}
