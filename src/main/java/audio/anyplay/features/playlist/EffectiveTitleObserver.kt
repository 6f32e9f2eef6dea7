/*
 * Feeds the title to display into a mediator live data, preferring the loaded playlist's title.
 */
package audio.anyplay.features.playlist

import androidx.lifecycle.MediatorLiveData
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.playlists.Playlist

internal class EffectiveTitleObserver(
  private val liveData: MediatorLiveData<String>,
  private val viewModel: PlaylistDetailViewModel,
) : (ResourceState<Playlist>?) -> Unit {
  override fun invoke(v2Playlist: ResourceState<Playlist>?) {
    liveData.value =
      if (v2Playlist is ResourceState.Success) {
        v2Playlist.data.title
      } else {
        // Null, loading or error states fall back to the title the view model already holds.
        viewModel.title
      }
  }
}
