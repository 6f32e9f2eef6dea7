package audio.anyplay.features.player

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MediatorLiveData

/**
 * Publishes the author of the current media whenever the playback state changes.
 */
internal class MediaAuthorObserver(
    private val data: MediatorLiveData<String>,
    private val model: PlayerViewModel,
) : (PlaybackStateCompat?) -> Unit {
    /**
     * Ignores the state passed in and reads the controller's metadata; null without a controller
     * or metadata.
     */
    override fun invoke(value: PlaybackStateCompat?) {
        data.value = model.mediaController
            ?.metadata
            ?.getString(MediaMetadataCompat.METADATA_KEY_AUTHOR)
    }
}
