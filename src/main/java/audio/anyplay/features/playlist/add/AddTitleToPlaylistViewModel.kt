/*
 * Backs a screen where the user adds an audiobook to one of their playlists, creates a new
 * playlist, or toggles the book as a favorite. The playlist list is paged from the local database,
 * a remote mediator fills that database, and the pages are cached in viewModelScope so new
 * collectors share them while the view model lives. Each command launches a coroutine that
 * collects a repository flow of ResourceState and turns Success or Error into a ScreenAction. Add
 * and create also post isLoading around the call.
 */
package audio.anyplay.features.playlist.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.utils.SingleLiveEvent
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.playlists.MyPlaylistsWithAudiobooksRemoteMediator
import audio.anyplay.domain.playlists.PlaylistByOwnerWithAudiobooksPagingSource
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks
import audio.anyplay.domain.playlists.PlaylistsRepo
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.network.my.playlists.ProfileLightPlaylistsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AddTitleToPlaylistViewModel(
    private val db: AppDatabase,
    private val remoteMediator: MyPlaylistsWithAudiobooksRemoteMediator,
    private val sessionManager: SessionManager,
    private val audioBooksRepo: AudiobooksRepo,
    private val playlistsRepo: PlaylistsRepo,
    private val analyticsService: AnalyticsService
) : BaseViewModel() {

    /**
     * The factory runs again each time a new paging source is needed, so the user id is re-read
     * then. With no session user, 0 is used as the owner id.
     */
    val playlistsPages: Flow<PagingData<PlaylistWithAudiobooks>> = Pager(
        config = PagingConfig(pageSize = 10),
        remoteMediator = remoteMediator,
        pagingSourceFactory = {
            PlaylistByOwnerWithAudiobooksPagingSource(
                db,
                sessionManager.userId() ?: 0
            )
        }
    )
        .flow
        .cachedIn(viewModelScope)

    private val _state = MutableLiveData<ScreenState>()
    val state: LiveData<ScreenState> = _state
    private val _action = SingleLiveEvent<ScreenAction>()
    val action: LiveData<ScreenAction> = _action
    /**
     * Posted true before adding or creating, and false only on a Success or Error state.
     */
    private val _isLoading = SingleLiveEvent<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * States other than Success and Error are ignored, so the loading flag stays true until one of
     * those arrives. On success the view is told which playlist changed.
     */
    fun addTitleToPlaylist(playlistId: Int, audioBookId: Int) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            playlistsRepo.addAudioBookToMyPlaylist(playlistId, audioBookId).collect { state ->
                if (state is ResourceState.Success) {
                    _action.postValue(ScreenAction.NotifyPlaylistUpdated(playlistId))
                    _isLoading.postValue(false)
                } else if (state is ResourceState.Error) {
                    _action.postValue(ScreenAction.ShowErrorMessage(R.string.add_title_playlist_fetch_error))
                    _isLoading.postValue(false)
                }
            }
        }
    }

    fun askForNewPlaylistName() {
        _action.postValue(ScreenAction.AskForPlaylistName)
    }

    fun closeSelectPlaylistToAddTitle() {
        _action.postValue(ScreenAction.CloseSelectPlaylistToAddTitle)
    }

    /**
     * Once the create succeeds, the action is posted before the analytics call runs.
     */
    fun createNewPlaylist(playlistName: String) {
        _isLoading.postValue(true)
        viewModelScope.launch {
            playlistsRepo.createMyPlaylist(playlistName).collect { state ->
                if (state is ResourceState.Success) {
                    _action.postValue(ScreenAction.NotifyPlaylistCreated)
                    analyticsService.trackCreateNewPlaylist(-1, playlistName)
                    _isLoading.postValue(false)
                } else if (state is ResourceState.Error) {
                    _action.postValue(ScreenAction.ShowErrorMessage(R.string.add_title_playlist_create_error))
                    _isLoading.postValue(false)
                }
            }
        }
    }

    /**
     * The toggle result does not carry the new favorite value, so the audiobook is read again to
     * choose the message. If isFavorite is now true it shows the saved-title text, otherwise the
     * removal text. Both texts go out through ShowErrorMessage. No loading flag is posted here,
     * and each Success emission of the lookup posts one message.
     */
    fun toggleFavoriteAudiobook(audioBookId: Int) {
        viewModelScope.launch {
            playlistsRepo.toggleFavorite(audioBookId).collect { state ->
                if (state is ResourceState.Success) {
                    audioBooksRepo.getAudioBookById(audioBookId).collect { audiobookState ->
                        if (audiobookState is ResourceState.Success) {
                            if (audiobookState.data.isFavorite) {
                                _action.postValue(
                                    ScreenAction.ShowErrorMessage(
                                        R.string.player_add_to_saved_titles
                                    )
                                )
                            } else {
                                _action.postValue(
                                    ScreenAction.ShowErrorMessage(
                                        R.string.manage_playlist_remove_audiobook_success
                                    )
                                )
                            }
                        }
                    }
                } else if (state is ResourceState.Error) {
                    // Only a failed toggle reaches here. A failed lookup after a successful toggle
                    // posts nothing.
                    _action.postValue(ScreenAction.ShowErrorMessage(R.string.manage_playlist_add_audiobook_error))
                }
            }
        }
    }

    /**
     * These actions go through the action stream, apart from the current screen state.
     */
    sealed class ScreenAction {
        object CloseSelectPlaylistToAddTitle : ScreenAction()
        object AskForPlaylistName : ScreenAction()
        object NotifyPlaylistCreated : ScreenAction()
        object HandlePlaylistRemove : ScreenAction()
        /**
         * Carries a string resource id that the view resolves, and it is used for success texts as
         * well as errors.
         */
        class ShowErrorMessage(val errorStrResId: Int) : ScreenAction()
        class NotifyPlaylistUpdated(val playlistId: Int) : ScreenAction()
    }

    sealed class ScreenState {
        class ShowPlaylistsScreenState(val playlists: ProfileLightPlaylistsResponse) : ScreenState()
    }
}
