/*
 * Names the subscription states; declaration order sets each constant's ordinal.
 */
package audio.anyplay.domain.analytics

enum class SubscriptionStatus {
    Unknown,
    Preview,
    Trial,
    Subscriber,
    Churn,
    Registered
}
