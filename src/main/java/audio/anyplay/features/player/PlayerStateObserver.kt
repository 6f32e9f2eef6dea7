/*
 * Translates each media session playback state into a resource state for the player, so observers
 * can tell idle, loading, ready and error apart.
 */
package audio.anyplay.features.player

import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MediatorLiveData
import audio.anyplay.common.architecture.ResourceState

/**
 * Maps the playback state to a resource state: buffering and connecting count as loading,
 * an error state carries the playback error message.
 */
internal class PlayerStateObserver(
    private val data: MediatorLiveData<ResourceState<Unit>>
) : (PlaybackStateCompat?) -> Unit {

    override fun invoke(value: PlaybackStateCompat?) {
        // A null playback state falls through to the elvis and counts as Success, the same as any
        // state code not listed, such as the skipping states.
        data.value = value?.run {
            when (state) {
                PlaybackStateCompat.STATE_NONE -> ResourceState.Initial()
                PlaybackStateCompat.STATE_STOPPED -> ResourceState.Initial()
                PlaybackStateCompat.STATE_PAUSED -> ResourceState.Success(Unit)
                PlaybackStateCompat.STATE_PLAYING -> ResourceState.Success(Unit)
                PlaybackStateCompat.STATE_FAST_FORWARDING -> ResourceState.Success(Unit)
                PlaybackStateCompat.STATE_REWINDING -> ResourceState.Success(Unit)
                PlaybackStateCompat.STATE_BUFFERING -> ResourceState.Loading()
                // The session's error message is optional, so a missing one yields an Error whose
                // message is null.
                PlaybackStateCompat.STATE_ERROR -> ResourceState.Error(
                    message = errorMessage?.toString()
                )
                PlaybackStateCompat.STATE_CONNECTING -> ResourceState.Loading()
                else -> ResourceState.Success(Unit)
            }
        } ?: ResourceState.Success(Unit)
    }
}
