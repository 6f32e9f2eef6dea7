/*
 * Closeable player contract with suspending prepare and play, plus seek, speed and fallback state.
 */
package audio.anyplay.player

import java.io.Closeable

interface Player2 : Closeable {
   suspend fun play()
   fun pause()
   suspend fun prepare()
   var isFallback: Boolean
   val isPreview: Boolean
   fun setPlaybackSpeed(speed: Float)
   fun seekTo(position: Long)
}
