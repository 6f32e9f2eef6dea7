/*
 * Works out whether the signed-in user owns the observed playlist and writes that flag into the
 * mediator.
 */
package audio.anyplay.features.playlist

import androidx.lifecycle.MediatorLiveData
import audio.anyplay.domain.playlists.Playlist

internal class OwnerObserver(
  private val liveData: MediatorLiveData<Boolean>,
  private val viewModel: PlaylistDetailViewModel,
) : (Playlist?) -> Unit {
  override fun invoke(v2Playlist: Playlist?) {
    // A null playlist compares the user id with null.
    liveData.value = viewModel
      .sessionManager
      .userId() == v2Playlist?.owner
  }
}
