package audio.anyplay.network.my

/**
 * The Stripe customer portal session: url opens the portal in a browser.
 */
data class StripeSession(
    val url: String?
)
