/*
 * Converts a product's price from micros to currency units, so 4,990,000 micros becomes 4.99.
 */
package audio.anyplay.domain.subscriptions

import com.revenuecat.purchases.models.StoreProduct

fun StoreProduct.priceAmount(): Double {
    return this.price.amountMicros.toDouble() / 1_000_000
}
