/*
 * Backs a playlist detail screen: it loads one playlist, either by id or as the "popular" release,
 * and shows its audiobooks as a paged list. Every playlist load or refresh posts ResourceState
 * values into one LiveData field. The derived playlist, owner flag and title are computed from
 * that field, so the UI reacts whenever any load succeeds. User actions start repository flows in
 * viewModelScope and hand their results to collector classes that receive this view model.
 * Navigation, dialogs and one-shot ScreenAction events go back to the screen through BaseViewModel
 * helpers and the action stream.
 */
package audio.anyplay.features.playlist

import android.content.Context
import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map

import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.utils.SingleLiveEvent
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.background.WorkerManager
import audio.anyplay.domain.deeplinks.DeeplinksRepo
import audio.anyplay.domain.playlists.Playlist
import audio.anyplay.domain.playlists.PlaylistAudiobooksRemoteMediator
import audio.anyplay.domain.playlists.PlaylistsRepo
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.features.download.DownloadDeclinedDialogFragment
import audio.anyplay.features.download.DownloadOverCellularDialogFragment
import audio.anyplay.features.download.DownloadsSettingsDialogFragment
import audio.anyplay.features.onboarding.fragments.SplashFragmentDirections
import audio.anyplay.features.playlist.add.AddTitleToPlaylistBottomSheetFragment
import audio.anyplay.network.shared.ConnectionStatus

import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The type argument picks the loading path. "popular" loads a release and keys the paged list off
 * the loaded playlist's id; any other value uses playlistId directly.
 */
