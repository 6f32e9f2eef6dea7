/*
 * Unchecked exception for a failed purchase that records whether the user cancelled.
 */
package audio.anyplay.domain.subscriptions

class PurchaseException(message: String, val userCancelled: Boolean) : RuntimeException(message)
