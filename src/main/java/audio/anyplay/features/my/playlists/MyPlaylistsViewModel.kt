/*
 * Supplies the user's own playlists screen with a paged stream of playlists and their audiobooks,
 * and turns taps into navigation. A Pager reads pages from the Room database through a paging
 * source scoped to the signed-in owner, while the remote mediator fills that database from the
 * network. The stream is cached in viewModelScope, so collectors share one load that outlives view
 * recreation. Both open methods hand a generated direction to BaseViewModel.navigateTo.
 */
package audio.anyplay.features.my.playlists

import android.os.Parcelable
import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.playlists.MyPlaylistsWithAudiobooksRemoteMediator
import audio.anyplay.domain.playlists.Playlist
import audio.anyplay.domain.playlists.PlaylistByOwnerWithAudiobooksPagingSource
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks
import audio.anyplay.domain.playlists.PlaylistsRepo
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.features.my.ForYouFragmentDirections

import kotlinx.coroutines.flow.Flow

class MyPlaylistsViewModel(
    private val db: AppDatabase,
    private val remoteMediator: MyPlaylistsWithAudiobooksRemoteMediator,
    private val playlistsRepo: PlaylistsRepo,
    private val sessionManager: SessionManager
) : BaseViewModel() {
    /**
     * Mutable map of saved Parcelable states keyed by Int; it lives in the view model so entries
     * survive view recreation, and nothing here ever removes them.
     */
    val scrollStates = HashMap<Int, Parcelable?>()

    @OptIn(ExperimentalPagingApi::class)
    val playlistsPages: Flow<PagingData<PlaylistWithAudiobooks>> = Pager(
        // Configure how data is loaded by passing additional properties to
        // PagingConfig, such as prefetchDistance.
        PagingConfig(pageSize = 10),
        remoteMediator = remoteMediator
    ) {
        // Paging calls this factory for every new source after invalidation, so the user id is
        // read each time; without a signed-in user it falls back to owner id 0.
        PlaylistByOwnerWithAudiobooksPagingSource(db, sessionManager.userId() ?: 0)
    }.flow.cachedIn(viewModelScope)

    fun openPlaylist(playlist: Playlist) {
        // The literal true and null are positional arguments of the generated direction, whose
        // meaning is set by the navigation graph.
        navigateTo(
            ForYouFragmentDirections.openPlaylistFragment(
                true,
                playlist.id,
                playlist.title,
                null
            )
        )
    }

    fun openAudioBook(view: View, audioBookId: Int, audiobook: Audiobook?) {
        ViewCompat.setTransitionName(view, view.transitionName)

        // Pairs the tapped view with the shared-element name the details screen expects, built
        // from the string resource and the id (id 42 formats the resource with "42"), so the cover
        // can animate between screens.
        val extras = FragmentNavigatorExtras(
            view to view.context.getString(
                R.string.audiobook_cover_item_detail_transition_name,
                audioBookId.toString()
            )
        )
        navigateTo(ForYouFragmentDirections.openTitleDetailsFragment(audioBookId, audiobook), extras)
    }
}
