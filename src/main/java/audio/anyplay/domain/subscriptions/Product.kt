/*
 * Holds display-ready subscription product text and terms alongside the RevenueCat package it was
 * built from.
 */
package audio.anyplay.domain.subscriptions

import com.revenuecat.purchases.Package

data class Product(
        val id: String,
        val name: String,
        val formattedPrice: String,
        val formattedPricePerMo: String,
        val trialPeriod: String,
        val paymentPeriod: String,
        val paymentPeriodV3: String,
        val paymentCycle: String,
        val extra: Package,
        var discount: Double,
        val trialAvailable: Boolean
)
