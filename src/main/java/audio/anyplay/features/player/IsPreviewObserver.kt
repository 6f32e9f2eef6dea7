/*
 * Publishes whether the current queue is a preview, read from a boolean playback extra.
 */
package audio.anyplay.features.player

import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.MediatorLiveData

internal class IsPreviewObserver(private val data: MediatorLiveData<Boolean>) : (PlaybackStateCompat?) -> Unit {
    override operator fun invoke(playbackState: PlaybackStateCompat?) {
        // Null state, null extras or a missing key all give false.
        data.value = playbackState != null
                && playbackState.extras?.getBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", false) ?: false
    }
}
