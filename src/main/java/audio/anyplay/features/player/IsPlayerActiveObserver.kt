/*
 * Publishes whether the player session is active.
 */
package audio.anyplay.features.player

import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.STATE_NONE
import android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED

import androidx.lifecycle.MediatorLiveData

internal class IsPlayerActiveObserver(private val data: MediatorLiveData<Boolean>) : (PlaybackStateCompat?) -> Unit {
    override operator fun invoke(playbackState: PlaybackStateCompat?) {
        // Any state except none or stopped counts as active, including error, buffering or
        // connecting; a null state counts as inactive.
        data.value = playbackState != null && playbackState.state != STATE_NONE && playbackState.state != STATE_STOPPED
    }
}
