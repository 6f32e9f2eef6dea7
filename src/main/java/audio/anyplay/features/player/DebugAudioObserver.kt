/*
 * Mirrors the debug audio string from the playback state extras into a LiveData.
 */
package audio.anyplay.features.player

import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.MediatorLiveData

internal class DebugAudioObserver(
        private val data: MediatorLiveData<String>
) : (PlaybackStateCompat?) -> Unit {
    override fun invoke(playbackState: PlaybackStateCompat?) {
        // A null state or missing extras gives null; a bundle without this key, or with a null
        // value for it, gives "Unknown".
        data.value = playbackState?.extras?.getString("audio.anyplay.EXTRA_DEBUG_AUDIO", "Unknown")
    }
}
