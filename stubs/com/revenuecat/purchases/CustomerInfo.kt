// Stand-in for RevenueCat's billing service (com.revenuecat.purchases, whose service can't be
// reached here): what it knows of a customer. The stand-in's customers are unpaid; only test code
// builds an active EntitlementInfo (see Purchases.customerInfo).
package com.revenuecat.purchases

import android.net.Uri
import java.util.Date

enum class Store { PLAY_STORE, APP_STORE, STRIPE }

enum class PeriodType { NORMAL, INTRO, TRIAL }

class EntitlementInfo(
    val identifier: String,
    val isActive: Boolean,
    val willRenew: Boolean,
    val periodType: PeriodType,
    val latestPurchaseDate: Date,
    val originalPurchaseDate: Date,
    val expirationDate: Date?,
    val store: Store,
    val productIdentifier: String,
    val unsubscribeDetectedAt: Date?,
    val billingIssueDetectedAt: Date?,
)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    val active: Map<String, EntitlementInfo> = all.filterValues { it.isActive }
}

class CustomerInfo(
    val entitlements: EntitlementInfos,
    val allPurchasedSkus: Set<String>,
    val managementURL: Uri?,
) {
    companion object {
        /** No purchase and no entitlement, active or past. */
        val UNPAID = CustomerInfo(EntitlementInfos(emptyMap()), emptySet(), null)
    }
}
