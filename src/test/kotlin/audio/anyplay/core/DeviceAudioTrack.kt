package audio.anyplay.core

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * A device's audio output (for every test, robolectric.properties): a playing track plays what was written
 * at its sample rate, on the host's clock. Robolectric's own counts every written frame as played at once,
 * so ExoPlayer emptied its buffer in one go and failed with "Playback stuck buffering and not loading".
 */
@Implements(AudioTrack::class)
class DeviceAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var played = 0L
    private var at = 0L

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = SystemClock.uptimeMillis()
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING)
            played = minOf(super.getPlaybackHeadPosition().toLong(), played + (now - at) * track.sampleRate / 1000)
        at = now
        return played.toInt()
    }

    /** The time it stood paused or stopped is not played. */
    @Implementation
    override fun play() {
        getPlaybackHeadPosition()
        super.play()
    }

    @Implementation
    override fun flush() {
        super.flush()
        played = 0
    }
}
