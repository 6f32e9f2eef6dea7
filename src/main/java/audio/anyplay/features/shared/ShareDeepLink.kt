/*
 * Builds plain-text ACTION_SEND intents for sharing an audiobook link, a playlist link or the
 * app's store page, wraps each in a system chooser and starts it from the held Context. The three
 * methods follow the same steps and differ in the extras they put and in the chooser title.
 * FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the held Context is not an Activity. If
 * no activity can handle the chooser, the exception is caught and only logged.
 */
package audio.anyplay.features.shared

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import audio.anyplay.R

import timber.log.Timber

/**
 * All share deeplink Intent functionality should be here.
 *
 * */
class ShareDeepLink(val context: Context) {

    /**
     * Share given [url]String as Audiobook deeplink.
     * */
    fun shareAudioBook(url: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = SHARE_TYPE
            // A null package leaves the intent implicit, so any app that accepts text/plain can
            // appear in the chooser.
            `package` = null
            // EXCLUDE_FROM_RECENTS keeps the launched share activity out of the recent-apps list.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_deeplink_subject))
            // The url is substituted into the share_deeplink_message format string, so the shared
            // text is the formatted message, not the bare link; sharePlaylist sends the url alone
            // instead.
            putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_deeplink_message, url))
        }
        try {
            // createChooser wraps sendIntent so the user picks a target each time, and the chooser
            // title here reuses the same formatted message.
            val shareIntent = Intent.createChooser(
                sendIntent,
                context.getString(
                    R.string.share_deeplink_message,
                    url
                )
            )
            shareIntent?.let {
                // The chooser intent gets its own flags here, while the flags on sendIntent apply
                // to the target app it launches.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                context.startActivity(it)
            }
        } catch (e: ActivityNotFoundException) {
            // With no activity to handle the chooser, the share does nothing beyond this debug
            // log, and the caller gets no signal.
            Timber.d("Activity to share not found")
        }
    }

    /**
     * Share given [url]String as Playlist deeplink.
     * */
    fun sharePlaylist(url: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = SHARE_TYPE
            `package` = null
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_deeplink_subject))
            // Unlike in shareAudioBook, the text extra is the raw url, and the formatted message
            // appears only as the chooser title.
            putExtra(Intent.EXTRA_TEXT, url)
        }
        try {
            val shareIntent = Intent.createChooser(
                sendIntent,
                context.getString(
                    R.string.share_deeplink_message,
                    url
                )
            )
            shareIntent?.let {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                context.startActivity(it)
            }
        } catch (e: ActivityNotFoundException) {
            Timber.d("Activity to share not found")
        }
    }


    /**
     * Share anyplay play store link
     * */
    fun shareApp() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = SHARE_TYPE
            `package` = null
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            // The text is a fixed store page address, and no subject extra is added for this
            // share.
            putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=audio.anyplay.next")
        }
        try {
            val shareIntent = Intent.createChooser(
                sendIntent,
                context.getString(
                    R.string.profile_settings_share
                )
            )
            shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            context.startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            Timber.d("Activity to share not found")
        }
    }

    companion object {
        /**
         * This MIME type is used by all three send intents, and target apps are matched against
         * it.
         */
        const val SHARE_TYPE = "text/plain"
    }
}
