/*
 * Asks the user for a store rating, first through the Play in-app review flow and, if requesting
 * that flow fails, through an in-app rating dialog reached by navigation and gated by a Remote
 * Config flag. Each path that goes ahead writes a Crashlytics log line, so crash reports show
 * which path ran.
 */
package audio.anyplay.features.shared

import android.app.Activity
import android.content.Context

import androidx.navigation.NavController

import audio.anyplay.features.onboarding.fragments.SplashFragmentDirections

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * In-App review facility
 *
 * */
class PlayStoreRating(private val context: Context, private val activity: Activity, private val navController: NavController) {

    fun openInAppReview() {
        val manager = ReviewManagerFactory.create(context)
        // requestReviewFlow runs asynchronously, and the rest of the work happens in its
        // completion listener, so openInAppReview returns before any review UI appears.
        val managerInfo = manager.requestReviewFlow()
        managerInfo.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                // The listener ignores the result, so this log line marks only that the flow
                // ended, not that a review was given.
                flow.addOnCompleteListener { _ ->
                    FirebaseCrashlytics.getInstance().log("playerInAppRatingReview")
                }
            } else {
                // If review info cannot be obtained, this falls back to the rating dialog, which
                // may still do nothing if the remote flag is off.
                openRatingDialog()
            }
        }
    }

    fun openRatingDialog() {
        // getBoolean returns false when the key has no fetched or default value, so the dialog
        // stays hidden until the flag is set to true.
        val isEnabled = FirebaseRemoteConfig.getInstance().getBoolean("show_rating_dialog")
        if (isEnabled) {
            FirebaseCrashlytics.getInstance().log("playerRedirectRatingReview")

            // The action comes from SplashFragmentDirections, and navigate throws if the
            // controller's current destination cannot resolve that action.
            navController.navigate(SplashFragmentDirections.openRatingDialogFragment())
        }
    }
}
