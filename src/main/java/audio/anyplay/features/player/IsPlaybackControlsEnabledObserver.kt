/*
 * Decides whether playback controls are enabled from the playback state.
 */
package audio.anyplay.features.player

import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.STATE_BUFFERING
import android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING

import androidx.lifecycle.MediatorLiveData

internal class IsPlaybackControlsEnabledObserver(private val data: MediatorLiveData<Boolean>) :
        (PlaybackStateCompat?) -> Unit {
    override operator fun invoke(playbackState: PlaybackStateCompat?) {
        // Enabled needs playing, paused or buffering plus a known position; PlaybackStateCompat
        // uses -1 for an unknown position, so playing at -1 gives false while paused at 0 gives
        // true.
        data.value = playbackState != null
                && (playbackState.state == STATE_PLAYING
                || playbackState.state == STATE_PAUSED
                || playbackState.state == STATE_BUFFERING) && playbackState.position > -1
    }
}
