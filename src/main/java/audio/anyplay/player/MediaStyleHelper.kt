package audio.anyplay.player

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.app.NotificationCompat
import androidx.media.session.MediaButtonReceiver

/*
 * A quick util class to help create media style notification
 */
object MediaStyleHelper {
    /**
     * Build a notification using the information from the given media session. Makes heavy use
     * of [MediaMetadataCompat.getDescription] to extract the appropriate information.
     * @param context Context used to construct the notification.
     * @param mediaSession Media session to get information.
     * @return A pre-built notification with information from the given media session.
     */
    fun from(context: Context, mediaSession: MediaSessionCompat, channelId: String): NotificationCompat.Builder {
        val controller = mediaSession.controller
        val mediaMetadata = controller.metadata
        // Metadata may be missing, and then the notification gets no title, text or icon.
        val description = mediaMetadata?.description

        val builder = NotificationCompat.Builder(context, channelId)
        builder.apply {
            if (description != null) {
                setContentTitle(description.title)
                setContentText(description.subtitle)
                setSubText(description.description)
                setLargeIcon(description.iconBitmap)
            }
            setContentIntent(controller.sessionActivity)
            // Dismissing the notification sends a stop media button to the service.
            setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))
            // Shows the full notification content on the lock screen.
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }

        // Returned unbuilt so callers can add actions and a style first.
        return builder
    }
}
