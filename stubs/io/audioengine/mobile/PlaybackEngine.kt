// Stand-in for the Findaway AudioEngine SDK's PlaybackEngine (io.audioengine.mobile), the vendor's
// audio renderer. It renders no sound: it keeps the play clock of the requested chapter (one tick a
// second at the set speed) and emits the events FindawayPlayer2 handles as its calls happen:
// position while playing, paused, chapter ended, stopped, and unauthorized for a request without a
// licence. Events are delivered on the caller's thread and on the main looper for the ticks.
package io.audioengine.mobile

import android.os.Handler
import android.os.Looper
import rx.Observable
import rx.subjects.PublishSubject

class PlayRequest(
    val license: String,
    val contentId: String,
    val part: Int,
    val chapter: Int,
    val position: Long,
)

class PlaybackEngine internal constructor() {

    private val events = PublishSubject.create<PlaybackEvent>()
    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val current = chapter ?: return
            position = minOf(current.duration, position + (TICK_MS * speed).toLong())
            if (position >= current.duration) {
                isPaused = false
                emit(PlaybackEvent.CHAPTER_ENDED, "CHAPTER_ENDED")
            } else {
                emit(PlaybackEvent.POSITION, "PLAYING")
                handler.postDelayed(this, TICK_MS)
            }
        }
    }
    private var position = 0L

    var speed: Float = 1f

    var chapter: Chapter? = null
        private set

    var isPaused: Boolean = false
        private set

    fun events(): Observable<PlaybackEvent> = events

    /** No sound is rendered, so there is no audio focus or headphone unplugging to react to. */
    fun manageAudioFocus(manage: Boolean) = Unit

    fun manageBecomingNoisy(manage: Boolean) = Unit

    fun play(request: PlayRequest) {
        handler.removeCallbacks(tick)
        if (request.license.isBlank()) {
            chapter = null
            emit(PlaybackEvent.UNAUTHORIZED, "UNAUTHORIZED")
            return
        }
        chapter = Chapter(request.contentId, request.part, request.chapter, CHAPTER_DURATION_MS)
        position = request.position.coerceIn(0, CHAPTER_DURATION_MS)
        isPaused = false
        emit(PlaybackEvent.POSITION, "PLAYING")
        handler.postDelayed(tick, TICK_MS)
    }

    fun pause() {
        if (chapter == null || isPaused) return
        handler.removeCallbacks(tick)
        isPaused = true
        emit(PlaybackEvent.PAUSED, "PAUSED")
    }

    fun resume() {
        if (chapter == null || !isPaused) return
        isPaused = false
        emit(PlaybackEvent.POSITION, "PLAYING")
        handler.postDelayed(tick, TICK_MS)
    }

    fun seekTo(position: Long) {
        val current = chapter ?: return
        this.position = position.coerceIn(0, current.duration)
        if (isPaused) emit(PlaybackEvent.PAUSED, "PAUSED") else emit(PlaybackEvent.POSITION, "PLAYING")
    }

    fun stop() {
        handler.removeCallbacks(tick)
        if (chapter == null) return
        chapter = null
        isPaused = false
        emit(PlaybackEvent.STOPPED, "STOPPED")
    }

    private fun emit(code: Int, label: String) {
        val current = chapter
        events.onNext(PlaybackEvent(code, label, current, position, current?.duration, speed))
    }

    companion object {
        private const val TICK_MS = 1000L
        /** The stand-in has no content service to ask a chapter's length: every chapter lasts this long. */
        const val CHAPTER_DURATION_MS = 10 * 60 * 1000L
    }
}
