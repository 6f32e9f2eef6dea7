/*
 * Shows the user's active subscription entitlement, price and title, and sets what the management
 * button does based on the store the entitlement came from. Once the view exists, the fragment
 * sets up the toolbar, asks the subscription view model for the active entitlement and observes
 * the result for the life of the view. The binding exists only between onCreateView and
 * onDestroyView, so every use of it goes through safe calls. Both view models are activity-scoped
 * through Koin's sharedViewModel.
 */
package audio.anyplay.features.profile.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ui.setupWithNavController
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.databinding.FgProfileSubscriptionManagerBinding
import audio.anyplay.features.profile.ProfileManagementViewModel
import audio.anyplay.features.shared.UserSessionFragment
import audio.anyplay.features.subscription.SubscribeViewModel
import com.revenuecat.purchases.Store
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SubscriptionManagerFragment : UserSessionFragment() {
    companion object{
        const val PLAYSTORE_SUBSCRIPTION_URL =  "https://play.google.com/store/account/subscriptions"
    }

    /**
     * Set to null in onDestroyView so the fragment does not keep the destroyed view hierarchy.
     */
    var binding : FgProfileSubscriptionManagerBinding? = null

    private val profileManagementViewModel: ProfileManagementViewModel by sharedViewModel()
    private val subscriptionViewModel :SubscribeViewModel by sharedViewModel()

    override val baseViewModel: BaseViewModel by lazy {profileManagementViewModel  }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FgProfileSubscriptionManagerBinding.inflate(inflater,container,false);
        // Lets LiveData used in the layout's expressions update only while this view is alive.
        binding?.lifecycleOwner = viewLifecycleOwner;
        binding?.vm = profileManagementViewModel;

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        // If the host is not an AppCompatActivity, toolbar setup is skipped and only the
        // entitlement loading below still runs.
        if(activity is AppCompatActivity)
        {
            activity.setSupportActionBar(binding?.dummyToolbar?.cmnToolbar)
            setHasOptionsMenu(true)
            binding?.dummyToolbar?.cmnToolbar?.setupWithNavController(navController)
        }
        setOfferingProduct()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setOfferingProduct() {
        // The request is sent before observing. The observer is bound to viewLifecycleOwner, so it
        // is removed when the view is destroyed.
        subscriptionViewModel.getActiveEntitlement()
        subscriptionViewModel.entitlementState.observe(viewLifecycleOwner){
            when(it){
                is ResourceState.Success ->{
                    // The data is a triple: customer info, price and title. If several
                    // entitlements are active, only the first one is shown.
                    val info = it.data.first
                    binding?.entitlement = info?.entitlements?.active?.values?.firstOrNull()
                    binding?.price = it.data.second
                    binding?.entitlementTitle = it.data.third
                    // The store decides the click action. With no active entitlement the store is
                    // null, so the else branch handles it.
                    when(info?.entitlements?.active?.values?.firstOrNull()?.store){
                        Store.STRIPE -> {
                            binding?.profileSubscriptionManagementButton?.setOnClickListener {
                                subscriptionViewModel.openStripe()
                            }
                        }
                        Store.APP_STORE -> {
                            // If managementURL is null, no listener is set here, and the button
                            // keeps any listener it already had.
                            if(info?.managementURL!=null) {
                                // App Store subscriptions can only be managed on an Apple device
                                binding?.profileSubscriptionManagementButton?.setOnClickListener {
                                    context?.let { it1 ->
                                        AlertDialog.Builder(it1)
                                            .setMessage(R.string.subscriptions_manage_on_apple_device)
                                            .setPositiveButton(R.string.cmn_ok) { _,_ ->

                                            }
                                            .show()
                                    }
                                }
                            }
                        }
                        else -> {
                            if (info?.managementURL != null) {
                                binding?.profileSubscriptionManagementButton?.setOnClickListener {
                                    // Opens the fixed Play subscriptions page, not managementURL,
                                    // which is only checked for null.
                                    val url = Uri.parse(PLAYSTORE_SUBSCRIPTION_URL)
                                    openPlaystoreAccount(url)

                                }
                            }
                        }
                    }
                }
                is ResourceState.Empty -> {
                    // The title is left unchanged, and only the entitlement and price are cleared.
                    binding?.entitlement = null
                    binding?.price = null
                }
                else -> {}
            }
            // Other states leave the bindings unchanged. This call applies pending binding changes
            // right away instead of waiting for the next frame.
            binding?.executePendingBindings()
        }
    }

    private fun openPlaystoreAccount(url: Uri) {
        try {
            // If no app can handle the view intent, the exception is logged and the tap does
            // nothing visible.
            startActivity(Intent(Intent.ACTION_VIEW, url))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

    }


}
