/*
 * Copies the debug download speed from the playback state extras into a string LiveData.
 */
package audio.anyplay.features.player

import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.MediatorLiveData

internal class DebugDownloadSpeedObserver(
        private val data: MediatorLiveData<String>
) : (PlaybackStateCompat?) -> Unit {
    override operator fun invoke(playbackState: PlaybackStateCompat?) {
        // The speed is passed through as text without parsing; a missing key gives "Unknown", and
        // a missing bundle gives null.
        data.value = playbackState?.extras?.getString("audio.anyplay.EXTRA_DEBUG_DOWNLOAD_SPEED", "Unknown")
    }
}
