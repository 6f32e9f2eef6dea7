/*
 * Backs the subscription paywall by loading the user's current subscription and the purchasable
 * products from SubscriptionsManager into LiveData, and runs the purchase, restore and Stripe
 * checkout flows. The product list and the selected index share one state, so selectProduct and
 * makePurchase act only once that state is Success. When a purchase or restore fails, the
 * offerings are reloaded and a one-shot ShowAlert is sent through action. On success, the dialog
 * opened by openSubscribeScreen is closed under the same tag. The entitlement and price LiveData
 * are recomputed from entitlementState whenever it changes.
 */
package audio.anyplay.features.subscription

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.utils.SingleLiveEvent
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.subscriptions.Product
import audio.anyplay.domain.subscriptions.PurchaseException
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.shared.ApiResult
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import kotlinx.coroutines.launch

class SubscribeViewModel(
    private val appContext: Context,
    private val analyticsService: AnalyticsService,
    private val subscriptionManager: SubscriptionsManager,
    private val anyplayAPI: AnyplayAPI
) : BaseViewModel() {

    /**
     * Held only in memory for this view model's lifetime; the screen reads and sets it through
     * isPremiumShown and updatePremiumShown.
     */
    private var isPremiumDialogShown = false

    private val _entitlementState = MutableLiveData<ResourceState<Triple<CustomerInfo?, String?, String?>>>(ResourceState.Loading())
    val entitlementState: LiveData<ResourceState<Triple<CustomerInfo?, String?, String?>>> = _entitlementState
    /**
     * Reduces a Success state to its first active entitlement, if any, plus the two strings as
     * delivered; any other state yields null.
     */
    val entitlement: LiveData<Triple<EntitlementInfo?, String?, String?>?> = MediatorLiveData<Triple<EntitlementInfo?, String?, String?>?>().apply {
        addSource(entitlementState) { state ->
            value = (state as? ResourceState.Success)?.let { prod ->
                Triple(prod.data.first?.entitlements?.active?.values?.firstOrNull(), prod.data.second, prod.data.third)
            }
        }
    }
    /**
     * Exposes the second string of the subscription triple; null unless the state is Success.
     */
    val price: LiveData<String?> = MediatorLiveData<String?>().apply {
        addSource(entitlementState) { state ->
            value = (state as? ResourceState.Success)?.data?.second
        }
    }

    /**
     * The first value is the index of the selected product in the list; a fresh load sets it to 0,
     * so the first product starts selected.
     */
    private val _state = MutableLiveData<ResourceState<Pair<Int, List<Product>>>>(ResourceState.Loading())
    val state: LiveData<ResourceState<Pair<Int, List<Product>>>> = _state

    private val _action = SingleLiveEvent<ScreenAction>()
    val action: LiveData<ScreenAction> = _action

    init {
        getActiveEntitlement()
        getAvailableOfferings()
    }

    fun getActiveEntitlement() {
        viewModelScope.launch {
            _entitlementState.postValue(ResourceState.Loading())
            val activeEntitlements = subscriptionManager.getSubscription()
            // Success only when the first element of the result is present; otherwise Empty, which
            // turns both entitlement and price into null.
            if (activeEntitlements.first != null) {
                _entitlementState.postValue(ResourceState.Success(activeEntitlements))
            } else {
                _entitlementState.postValue(ResourceState.Empty())
            }
        }
    }

    fun getAvailableOfferings() {
        val offeringId = ""
        viewModelScope.launch {
            try {
                _state.postValue(ResourceState.Loading())
                val products = subscriptionManager.getOfferingProducts(offeringId = offeringId)
                // An empty list is reported as a network fetch error whose retry reruns this whole
                // load.
                if (products.isEmpty()) {
                    _state.postValue(ResourceState.Error(message = appContext.getString(R.string.cmn_error_network_fetch), retryAction = {
                        getAvailableOfferings()
                    }))
                } else {
                    _state.postValue(ResourceState.Success(Pair(0, products)))
                }
            } catch (e: PurchaseException) {
                // Unlike the empty-list case, this error carries no retry action.
                _state.postValue(ResourceState.Error(message = e.message))
            }
        }
    }

    fun selectProduct(selectedProduct: Product) {
        val currentState = _state.value
        if (currentState is ResourceState.Success) {
            val products = currentState.data.second
            // Keeps the same list and changes only the index; for example, selecting c from [a, b,
            // c] posts (2, [a, b, c]). Calls made while loading or on error are ignored.
            _state.postValue(ResourceState.Success(Pair(products.indexOf(selectedProduct), products)))
        }
    }

    fun makePurchase(activity: Activity) {
        // The selection is captured before Loading is posted, so the purchase uses the product
        // chosen at the moment of the call.
        val state = _state.value
        if (state is ResourceState.Success) {
            viewModelScope.launch {
                try {
                    _state.postValue(ResourceState.Loading())
                    // checkPurchases runs before the purchase itself, and a PurchaseException from
                    // either step lands in the catch below.
                    subscriptionManager.checkPurchases()
                    subscriptionManager.purchaseProduct(
                        activity, state.data.second[state.data.first].extra
                    )
                    closeSubscribeScreen()
                } catch (e: PurchaseException) {
                    // Reloading replaces the Loading state posted above with a fresh product list
                    // and resets the selection to index 0.
                    getAvailableOfferings()
                    _action.postValue(ScreenAction.ShowAlert(e.message ?: "Unknown error"))
                }
            }
        }
    }

    fun isPremiumShown(): Boolean {
        return isPremiumDialogShown
    }

    fun updatePremiumShown(isShown: Boolean) {
        isPremiumDialogShown = isShown
    }

    fun restorePurchase() {
        _state.postValue(ResourceState.Loading())
        // postValue applies later on the main thread, so when called from the main thread this
        // check still sees the state from before the Loading just posted.
        if (_state.value is ResourceState.Success<Pair<Int, List<Product>>>) {
            viewModelScope.launch {
                try {
                    // True means purchases were restored and the dialog closes; false reloads the
                    // offerings and tells the user nothing was restored.
                    subscriptionManager.restorePurchases().also { restored ->
                        if (restored) closeSubscribeScreen()
                        else {
                            getAvailableOfferings()
                            _action.postValue(ScreenAction.ShowAlert(appContext.getString(R.string.subscribe_no_purchase_restore)))
                        }
                    }
                } catch (e: PurchaseException) {
                    getAvailableOfferings()
                    _action.postValue(ScreenAction.ShowAlert(e.message ?: "Unable to restore purchases"))
                }
            }
        }
    }

    fun openSubscribeScreen() {
        analyticsService.trackShowPaywall()
        // The tag must match the one closeSubscribeScreen passes to closeDialog.
        showDialog(SubscribeDialog(), "SubscribeDialog")
    }

    fun closeSubscribeScreen() {
        closeDialog("SubscribeDialog")
    }

    fun openTerms() {
    }

    fun openStripe() {
        viewModelScope.launch {
            // Stops without any message when the session request fails or returns no url.
            val uri: Uri = getStripeUri() ?: return@launch

            try {
                Intent(Intent.ACTION_VIEW, uri).apply {
                    // NEW_TASK is required because the activity is started from a non-Activity
                    // context.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                }.also {
                    appContext.startActivity(it)
                }
            } catch (e: ActivityNotFoundException) {
                // If no app can open the link, the error is only logged and the user sees no
                // alert.
                e.printStackTrace()
            }
        }
    }

    suspend fun getStripeUri(): Uri? {
        // Any non-Success result, or a Success without a url, becomes null.
        return when (val result = anyplayAPI.getStripeSession()) {
            is ApiResult.Success -> result.data?.url?.let { Uri.parse(it) }
            else -> null
        }
    }

    sealed class ScreenAction {
        class ShowAlert(val message: String) : ScreenAction()
    }
}
