/*
 * Recomputes playback readiness when the bookmark state changes, reporting Loading while the
 * bookmark, audiobook or player state is still loading.
 */
package audio.anyplay.features.player

import androidx.lifecycle.MediatorLiveData
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.bookmarks.Bookmark

internal class PreparePlaybackBookmarkObserver(
    private val data: MediatorLiveData<ResourceState<Unit>>,
    private val model: PlayerViewModel
) : (ResourceState<Bookmark>?) -> Unit {

    override fun invoke(value: ResourceState<Bookmark>?) {
        data.value = if (
            value is ResourceState.Loading ||
            model.audioBookState.value is ResourceState.Loading ||
            model.playerState.value is ResourceState.Loading
        ) {
            ResourceState.Loading()
        } else {
            ResourceState.Success(Unit)
        }
    }
}
