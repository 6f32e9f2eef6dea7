/*
 * Describes one purchase record with every field stored as a string, including the active and
 * sandbox flags, and keeps the latest purchase date and expiration date in both raw and formatted
 * form.
 */
package audio.anyplay.domain.subscriptions

data class Purchase(
        val productId: String,
        val identifier: String,
        val isActive: String,
        val periodType: String,
        val latestPurchaseDate: String,
        val latestPurchaseDateFormatted: String,
        val originalPurchaseDate: String,
        val expirationDate: String,
        val expirationDateFormatted: String,
        val store: String,
        val isSandbox: String
)
