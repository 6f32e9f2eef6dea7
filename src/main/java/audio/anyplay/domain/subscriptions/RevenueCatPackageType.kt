/*
 * Turns RevenueCat package types into localized subscription text by reading string resources
 * through the given Context, plus one function that returns a month count. Each function is a
 * separate `when` over the same seven types: period labels, billing periods and several price-line
 * variants. The price functions pass the caller's already formatted price string as the format
 * argument. Any other package type yields an empty string, or 1 for the month count, so a new type
 * has to be added to every function.
 */
package audio.anyplay.domain.subscriptions

import android.content.Context
import audio.anyplay.domain.R
import com.revenuecat.purchases.PackageType

/**
 * Resolves the label each time it is called, so the text follows the Context's current locale and
 * resources.
 */
fun PackageType.toFormattedPeriod(context: Context, ): String = when (this) {
    PackageType.WEEKLY -> context.getString(R.string.subscribe_week_period)
    PackageType.MONTHLY -> context.getString(R.string.subscribe_month_period)
    PackageType.TWO_MONTH -> context.getString(R.string.subscribe_two_months_period)
    PackageType.THREE_MONTH -> context.getString(R.string.subscribe_three_months_period)
    PackageType.SIX_MONTH -> context.getString(R.string.subscribe_six_months_period)
    PackageType.ANNUAL -> context.getString(R.string.subscribe_year_period)
    PackageType.LIFETIME -> context.getString(R.string.subscribe_lifetime_period)
    else -> ""
}
/**
 * Covers the same seven types as toFormattedPeriod but draws on the subscribe_v3 resources, so the
 * two mappings must change together.
 */
fun PackageType.toFormattedPeriodV3(context: Context, ): String = when (this) {
    PackageType.WEEKLY -> context.getString(R.string.subscribe_v3_1_week)
    PackageType.MONTHLY -> context.getString(R.string.subscribe_v3_1_mo)
    PackageType.TWO_MONTH -> context.getString(R.string.subscribe_v3_2_mo)
    PackageType.THREE_MONTH -> context.getString(R.string.subscribe_v3_3_mo)
    PackageType.SIX_MONTH -> context.getString(R.string.subscribe_v3_6_mo)
    PackageType.ANNUAL -> context.getString(R.string.subscribe_v3_12_mo)
    PackageType.LIFETIME -> context.getString(R.string.subscribe_v3_forever)
    else -> ""
}

/**
 * Billing-period wording for each type. No format arguments are passed, so these resources are
 * read as plain text.
 */
fun PackageType.toBillingPeriod(context: Context): String = when (this) {
    PackageType.WEEKLY -> context.getString(R.string.subscribe_week_billing_period)
    PackageType.MONTHLY -> context.getString(R.string.subscribe_month_billing_period)
    PackageType.TWO_MONTH -> context.getString(R.string.subscribe_two_months_billing_period)
    PackageType.THREE_MONTH -> context.getString(R.string.subscribe_three_months_billing_period)
    PackageType.SIX_MONTH -> context.getString(R.string.subscribe_six_months_billing_period)
    PackageType.ANNUAL -> context.getString(R.string.subscribe_year_billing_period)
    PackageType.LIFETIME -> context.getString(R.string.subscribe_lifetime_billing_period)
    else -> ""
}

/**
 * The price is the only format argument, for example "Then %1$s per week"-style text filled with a
 * string such as "$4.99".
 */
fun PackageType.toPriceThen(context: Context, price: String): String = when (this) {
    PackageType.WEEKLY -> context.getString(R.string.subscribe_then_week, price)
    PackageType.MONTHLY -> context.getString(R.string.subscribe_then_month, price)
    PackageType.TWO_MONTH -> context.getString(R.string.subscribe_then_two_month, price)
    PackageType.THREE_MONTH -> context.getString(R.string.subscribe_then_tree_month, price)
    PackageType.SIX_MONTH -> context.getString(R.string.subscribe_then_six_month, price)
    PackageType.ANNUAL -> context.getString(R.string.subscribe_then_year, price)
    // The lifetime branch ignores the price argument and returns fixed text. toPrice and toPriceV4
    // do the same.
    PackageType.LIFETIME -> context.getString(R.string.subscribe_then_lifeteme)
    else -> ""
}
fun PackageType.toPrice(context: Context, price: String): String = when (this) {
    PackageType.WEEKLY -> context.getString(R.string.subscribe_v2_weekly, price)
    // Monthly reads a subscribe_v3 resource while the other periods here read subscribe_v2 ones.
    PackageType.MONTHLY -> context.getString(R.string.subscribe_v3_mo_price, price)
    PackageType.TWO_MONTH -> context.getString(R.string.subscribe_v2_every_two_months, price)
    PackageType.THREE_MONTH -> context.getString(R.string.subscribe_v2_every_three_months, price)
    PackageType.SIX_MONTH -> context.getString(R.string.subscribe_v2_every_six_months, price)
    PackageType.ANNUAL -> context.getString(R.string.subscribe_v2_yearly, price)
    PackageType.LIFETIME -> context.getString(R.string.subscribe_then_lifeteme)
    else -> ""
}
/**
 * Same shape as toPrice but reads subscribe_v4 resources for every recurring period.
 */
fun PackageType.toPriceV4(context: Context, price: String): String = when (this) {
    PackageType.WEEKLY -> context.getString(R.string.subscribe_v4_weekly, price)
    PackageType.MONTHLY -> context.getString(R.string.subscribe_v4_monthly, price)
    PackageType.TWO_MONTH -> context.getString(R.string.subscribe_v4_two_months, price)
    PackageType.THREE_MONTH -> context.getString(R.string.subscribe_v4_quarter, price)
    PackageType.SIX_MONTH -> context.getString(R.string.subscribe_v4_half_year, price)
    PackageType.ANNUAL -> context.getString(R.string.subscribe_v4_yearly, price)
    PackageType.LIFETIME -> context.getString(R.string.subscribe_then_lifeteme)
    else -> ""
}

/**
 * Number of months in the package period; lifetime is represented by a large fixed month count.
 */
fun PackageType.toFormattedMonthsCount(): Int = when (this) {
    // The result is an Int, so a weekly package reports 0 months rather than a fraction.
    PackageType.WEEKLY -> 0
    PackageType.MONTHLY -> 1
    PackageType.TWO_MONTH -> 2
    PackageType.THREE_MONTH -> 3
    PackageType.SIX_MONTH -> 6
    PackageType.ANNUAL -> 12
    // A lifetime package returns a fixed count, so a caller comparing durations sees lifetime as
    // longer than annual (1188 > 12).
    PackageType.LIFETIME -> 1188
    else -> 1
}
