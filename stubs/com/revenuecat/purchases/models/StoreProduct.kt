// Stand-in for RevenueCat's billing service (com.revenuecat.purchases.models): a product of the store,
// as the offers file describes it, and the transaction a purchase would give (none does here).
package com.revenuecat.purchases.models

import java.time.Period

/** A price: formatted for display, in millionths of the currency unit, and its ISO 4217 code. */
class Price(val formatted: String, val amountMicros: Long, val currencyCode: String)

/** The free trial an offer starts with (ISO-8601 period, e.g. P7D), if any. */
class SubscriptionOptions(val freeTrial: Period?)

class StoreProduct(
    val id: String,
    val price: Price,
    val period: Period?,
    val subscriptionOptions: SubscriptionOptions?,
)

class StoreTransaction private constructor()
