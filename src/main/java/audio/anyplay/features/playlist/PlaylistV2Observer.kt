package audio.anyplay.features.playlist

import androidx.lifecycle.MediatorLiveData
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.playlists.Playlist

internal class PlaylistV2Observer(
  private val liveData: MediatorLiveData<Playlist>,
) : (ResourceState<Playlist>?) -> Unit {
  override fun invoke(v1Playlist: ResourceState<Playlist>?) {
    // Any non-success state, or null, sets the value to null rather than keeping older data.
    liveData.value = (v1Playlist as? ResourceState.Success)?.data
  }
}
