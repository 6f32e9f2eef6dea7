/*
 * Robolectric shadows that link a MediaSession to its MediaController within one process. The
 * session shadow records the callback, handler, queue, metadata and state the app sets, and
 * registers itself by token in a shared map when the callback is set. The controller shadow
 * answers its getters from the registered session's recorded values, and the transport-controls
 * shadow turns each command into a call on that session's callback, posted to its handler. A
 * controller sees nothing, and its commands are dropped, until its session has called setCallback.
 */
package audio.anyplay.player

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowMediaController
import org.robolectric.shadows.ShadowMediaSession

/**
 * Robolectric leaves a MediaController unconnected to its MediaSession (on a device the system's
 * session service joins them). These shadows join them in process: a controller reads the queue,
 * metadata and state of the session of its token, and its transport controls call the session's
 * callback on the session's handler.
 */
@Implements(MediaSession::class)
class LinkedMediaSession : ShadowMediaSession() {
    @RealObject
    private lateinit var session: MediaSession
    private var callback: MediaSession.Callback? = null
    private var handler: Handler? = null
    var queued: List<MediaSession.QueueItem>? = null
    var described: MediaMetadata? = null
    var state: PlaybackState? = null

    @Implementation
    fun setCallback(callback: MediaSession.Callback?, handler: Handler?) {
        this.callback = callback
        // With no handler given, callbacks run on the calling thread's looper, or on the main
        // looper if that thread has none.
        this.handler = handler ?: Handler(Looper.myLooper() ?: Looper.getMainLooper())
        // Registration happens here rather than when the session is built, so a session without a
        // callback cannot be found by its controllers.
        sessions[session.sessionToken] = this
    }

    @Implementation
    fun setQueue(queue: List<MediaSession.QueueItem>?) { queued = queue }

    @Implementation
    fun setMetadata(metadata: MediaMetadata?) { described = metadata }

    @Implementation
    fun setPlaybackState(state: PlaybackState?) { this.state = state }

    /**
     * Posts the call rather than running it, so callbacks run in order on the session's looper
     * once that looper runs; without a handler or callback nothing happens.
     */
    fun dispatch(call: MediaSession.Callback.() -> Unit) {
        handler?.post { callback?.call() }
    }

    companion object {
        /**
         * Shared by every session in the process, keyed by token; a later setCallback for the same
         * token replaces the entry.
         */
        val sessions = mutableMapOf<MediaSession.Token, LinkedMediaSession>()
    }
}

@Implements(MediaController::class)
class LinkedMediaController : ShadowMediaController() {
    @RealObject
    private lateinit var controller: MediaController

    /**
     * Looked up again on every read, so the getters return null until the session registers.
     */
    private val session get() = LinkedMediaSession.sessions[controller.sessionToken]

    @Implementation
    fun getQueue(): List<MediaSession.QueueItem>? = session?.queued

    @Implementation
    override fun getPlaybackState(): PlaybackState? = session?.state

    @Implementation
    override fun getMetadata(): MediaMetadata? = session?.described
}

@Implements(MediaController.TransportControls::class)
class LinkedTransportControls {
    @RealObject
    private lateinit var controls: MediaController.TransportControls

    private fun send(call: MediaSession.Callback.() -> Unit) {
        // TransportControls is an inner class of MediaController, and Java stores the outer
        // instance in the synthetic field this$0; reading it by reflection gives the controller
        // and so the session token.
        val controller = controls.javaClass.getDeclaredField("this$0").apply { isAccessible = true }.get(controls) as MediaController
        LinkedMediaSession.sessions[controller.sessionToken]?.dispatch(call)
    }

    @Implementation fun play() = send { onPlay() }
    @Implementation fun pause() = send { onPause() }
    @Implementation fun stop() = send { onStop() }
    @Implementation fun seekTo(position: Long) = send { onSeekTo(position) }
    @Implementation fun fastForward() = send { onFastForward() }
    @Implementation fun rewind() = send { onRewind() }
    @Implementation fun skipToQueueItem(id: Long) = send { onSkipToQueueItem(id) }
    @Implementation fun setPlaybackSpeed(speed: Float) = send { onSetPlaybackSpeed(speed) }
    @Implementation fun playFromMediaId(id: String, extras: Bundle?) = send { onPlayFromMediaId(id, extras) }
    @Implementation fun prepareFromMediaId(id: String, extras: Bundle?) = send { onPrepareFromMediaId(id, extras) }
    @Implementation fun sendCustomAction(action: String, args: Bundle?) = send { onCustomAction(action, args) }
}