class PlaylistDetailViewModel(
    internal val appContext: Context,
    private val db: AppDatabase,
    private val remoteMediator: PlaylistAudiobooksRemoteMediator,
    internal val analyticsService: AnalyticsService,
    private val playlistsRepo: PlaylistsRepo,
    internal val sessionManager: SessionManager,
    internal val audioBooksRepo: AudiobooksRepo,
    private val deeplinksRepo: DeeplinksRepo,
    internal var playlistId: Int,
    internal val title: String?,
    internal val workerManager: WorkerManager,
    private val connectionStatus: ConnectionStatus,
    private val subscriptionManager: SubscriptionsManager,
    private val type: String?
) : BaseViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before the first repository emission
     * arrives.
     */
    internal val playlistV2StateField =
        MutableLiveData<ResourceState<Playlist>>(ResourceState.Loading())
    val playlistV2State: LiveData<ResourceState<Playlist>> = playlistV2StateField

    /**
     * Holds only the data from Success states. Loading and other states leave the last good
     * playlist in place, and nothing is emitted until the first success.
     */
    val playlistV2: LiveData<Playlist> = MediatorLiveData<Playlist>().apply {
        addSource(playlistV2State) { result ->
            if (result is ResourceState.Success) {
                value = result.data
            }
        }
    }

    /**
     * Pages of 10 come from the local database while remoteMediator fills it. Each audiobook is
     * wrapped as Item.Audiobook, and a single PlaylistAuthor header goes in front. cachedIn keeps
     * the paged data alive for the life of viewModelScope.
     */
    @ExperimentalPagingApi
    val audiobooksPages: Flow<PagingData<Item>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false,
        ),
        remoteMediator = remoteMediator,
    ) {
        // The factory runs each time the Pager creates a PagingSource, so the id is read at that
        // moment. For "popular" it takes the loaded playlist's id, or 1 if no playlist has loaded
        // yet. For any other type it takes playlistId.
        db.playlistsDao().getForPlaylist(if (type == "popular") playlistV2.value?.id
            ?: 1 else playlistId)
    }.flow.map<PagingData<Audiobook>, PagingData<Item>> { pagingData ->
        pagingData.map { Item.Audiobook(it) }
    }.map { pagingData ->
        pagingData.insertHeaderItem(item = Item.PlaylistAuthor)
    }.cachedIn(viewModelScope)

    /**
     * Recomputed only when a new playlist arrives. The session's user id is read at that moment
     * and is not watched afterwards.
     */
    val isOwner: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(playlistV2) {
            // A null playlist and a signed-out user (null id) compare equal.
            value = it?.owner == sessionManager.userId()
        }
    }

    /**
     * Shows the title passed in until a load succeeds, then switches to the playlist's own title.
     * For example, with "Mix" passed in and a loaded title "Road Trip", observers see "Mix" and
     * then "Road Trip".
     */
    val effectiveTitle = MediatorLiveData<String?>().apply {
        value = title
        addSource(playlistV2State) { result ->
            if (result is ResourceState.Success) {
                value = result.data.title
            }
        }
    }

    internal val _action = SingleLiveEvent<ScreenAction>()
    val action: LiveData<ScreenAction> = _action

    /**
     * Exactly one initial load runs. It uses the same "popular" test as the pager and refresh, so
     * all three agree on the source.
     */
    init {
        if (type == "popular")
            getPlaylistRelease(type)
        else
            getPlaylist(playlistId)
    }

    /**
     * Every state from the repository is posted into the shared field. A second call starts
     * another collection alongside the first, and both write into the same field.
     */
    fun getPlaylist(playlistId: Int) {
        viewModelScope.launch {
            playlistsRepo.getPlaylistById(playlistId).collect {
                playlistV2StateField.postValue(it)
            }
        }
    }

    /**
     * A null type launches nothing, so the state stays at its last value.
     */
    fun getPlaylistRelease(type: String?) {
        type?.let { release ->
            viewModelScope.launch {
                playlistsRepo.getPlaylistRelease(release).collect {
                    playlistV2StateField.postValue(it)
                }
            }
        }
    }

    fun deletePlaylist() {
        viewModelScope.launch {
            playlistsRepo.deleteMyPlaylist(playlistId)
                .collect(DeletePlaylistCollector(this@PlaylistDetailViewModel))
        }
    }

    fun setPlaylistPrivacy(isPrivate: Boolean) {
        viewModelScope.launch {
            playlistsRepo.changeMyPlaylistPrivacy(playlistId, isPrivate)
                .collect(SetPlaylistPrivacyCollector(this@PlaylistDetailViewModel))
        }
    }

    fun removeAudioBookFromPlaylist(audioBookId: Int) {
        viewModelScope.launch {
            playlistsRepo.removeAudioBookFromMyPlaylist(playlistId, audioBookId)
                .collect(RemoveAudiobookCollector(this@PlaylistDetailViewModel))
        }
    }

    /**
     * The cover view's transition name is set to its own current transitionName. The
     * shared-element extras then map that view to the cover transition string formatted with the
     * audiobook id, so the detail screen can match the element by id.
     */
    fun openTitleDetail(view: View, audiobookId: Int, audiobook: Audiobook?) {
        ViewCompat.setTransitionName(
            view.findViewById<View>(R.id.audiobookListImage),
            view.findViewById<ShapeableImageView>(R.id.audiobookListImage).transitionName
        )
        val extras = FragmentNavigatorExtras(
            view.findViewById<View>(R.id.audiobookListImage) to view.context.getString(
                R.string.audiobook_cover_item_detail_transition_name,
                audiobookId.toString()
            )
        )
        navigateTo(
            PlaylistDetailFragmentDirections.openTitleDetailsFragment(audiobookId, audiobook),
            extras
        )
    }

    /**
     * postValue lets this run off the main thread; the screen gets the audiobook for its popup
     * menu through action.
     */
    fun openPopUpMenu(audiobook: Audiobook) =
        _action.postValue(ScreenAction.ShowMessageShowPopMenu(audiobook))

    /**
     * Runs on Dispatchers.IO, so results go through postValue. The by-id path passes true as a
     * second argument, which getPlaylist does not do.
     */
    fun refresh() {
        if (type == "popular") {
            viewModelScope.launch(Dispatchers.IO) {
                playlistsRepo.getPlaylistRelease(type)
                    .collect {
                        playlistV2StateField.postValue(it)
                    }
            }
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                playlistsRepo.getPlaylistById(playlistId, true).collect {
                    playlistV2StateField.postValue(it)
                }
            }
        }
    }

    fun addTitleToPlaylist(audioBookId: Int) {
        val addToPlaylistBottomSheetFragment =
            AddTitleToPlaylistBottomSheetFragment.newInstance(audioBookId)
        showDialog(addToPlaylistBottomSheetFragment, "addToPlaylist")
    }

    /**
     * On success, a refresh starts before the result is passed on. Each emitted state gets a new
     * ToggleFavoriteResultCollector.
     */
    fun toggleFavoriteAudiobook(audioBookId: Int) {
        viewModelScope.launch {
            playlistsRepo.toggleFavorite(audioBookId).collect {
                if (it is ResourceState.Success) {
                    refresh()
                }
                ToggleFavoriteResultCollector(this@PlaylistDetailViewModel, audioBookId).emit(it)
            }
        }
    }

    fun openMoreFromAuthor(authorId: Int, title: String?) {
        navigateTo(
            PlaylistDetailFragmentDirections.openAuthorDetailFragment(
                authorId,
                title
            )
        )
    }

    /**
     * Checks run in order: audiobook fetch, download limit, analytics, premium, connectivity, then
     * download settings. A failed fetch or an offline premium user ends here without any dialog.
     */
    fun startAudioBookDownload(audioBookId: Int) {
        viewModelScope.launch {
            val getAudioBookState = audioBooksRepo.getPlayerAudiobookById(audioBookId)
            if (getAudioBookState !is ResourceState.Success) {
                return@launch
            }
            val audiobook = getAudioBookState.data
            // A Firebase Remote Config key that is missing reads as 0. With a limit of 0, every
            // request is declined.
            val downloadsLimit = Firebase.remoteConfig.getLong("downloads_limit").toInt()
            val downloadedTitles = audioBooksRepo.getDownloadedAudioBooksCount()
            // Reaching the limit declines the request. For example, with a limit of 5 and 5 titles
            // already downloaded, 5 >= 5 shows the declined dialog and nothing is tracked.
            if (downloadedTitles >= downloadsLimit) {
                showDialog(DownloadDeclinedDialogFragment(downloadsLimit), "download_declined")
                return@launch
            }
            analyticsService.trackRequestDownloadTitle(audiobook.audiobook.id)
            val hasPremium = subscriptionManager.hasPremium()

            if (hasPremium) {
                if (connectionStatus.isOnline()) {
                    checkDownloadSettings(StartAudioBookDownloadAction(this@PlaylistDetailViewModel, audiobook))
                }
            } else {
                // Passes false, unlike the default of true used by other callers.
                openGoPremiumDialog(false)
            }
        }
    }

    /**
     * A missing preference falls back to the ASK value. A stored value that matches neither branch
     * runs nothing.
     */
    private fun checkDownloadSettings(onDownload: () -> Unit) {
        val downloadSetting =
            appContext.getSharedPreferences(DownloadsSettingsDialogFragment.PREFERENCES, Context.MODE_PRIVATE)
                .getInt(DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR, DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_ASK)
        // 0: download on any connection, 1: ask before downloading without Wi-Fi
        when (downloadSetting) {
            DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_ALWAYS -> {
                onDownload()
            }
            DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_ASK -> {
                // Without Wi-Fi, the download runs only if the user confirms in the dialog, which
                // receives the same callback.
                if (!connectionStatus.isWifi()) {
                    showDialog(
                        DownloadOverCellularDialogFragment(onDownload),
                        "confirm_download"
                    )
                } else {
                    onDownload()
                }
            }
        }
    }

    /**
     * Builds the direction from SplashFragmentDirections rather than this screen's own directions.
     */
    fun openGoPremiumDialog(hasPlaybackAudio: Boolean = true) {
        val direction =
            SplashFragmentDirections.openAskForPremiumDialogFragment(hasPlaybackAudio)
        navigateTo(direction)
    }

    /**
     * Same pattern as toggling a favorite: refresh on success, then pass each state to a new
     * collector.
     */
    fun markBookRead(audioBookId: Int) {
        viewModelScope.launch {
            audioBooksRepo.markAudioBookAsFinished(audioBookId).collect {
                if (it is ResourceState.Success) {
                    refresh()
                }
                MarkBookReadCollector(this@PlaylistDetailViewModel).emit(it)
            }
        }
    }

    fun shareAudioBook(audioBookId: Int) {
        viewModelScope.launch {
            deeplinksRepo.generateAudioBookDeeplink(audioBookId)
                .collect(ShareAudiobookCollector(this@PlaylistDetailViewModel))
        }
    }

    fun sharePlaylist() {
        viewModelScope.launch {
            deeplinksRepo.generatePlaylistDeeplink(playlistId)
                .collect(SharePlaylistCollector(this@PlaylistDetailViewModel))
        }
    }

    /**
     * Rows of the paged list: one header, then wrapped audiobooks. Inside Item, the name Audiobook
     * means Item.Audiobook itself, so the domain type has to be fully qualified.
     */
    sealed class Item {
        object PlaylistAuthor : Item()
        class Audiobook(val audiobook: audio.anyplay.domain.audiobooks.Audiobook) : Item()
    }

    /**
     * One-shot commands for the screen, posted through _action.
     */
    sealed class ScreenAction {
        class ShowMessage(val msgResId: Int) : ScreenAction()
        class ShowMessageShowPopMenu(val audiobook: Audiobook) : ScreenAction()
        object HandlePlaylistRemove : ScreenAction()
        object HandleAudiobookRemove : ScreenAction()
    }

}
