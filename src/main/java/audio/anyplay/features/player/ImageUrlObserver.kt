/*
 * Refreshes the cover art URI whenever playback state changes, reading it from the controller's
 * metadata.
 */
package audio.anyplay.features.player

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.lifecycle.MediatorLiveData

internal class ImageUrlObserver(
        private val data: MediatorLiveData<String>,
        private val viewModel: PlayerViewModel,
) : (PlaybackStateCompat?) -> Unit {
    override operator fun invoke(playbackState: PlaybackStateCompat?) {
        // The playback state argument only triggers the refresh; a missing controller or metadata
        // sets null.
        data.value = viewModel.mediaController?.metadata?.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
    }
}
