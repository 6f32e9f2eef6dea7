/*
 * Publishes whether the player is paused.
 */
package audio.anyplay.features.player

import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.MediatorLiveData

internal class IsPausedObserver(private val data: MediatorLiveData<Boolean>) : (PlaybackStateCompat?) -> Unit {
    override fun invoke(it: PlaybackStateCompat?) {
        // Buffering, stopped or a null state all count as not paused.
        data.value = it != null && it.state == PlaybackStateCompat.STATE_PAUSED
    }
}
