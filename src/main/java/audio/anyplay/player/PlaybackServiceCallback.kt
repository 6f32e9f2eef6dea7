/*
 * Callbacks a playback service gets on queue-item end and fallback.
 */
package audio.anyplay.player

interface PlaybackServiceCallback {
    fun onQueueItemFinished()
    fun onFallback()
}
