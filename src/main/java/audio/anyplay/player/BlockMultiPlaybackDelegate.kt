/*
 * Connects to the playback service's media session, then checks whether a playback request came
 * from a client other than the one the session manager holds. If the session is active or paused,
 * it reports that request to analytics and Crashlytics. The constructor only starts the
 * connection, so the controller stays null until onConnected runs.
 */
package audio.anyplay.player

import android.content.ComponentName
import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.profile.SessionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics

class BlockMultiPlaybackDelegate(
    private val context: Context,
    private val sessionManager: SessionManager,
    private val analyticsService: AnalyticsService
) {
    private var mediaBrowser: MediaBrowserCompat
    private var mediaController: MediaControllerCompat? = null
    /**
     * Playback states that count as an existing playback; STATE_NONE, STATE_STOPPED and
     * STATE_ERROR are not listed, so an idle or failed session triggers no report.
     */
    private val states: List<Int>

    init {
        mediaBrowser = MediaBrowserCompat(
            context,
            ComponentName(context, PlaybackService::class.java),
            object : MediaBrowserCompat.ConnectionCallback() {
                override fun onConnected() {
                    val mediaBrowser = mediaBrowser
                    if (mediaBrowser.isConnected) {
                        mediaController = MediaControllerCompat(context, mediaBrowser.sessionToken)
                    }
                }
            },
            null
        )
        mediaBrowser.connect()
        states = listOf(
            PlaybackStateCompat.STATE_PLAYING,
            PlaybackStateCompat.STATE_BUFFERING,
            PlaybackStateCompat.STATE_CONNECTING,
            PlaybackStateCompat.STATE_FAST_FORWARDING,
            PlaybackStateCompat.STATE_PAUSED,
            PlaybackStateCompat.STATE_REWINDING,
            PlaybackStateCompat.STATE_SKIPPING_TO_NEXT,
            PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS,
            PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM
        )
    }

    fun checkMultiplePlayback(client: String) {
        if (client != sessionManager.client()) {
            // A missing controller or playback state maps to -1, which is not in states, so
            // nothing is reported before the connection completes.
            val currentState = mediaController?.playbackState?.state ?: -1
            if (states.contains(currentState)) {
                // A null current client is sent to analytics as an empty string.
                analyticsService.trackMultiplePlaybackEvent(client, sessionManager.client() ?: "")
                FirebaseCrashlytics.getInstance().recordException(
                    RuntimeException("Block multiple playback by client: $client, for client: ${sessionManager.client()}")
                )
            }
        }
    }
}
