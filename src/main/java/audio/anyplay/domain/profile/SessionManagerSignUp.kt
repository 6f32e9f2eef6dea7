/*
 * Finishes a sign-in or sign-up for a SessionManager. On sign-up it first sets the default
 * languages. It then records a sign-up or sign-in analytics event with the current subscription
 * status and finally requests the push messaging token. The returned Task completes with that
 * token, and the listener that registers the token runs later.
 */
package audio.anyplay.domain.profile

import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal suspend fun SessionManager.signUpProfileTask(
    signUp: Boolean,
    isNewUser: Boolean,
    anyplayProfileV1: AnyplayProfile,
    defaultProvider: String
): Task<String> {

    if (signUp) {
        AnyplayProfileIsoCodeRepo(
            db = db,
            anyplayAPI = anyplayAPI,
        ).setDefaultLanguages()
    }

    val subStatus = subscriptionsManager.getSubscriptionStatus()

    // The provider falls back to defaultProvider when the profile has none, and a missing email is
    // sent as an empty string.
    if (isNewUser) {
        analyticsService.trackSignUp(
            provider = anyplayProfileV1.provider ?: defaultProvider,
            userId = anyplayProfileV1.id,
            name = anyplayProfileV1.fullName,
            email = anyplayProfileV1.email ?: "",
            subscriptionStatus = subStatus,
            null,
            profile = anyplayProfileV1
        )
    } else {
        analyticsService.trackSignIn(
            provider = anyplayProfileV1.provider ?: defaultProvider,
            userId = anyplayProfileV1.id,
            name = anyplayProfileV1.fullName,
            email = anyplayProfileV1.email ?: "",
            subscriptionStatus = subStatus,
            null,
            profile = anyplayProfileV1
        )
    }

    return FirebaseMessaging.getInstance().token
        .addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            task.result?.let { // Get new FCM registration token
                // The update is launched in GlobalScope on the IO dispatcher, so it outlives the
                // caller and runs off the main thread. A failed token fetch is skipped without
                // notice.
                GlobalScope.launch(Dispatchers.IO) {
                    updatePushToken(it)
                }
            }
        }
}
