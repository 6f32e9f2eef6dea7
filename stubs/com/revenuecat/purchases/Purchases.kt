// Stand-in for RevenueCat's SDK (com.revenuecat.purchases:purchases, served, but its billing service
// can't be reached here). It answers unpaid: every customer has no entitlement, offers come from
// offerings.json beside this file, a purchase ends in a PurchasesError and a restore finds nothing.
// Only test code may make a customer paid, by setting Purchases.customerInfo.
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction

class PurchasesConfiguration private constructor(val context: Context, val apiKey: String, val appUserID: String?) {
    class Builder(private val context: Context, private val apiKey: String) {
        private var appUserID: String? = null

        fun appUserID(appUserID: String?) = apply { this.appUserID = appUserID }

        fun build() = PurchasesConfiguration(context, apiKey, appUserID)
    }
}

class PurchasesError(val message: String) {
    override fun toString() = "PurchasesError(message=$message)"
}

class Purchases private constructor(val appUserID: String?) {

    /** What this customer has bought: nothing, unless a test sets otherwise. */
    @VisibleForTesting
    var customerInfo: CustomerInfo = CustomerInfo.UNPAID

    /** Subscriber attributes (e-mail, display name, campaign), kept for this customer. */
    val attributes = mutableMapOf<String, String?>()

    internal val offerings: Offerings by lazy { Offerings.fromSettings() }

    fun setEmail(email: String?) {
        attributes["\$email"] = email
    }

    fun setDisplayName(displayName: String?) {
        attributes["\$displayName"] = displayName
    }

    fun setAttributes(attributes: Map<String, String>) {
        this.attributes.putAll(attributes)
    }

    /** The stand-in reads no device identifiers. */
    fun collectDeviceIdentifiers() = Unit

    /** No store purchases exist to sync. */
    fun syncPurchases() = Unit

    /** customerInfo is not cached: each read answers from it. */
    fun invalidateCustomerInfoCache() = Unit

    fun close() {
        if (backing === this) backing = null
    }

    companion object {
        private var backing: Purchases? = null

        @JvmStatic
        var debugLogsEnabled: Boolean = false

        @JvmStatic
        val sharedInstance: Purchases
            get() = checkNotNull(backing) { "Purchases.configure has not run" }

        @JvmStatic
        fun configure(configuration: PurchasesConfiguration): Purchases =
            Purchases(configuration.appUserID).also { backing = it }
    }
}

fun Purchases.getCustomerInfoWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) =
    onSuccess(customerInfo)

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (Offerings) -> Unit) =
    onSuccess(offerings)

fun Purchases.getProductsWith(
    productIds: List<String>,
    onError: (PurchasesError) -> Unit = {},
    onGetStoreProducts: (List<StoreProduct>) -> Unit,
) {
    onGetStoreProducts(offerings.products.filter { it.id in productIds }.distinctBy { it.id })
}

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit = { _, _ -> },
    onSuccess: (StoreTransaction, CustomerInfo) -> Unit,
) = onError(PurchasesError("The billing service is not available: ${packageToPurchase.product.id} was not bought"), false)

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit = {}, onSuccess: (CustomerInfo) -> Unit) =
    onSuccess(customerInfo)
