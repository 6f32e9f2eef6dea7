/*
 * Wraps the RevenueCat Purchases SDK to answer premium, trial, price and subscription-status
 * questions and to run purchases and restores. It also shows a billing-issue prompt.
 * initUserSubscriptions must run first: it configures the shared Purchases instance and sets the
 * initialized flag. refresh, clearCache, updateRefParamsFromBranch and close check that flag. Most
 * suspend methods turn one SDK callback pair into a single resume: errors are recorded to
 * Crashlytics and mapped to a fallback value or a PurchaseException. Successes pass through
 * checkBillingIssue, which can raise showBillingIssue. isPremium is written by init, hasPremium
 * callers, purchase, restore, refresh and close; the cached "premium" preference backs it when the
 * SDK call fails.
 */
package audio.anyplay.domain.subscriptions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.edit
import audio.anyplay.common.extensions.toExtendedDate
import audio.anyplay.domain.R
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.analytics.SubscriptionStatus
import audio.anyplay.domain.profile.AnyplayProfile
import audio.anyplay.network.shared.ConnectionStatus
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResponseListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import com.revenuecat.purchases.Store
import com.revenuecat.purchases.getCustomerInfoWith
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.getProductsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith
import java.text.NumberFormat
import java.time.Period
import java.util.Currency
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class SubscriptionsManager constructor(
    private val appContext: Context,
    private val analyticsService: AnalyticsService,
    private val connectionStatus: ConnectionStatus
) : AutoCloseable {

    /**
     * Holds only the PREF_PREMIUM flag, written by hasPremium and removed by close;
     * billing-dismissal time lives in a separate BILLING_PREFS file.
     */
    private val subscriptionsPreferences =
        appContext.getSharedPreferences("subscriptions", Context.MODE_PRIVATE)
    /**
     * Gates the non-suspending entry points; it becomes false again only inside the coroutine
     * launched by close, not when close returns.
     */
    private var initialized = false
    /**
     * Starts false and stays false until init's coroutine, a purchase, a restore or a refresh
     * writes it.
     */
    private val isPremiumFlow = MutableStateFlow(false)
    val isPremium: StateFlow<Boolean> = isPremiumFlow
    /**
     * A StateFlow, so tryEmit always succeeds and the latest value is replayed to new collectors.
     */
    private val showBillingIssueFlow = MutableStateFlow(false)
    val showBillingIssue: Flow<Boolean> = showBillingIssueFlow
    /**
     * Set by updateRefParamsFromBranch, possibly before init; setRefParams reads it after
     * configure.
     */
    private var branchRefParams: JSONObject? = null
    /**
     * Held from init until close clears it.
     */
    private var profile: AnyplayProfile? = null

    /**
     * Configures Purchases with the profile's revenueCatId as app user id, then sets initialized
     * before launching background work. A later updateRefParamsFromBranch therefore applies
     * attributes immediately, and earlier params are applied here.
     */
    fun initUserSubscriptions(profile: AnyplayProfile) {
        this.profile = profile
        Purchases.debugLogsEnabled = false
        val configuration = PurchasesConfiguration.Builder(appContext, "REVENUECAT_API_KEY")
            .appUserID(profile.revenueCatId)
            .build()
        Purchases.configure(configuration)
        initialized = true
        GlobalScope.launch(Dispatchers.IO) {
            setRefParams()
            Purchases.sharedInstance.setEmail(profile.email)
            Purchases.sharedInstance.setDisplayName(profile.fullName)
            Purchases.sharedInstance.collectDeviceIdentifiers()
            // Emits the fresh or cached premium state so isPremium reflects the account once the
            // SDK answers.
            isPremiumFlow.emit(hasPremium())
        }
    }

    /**
     * Reports true when the customer has no purchased SKUs at all. An SDK error yields false.
     */
    suspend fun hasTrial(): Boolean {
        return suspendCoroutine { continuation ->
            Purchases.sharedInstance.getCustomerInfoWith(
                {
                    FirebaseCrashlytics.getInstance().recordException(PurchaseException(it.toString(), false))
                    continuation.resume(false)
                },
                {
                    checkBillingIssue(it)
                    continuation.resume(it.allPurchasedSkus.isEmpty())
                }
            )
        }
    }

    /**
     * The cached flag is read before the request, so an error returns the last known state instead
     * of false. For example, a stored true survives an offline start.
     */
    suspend fun hasPremium(): Boolean {
        return suspendCoroutine { continuation ->
            val cachedState = subscriptionsPreferences.getBoolean(PREF_PREMIUM, false)
            Purchases.sharedInstance.getCustomerInfoWith(
                {
                    FirebaseCrashlytics.getInstance().setCustomKey("isPremium", cachedState)
                    FirebaseCrashlytics.getInstance().recordException(PurchaseException(it.toString(), false))
                    continuation.resume(cachedState)
                },
                {
                    checkBillingIssue(it)
                    // No entitlements ever granted: reports false but leaves the cached flag
                    // untouched.
                    if (it.entitlements.all.isEmpty()) {
                        FirebaseCrashlytics.getInstance().setCustomKey("isPremium", false)
                        continuation.resume(false)
                    } else {
                        val activeEntitlements = it.entitlements.active.values.firstOrNull()
                        val premium = activeEntitlements != null
                        // commit writes synchronously so the cache is updated before the caller
                        // resumes.
                        subscriptionsPreferences
                            .edit()
                            .putBoolean(PREF_PREMIUM, premium)
                            .commit()
                        FirebaseCrashlytics.getInstance().setCustomKey("isPremium", premium)
                        continuation.resume(premium)
                    }
                }
            )
        }
    }

    /**
     * Returns the store of the first active entitlement, or null when there is none or the request
     * fails.
     */
    suspend fun purchaseStore(): Store? {
        return suspendCoroutine { continuation ->
            Purchases.sharedInstance.getCustomerInfoWith(
                {
                    FirebaseCrashlytics.getInstance().recordException(PurchaseException(it.toString(), false))
                    continuation.resume(null)
                },
                {
                    checkBillingIssue(it)
                    val activeEntitlements = it.entitlements.active.values.firstOrNull()
                    continuation.resume(activeEntitlements?.store)
                }
            )
        }
    }

    /**
     * The Triple holds customer info, a formatted price and a period label. On failure it holds
     * only the "free" label; with no active entitlement, getPrice supplies the same label.
     */
    suspend fun getSubscription(): Triple<CustomerInfo?, String?, String?> {
        val activeCustomerInfo = getCustomerInfo()
        return when (activeCustomerInfo) {
            null -> Triple(null, null, appContext.getString(R.string.cmn_anyplay_free))
            else -> {
                val (offer, period) = getPrice(activeCustomerInfo)
                Triple(activeCustomerInfo, offer, period)
            }
        }
    }

    private suspend fun getCustomerInfo(): CustomerInfo? {
        return suspendCoroutine { continuation ->
            Purchases.sharedInstance.getCustomerInfoWith(
                {
                    FirebaseCrashlytics.getInstance().recordException(PurchaseException(it.toString(), false))
                    continuation.resume(null)
                },
                {
                    checkBillingIssue(it)
                    continuation.resume(it)
                }
            )
        }
    }

    /**
     * Looks up the product of the first active entitlement and formats its price in the product's
     * own currency.
     */
    private suspend fun getPrice(purchaserInfo: CustomerInfo): Pair<String?, String?> {
        return suspendCoroutine { continuation ->
            val activeEntitlements = purchaserInfo.entitlements.active.values.firstOrNull()
            when (activeEntitlements) {
                null -> continuation.resume(Pair(null, appContext.getString(R.string.cmn_anyplay_free)))
                else -> {
                    Purchases.sharedInstance.getProductsWith(
                        listOf(activeEntitlements.productIdentifier),
                        {
                            FirebaseCrashlytics.getInstance().recordException(PurchaseException(it.toString(), false))
                            continuation.resume(Pair(null, appContext.getString(R.string.cmn_anyplay_free)))
                        },
                        {
                            when {
                                // Product lookup returned nothing: the plan is labelled premium
                                // with no price.
                                it.isEmpty() -> continuation.resume(Pair(null, appContext.getString(R.string.cmn_anyplay_premium)))
                                else -> {
                                    val sku = it.first()
                                    val period = parseSkuPeriod(sku.period.toString())
                                    val formatter = NumberFormat.getCurrencyInstance()
                                    formatter.minimumFractionDigits = 0
                                    formatter.currency = Currency.getInstance(sku.price.currencyCode)
                                    val priceString = formatter.format(sku.priceAmount())
                                    continuation.resume(Pair(priceString, period))
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Reads only the months field of the ISO-8601 period, so "P6M" gives the half-year label. Any
     * count other than 12, 6, 3 or 1 falls back to the generic premium label.
     */
    private fun parseSkuPeriod(skuPeriod: String?): String? {
        return skuPeriod?.let {
            val months = Period.parse(it).months
            when (months) {
                12 -> appContext.getString(R.string.premium_annual)
                6 -> appContext.getString(R.string.premium_half_year)
                3 -> appContext.getString(R.string.premium_quarterly)
                1 -> appContext.getString(R.string.premium_monthly)
                else -> appContext.getString(R.string.cmn_anyplay_premium)
            }
        }
    }

    /**
     * Maps customer info to an analytics status. An SDK error gives Preview, and no entitlements
     * ever gives Unknown.
     */
    suspend fun getSubscriptionStatus(): SubscriptionStatus {
        return suspendCoroutine { continuation ->
            Purchases.sharedInstance.getCustomerInfoWith(
                {
                    FirebaseCrashlytics.getInstance().recordException(PurchaseException(it.toString(), false))
                    continuation.resume(SubscriptionStatus.Preview)
                },
                {
                    checkBillingIssue(it)
                    if (it.entitlements.all.isEmpty()) {
                        continuation.resume(SubscriptionStatus.Unknown)
                    } else {
                        val activeEntitlements = it.entitlements.active.values.firstOrNull()
                        // True when any entitlement, active or not, has an unsubscribe detected.
                        // reduce is safe here because the empty case returned above.
                        val willRenew = it.entitlements.all.values
                            .map { entitlement -> entitlement.unsubscribeDetectedAt != null }
                            .reduce(Boolean::or)
                        // The first active entitlement decides: trial gives Trial, intro or normal
                        // gives Subscriber. With no active entitlement, a detected unsubscribe
                        // gives Churn. Everything else is Preview.
                        val subscriptionStatus = when {
                            activeEntitlements?.periodType == PeriodType.TRIAL -> SubscriptionStatus.Trial
                            activeEntitlements?.periodType == PeriodType.INTRO -> SubscriptionStatus.Subscriber
                            activeEntitlements?.periodType == PeriodType.NORMAL -> SubscriptionStatus.Subscriber
                            activeEntitlements == null && willRenew -> SubscriptionStatus.Churn
                            else -> SubscriptionStatus.Preview
                        }
                        continuation.resume(subscriptionStatus)
                    }
                }
            )
        }
    }

    /**
     * Calls hasTrial before fetching offerings, so every returned Product carries the same
     * trialAvailable value.
     */
    suspend fun getOfferingProducts(entitlement: String = DEFAULT_ENTITLEMENT, offeringId: String?): List<Product> {
        val hasTrial = hasTrial()
        return suspendCoroutine { continuation ->
            Purchases.sharedInstance.getOfferingsWith(
                {
                    FirebaseCrashlytics.getInstance().recordException(PurchaseException(it.toString(), false))
                    continuation.resumeWithException(PurchaseException(it.message, false))
                },
                { offerings ->
                    val offering = when {
                        // An empty or null id uses the current offering, and an id that is not
                        // found also falls back to it. Only a missing current offering gives an
                        // empty list.
                        offeringId.isNullOrEmpty() -> offerings.current
                        else -> offerings[offeringId] ?: offerings.current
                    }

                    when (offering) {
                        null -> continuation.resume(emptyList())
                        else -> {
                            // One formatter is shared across packages, so its currency is reset
                            // for each package before formatting the per-month price.
                            val formatter = NumberFormat.getCurrencyInstance()
                            formatter.minimumFractionDigits = 0
                            val products = offering.availablePackages.map {
                                formatter.currency = Currency.getInstance(it.product.price.currencyCode)
                                Product(
                                    id = it.identifier,
                                    name = offering.identifier,
                                    formattedPrice = it.product.price.formatted,
                                    formattedPricePerMo = formatter.format(it.product.priceAmount() / it.packageType.toFormattedMonthsCount()),
                                    trialPeriod = it.product.subscriptionOptions?.freeTrial?.toString() ?: "No trial",
                                    paymentPeriod = it.packageType.toFormattedPeriod(appContext),
                                    paymentPeriodV3 = it.packageType.toFormattedPeriodV3(appContext),
                                    paymentCycle = it.packageType.toBillingPeriod(appContext),
                                    extra = it,
                                    discount = 0.0,
                                    trialAvailable = hasTrial
                                )
                            }
                            // The reference product is the cheapest by total price, not by monthly
                            // price.
                            val minSku = products.minByOrNull { it.extra.product.priceAmount() }
                            minSku?.let { minProduct ->
                                products.onEach {
                                    // The discount compares monthly prices: rint((reference
                                    // monthly / this monthly - 1) * 100). With a reference of 10
                                    // per month and this product at 5 per month, that gives
                                    // rint((2 - 1) * 100) = 100. The reference product itself
                                    // always gets 0.
                                    it.discount = Math.rint((minProduct.extra.product.priceAmount() / minProduct.extra.packageType.toFormattedMonthsCount()
                                        / (it.extra.product.priceAmount() / it.extra.packageType.toFormattedMonthsCount()) - 1) * 100)
                                }
                            }
                            continuation.resume(products)
                        }
                    }
                }
            )
        }
    }

    /**
     * Asks Google Play Billing directly for owned subscriptions, bypassing RevenueCat. Any
     * existing one throws PurchaseException with the already-subscribed message; none resumes
     * true.
     */
    suspend fun checkPurchases(): Boolean = suspendCoroutine { continuation ->
        val billingClient = BillingClient.newBuilder(appContext).enablePendingPurchases()
            .setListener { _, _ -> }
            .build()

        // The query runs inside onBillingSetupFinished because the client can only be used after
        // its connection is set up.
        billingClient.startConnection(
            object : BillingClientStateListener {
                override fun onBillingSetupFinished(p0: BillingResult) {
                    billingClient.queryPurchasesAsync(
                        BillingClient.SkuType.SUBS,
                        object : PurchasesResponseListener {
                            override fun onQueryPurchasesResponse(
                                billingResult: BillingResult,
                                purchases: MutableList<com.android.billingclient.api.Purchase>
                            ) {
                                if (purchases.isNotEmpty()) {
                                    FirebaseCrashlytics.getInstance().recordException(
                                        PurchaseException(
                                            appContext.getString(R.string.subscribe_already_subscribed),
                                            false
                                        )
                                    )
                                    continuation.resumeWithException(
                                        PurchaseException(
                                            appContext.getString(R.string.subscribe_already_subscribed),
                                            false
                                        )
                                    )
                                } else {
                                    continuation.resume(true)
                                }
                            }
                        }
                    )
                }

                override fun onBillingServiceDisconnected() {}
            }
        )
    }

    /**
     * Launches the store purchase flow from the given Activity. On failure the error is tracked,
     * recorded and rethrown as PurchaseException, carrying whether the user cancelled.
     */
    suspend fun purchaseProduct(activity: Activity, offeringPackage: Package): Boolean {
        return suspendCoroutine { continuation ->
            Purchases.sharedInstance.purchasePackageWith(
                activity,
                offeringPackage,
                { error, isUserCancelled ->
                    analyticsService.trackPurchaseError(error.message)
                    FirebaseCrashlytics.getInstance().recordException(PurchaseException(error.toString(), isUserCancelled))
                    continuation.resumeWithException(PurchaseException(error.message, isUserCancelled))
                },
                { storeTransaction, customerInfo ->
                    when {
                        offeringPackage.product.subscriptionOptions?.freeTrial.toString().isNotBlank() -> analyticsService.trackTrialStarted()
                        else -> customerInfo.entitlements.active.values.map { entitlement -> entitlement.willRenew }.reduce(Boolean::or)
                    }
                    // Marks premium straight from the purchase result, without a new customer-info
                    // request.
                    isPremiumFlow.value = true
                    continuation.resume(true)
                }
            )
        }
    }

    /**
     * isPremium is set to whether any entitlement is active after the restore, so it can turn
     * false as well as true.
     */
    suspend fun restorePurchases(): Boolean {
        return suspendCoroutine { continuation ->
            Purchases.sharedInstance.restorePurchasesWith(
                {
                    FirebaseCrashlytics.getInstance().recordException(PurchaseException(it.toString(), false))
                    continuation.resumeWithException(PurchaseException(it.message, false))
                },
                { purchaseInfo ->
                    val hasActiveEntitlement = purchaseInfo.entitlements.active.isNotEmpty()
                    isPremiumFlow.value = hasActiveEntitlement
                    continuation.resume(hasActiveEntitlement)
                }
            )
        }
    }

    /**
     * Looks only at the entitlement keyed DEFAULT_ENTITLEMENT. Unlike most queries here, an SDK
     * error is thrown rather than mapped to a default.
     */
    suspend fun getActivePurchase(): Purchase? {
        return suspendCoroutine { continuation ->
            Purchases.sharedInstance.getCustomerInfoWith(
                {
                    FirebaseCrashlytics.getInstance().recordException(PurchaseException(it.toString(), false))
                    continuation.resumeWithException(PurchaseException(it.message, false))
                },
                {
                    checkBillingIssue(it)
                    val entitlement = it.entitlements.active[DEFAULT_ENTITLEMENT]
                    if (entitlement?.isActive == true) {
                        // Fields are strings; dates are epoch millis. A null expiration date
                        // becomes the text "null" in expirationDate, while the formatted field
                        // uses the fixed fallback date.
                        val purchase = Purchase(
                            productId = entitlement.productIdentifier,
                            identifier = entitlement.identifier,
                            isActive = "true",
                            periodType = "${entitlement.periodType.name}",
                            latestPurchaseDate = "${entitlement.latestPurchaseDate.time}",
                            latestPurchaseDateFormatted = entitlement.latestPurchaseDate.toExtendedDate(),
                            originalPurchaseDate = "${entitlement.originalPurchaseDate.time}",
                            expirationDate = "${entitlement.expirationDate?.time}",
                            expirationDateFormatted = (entitlement.expirationDate
                                ?: Date(32_506_410_106)) // fallback when no expiration date is set
                                .toExtendedDate(),
                            store = entitlement.store.name,
                            isSandbox = "false"
                        )
                        continuation.resume(purchase)
                    } else {
                        continuation.resume(null)
                    }
                }
            )
        }
    }

    /**
     * Cleanup runs later on the main dispatcher, so initialized, profile and isPremium change only
     * after that coroutine executes, not when close returns.
     */
    override fun close() {
        if (initialized) {
            @OptIn(DelicateCoroutinesApi::class)
            GlobalScope.launch(Dispatchers.Main) {
                Purchases.sharedInstance.close()
                // Removing the cached flag stops a later hasPremium failure from reporting the
                // previous user's premium state.
                subscriptionsPreferences
                    .edit()
                    .remove(PREF_PREMIUM)
                    .commit()
                initialized = false
                profile = null
                isPremiumFlow.value = false
            }
        }
    }

    /**
     * Forwards attribution only when a non-empty "~campaign" value exists. optString yields an
     * empty string for missing keys, so absent fields are sent as empty values.
     */
    private fun setRefParams() {
        branchRefParams?.let {
            val campaignName = it.optString("~campaign")
            if (campaignName.isNotEmpty()) {
                Purchases.sharedInstance.setAttributes(
                    mapOf(
                        "\$mediaSource" to it.optString("~channel"),
                        "\$campaign" to it.optString("~campaign"),
                        "\$adGroup" to "",
                        "\$ad" to it.optString("+referrer"),
                        "\$keyword" to it.optString("~tags"),
                        "\$creative" to ""
                    )
                )
                // syncPurchases follows so the newly set attributes are sent along with the
                // customer's purchases.
                Purchases.sharedInstance.syncPurchases()
            }
        }
    }

    @Suppress("unused")
    fun updateRefParamsFromBranch(referringParams: JSONObject) {
        branchRefParams = referringParams
        if (initialized) {
            setRefParams()
        }
    }

    /**
     * Skipped when offline, so the SDK cache is not dropped when no fresh data can be fetched.
     */
    fun clearCache() {
        if (initialized && connectionStatus.isOnline()) {
            Purchases.sharedInstance.invalidateCustomerInfoCache()
            refresh()
        }
    }

    /**
     * Fire-and-forget refresh. On error the failure is only recorded and isPremium keeps its
     * previous value.
     */
    fun refresh() {
        if (initialized) {
            Purchases.sharedInstance.getCustomerInfoWith(
                {
                    FirebaseCrashlytics.getInstance().recordException(PurchaseException(it.toString(), false))
                },
                {
                    checkBillingIssue(it)
                    isPremiumFlow.value = it.entitlements.active.isNotEmpty()
                }
            )
        }
    }

    /**
     * Raises the billing prompt only when the first active entitlement has a billing issue and the
     * last dismissal was more than 24 * 60 * 60 * 1000 = 86,400,000 ms ago. With no dismissal
     * stored the time is 0, so the check passes. The flow is never reset to false here.
     */
    private fun checkBillingIssue(purchaserInfo: CustomerInfo) {
        val billingPrefs = appContext.getSharedPreferences(BILLING_PREFS, Context.MODE_PRIVATE)
        val billingClosed = billingPrefs.getLong(BILLING_ERROR_LAST_CLOSED, 0L)
        val activeEntitlements = purchaserInfo.entitlements.active.values.firstOrNull()
        val withBillingIssue = activeEntitlements?.billingIssueDetectedAt != null && System.currentTimeMillis() - billingClosed > 24 * 60 * 60 * 1000
        if (withBillingIssue) {
            showBillingIssueFlow.tryEmit(true)
        }
    }

    fun dismissBillingIssue() {
        // Stores the dismissal time, which suppresses the prompt for the next day through
        // checkBillingIssue.
        appContext.getSharedPreferences(BILLING_PREFS, Context.MODE_PRIVATE).edit {
            putLong(BILLING_ERROR_LAST_CLOSED, System.currentTimeMillis())
        }
        showBillingIssueFlow.tryEmit(false)
        Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("https://play.google.com/store/paymentmethods")
            // NEW_TASK is required because the activity is started from the application context
            // rather than an Activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        }.also { appContext.startActivity(it) }
    }

    /**
     * PREF_PREMIUM is the key inside the "subscriptions" preferences; the billing keys name a
     * separate preferences file and its timestamp entry.
     */
    companion object {
        private const val SUBSCRIPTION_STORE = "PlayStore"
        private const val DEFAULT_ENTITLEMENT = "Subscription"
        private const val PREF_PREMIUM = "premium"
        const val BILLING_PREFS = "billing"
        const val BILLING_ERROR_LAST_CLOSED = "billingErrorLastClosed"
    }
}
