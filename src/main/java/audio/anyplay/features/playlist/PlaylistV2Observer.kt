/*
 * Unwraps the loaded playlist from a resource state into a mediator live data.
 */
package audio.anyplay.features.playlist

import androidx.lifecycle.MediatorLiveData
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.playlists.Playlist

internal class PlaylistV2Observer(
  private val liveData: MediatorLiveData<Playlist>,
) : (ResourceState<Playlist>?) -> Unit {
  override fun invoke(playlistState: ResourceState<Playlist>?) {
    // A null state or any state other than success sets the value to null, which clears the shown
    // playlist.
    liveData.value = (playlistState as? ResourceState.Success)?.data
  }
}
