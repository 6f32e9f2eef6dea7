// Stand-in for RevenueCat's billing service (com.revenuecat.purchases): the offers it lists. They come
// from the settings file stubs/com/revenuecat/purchases/offerings.json (on the class path).
package com.revenuecat.purchases

import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOptions
import java.text.NumberFormat
import java.time.Period
import java.util.Currency
import org.json.JSONObject

/**
 * The library's PackageType also has UNKNOWN and CUSTOM, which are missing here. If a "type" in
 * offerings.json is not one of the names listed, PackageType.valueOf in packageOf throws instead
 * of mapping it.
 */
enum class PackageType { WEEKLY, MONTHLY, TWO_MONTH, THREE_MONTH, SIX_MONTH, ANNUAL, LIFETIME }

class Package(val identifier: String, val packageType: PackageType, val product: StoreProduct)

class Offering(val identifier: String, val availablePackages: List<Package>)

class Offerings(val current: Offering?, private val all: Map<String, Offering>) {
    operator fun get(identifier: String): Offering? = all[identifier]

    internal val products: List<StoreProduct>
        get() = all.values.flatMap { it.availablePackages }.map { it.product }

    companion object {
        /** Reads offerings.json: {"current": id, "offerings": {id: [package, ...]}}. */
        internal fun fromSettings(): Offerings {
            val text = Offerings::class.java.getResourceAsStream("offerings.json")!!.bufferedReader().use { it.readText() }
            val json = JSONObject(text)
            val offerings = json.getJSONObject("offerings")
            val all = offerings.keys().asSequence().associateWith { id ->
                val packages = offerings.getJSONArray(id)
                Offering(id, (0 until packages.length()).map { packageOf(packages.getJSONObject(it)) })
            }
            return Offerings(all[json.optString("current")], all)
        }

        private fun packageOf(json: JSONObject): Package {
            val currency = json.getString("currency")
            val micros = json.getLong("priceMicros")
            val formatter = NumberFormat.getCurrencyInstance().apply { this.currency = Currency.getInstance(currency) }
            val product = StoreProduct(
                id = json.getString("product"),
                price = Price(formatter.format(micros / 1_000_000.0), micros, currency),
                period = json.optString("period").takeIf { it.isNotEmpty() }?.let(Period::parse),
                subscriptionOptions = SubscriptionOptions(json.optString("freeTrial").takeIf { it.isNotEmpty() }?.let(Period::parse)),
            )
            return Package(json.getString("identifier"), PackageType.valueOf(json.getString("type")), product)
        }
    }
}
