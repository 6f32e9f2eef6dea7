/*
 * Backs a screen listing the user's audiobooks for one playlist type. A Pager reads pages from a
 * Room query while a remote mediator fills that database, and cachedIn shares loaded pages with
 * later collectors for as long as viewModelScope lives. Each item action launches a coroutine that
 * collects a repo Flow of ResourceState and turns Success or Error into a screen action, either
 * this class's ScreenAction through _action or the base class's common actions through
 * postScreenAction. A download request must pass the remote-config limit, the premium check,
 * connectivity and the cellular preference before a background worker is asked to fetch the title.
 */
package audio.anyplay.features.my.audiobooks

import android.content.Context
import android.content.SharedPreferences
import android.view.View

import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn

import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ScreenAction as CommonScreenAction
import audio.anyplay.common.utils.SingleLiveEvent
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.audiobooks.MyAudiobook
import audio.anyplay.domain.background.WorkerManager
import audio.anyplay.domain.deeplinks.DeeplinksRepo
import audio.anyplay.domain.playlists.MyAudiobooksRemoteMediator
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.playlists.PlaylistsRepo
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.features.download.DownloadDeclinedDialogFragment
import audio.anyplay.features.download.DownloadFragmentDirections
import audio.anyplay.features.download.DownloadOverCellularDialogFragment
import audio.anyplay.features.download.DownloadsSettingsDialogFragment
import audio.anyplay.features.onboarding.fragments.SplashFragmentDirections
import audio.anyplay.features.playlist.PlaylistDetailFragmentDirections
import audio.anyplay.features.playlist.add.AddTitleToPlaylistBottomSheetFragment
import audio.anyplay.features.shared.ShareDeepLink
import audio.anyplay.network.shared.ConnectionStatus

import com.google.android.material.imageview.ShapeableImageView
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * playlistType fixes which playlist the paged query, the pop-up menu and removals all target, so
 * one instance serves exactly one playlist.
 */
class MyAudiobooksViewModel(
    private val appContext: Context,
    private val db: AppDatabase,
    private val remoteMediator: MyAudiobooksRemoteMediator,
    private val playlistsRepo: PlaylistsRepo,
    private val analyticsService: AnalyticsService,
    private val subscriptionManager: SubscriptionsManager,
    private val connectionStatus: ConnectionStatus,
    private val workerManager: WorkerManager,
    private val audiobooksRepo: AudiobooksRepo,
    private val deeplinksRepo: DeeplinksRepo,
    private val playlistType: PlaylistType
) : BaseViewModel() {

    /**
     * Screen-specific events delivered through _action; ShowPopMenu carries the playlist id so the
     * menu can act on that playlist without another lookup.
     */
    sealed class ScreenAction {
        class ShowMessage(@StringRes val msgResId: Int) : ScreenAction()
        class ShowPopMenu(val audiobook: Audiobook, val playlistId: Int) : ScreenAction()
        object HandlePlaylistRemove : ScreenAction()
        object HandleAudiobookRemove : ScreenAction()
    }

    /**
     * Set by the Pager factory each time it builds a PagingSource, so after an invalidation it
     * holds the newest source; it stays null until the flow is first collected.
     */
    var source: PagingSource<Int, MyAudiobook>? = null

    /**
     * Pages hold 10 items; the remote mediator writes fetched data into Room, and the factory
     * lambda is called again for each new paging generation.
     */
    @OptIn(ExperimentalPagingApi::class)
    var audiobooksPages: Flow<PagingData<MyAudiobook>> = Pager(
        config = PagingConfig(pageSize = 10),
        remoteMediator = remoteMediator
    ) {
        // The DAO source is stored before being returned, so source always refers to the one the
        // Pager is currently reading.
        db.playlistsDao().getMyAudiobooksForPlaylistType(playlistType).also {
            source = it
        }
    }.flow.cachedIn(viewModelScope)

    /**
     * Written with postValue so coroutines on any dispatcher can emit; observers only see the
     * read-only action.
     */
    private val _action = SingleLiveEvent<ScreenAction>()
    val action: LiveData<ScreenAction> = _action

    /**
     * Defaults to true; startAudioBookDownload passes false when a non-premium user asks for a
     * download.
     */
    fun openGoPremiumDialog(hasPlaybackAudio: Boolean = true) {
        navigateTo(
            SplashFragmentDirections.openAskForPremiumDialogFragment(
                hasPlaybackAudio,
                R.string.subscribe_download_go_premium_message,
                R.string.subscribe_download_go_premium
            )
        )
    }

    /**
     * If no playlist of this type exists, nothing is posted and the menu never opens.
     */
    fun openPopUpMenu(audiobook: Audiobook) {
        viewModelScope.launch {
            val playlist = playlistsRepo.getPlaylistByType(playlistType)
            if (playlist != null) {
                _action.postValue(ScreenAction.ShowPopMenu(audiobook, playlist.id))
            }
        }
    }

    fun openAudioBook(view: View, audioBook: Audiobook) {
        ViewCompat.setTransitionName(
            view.findViewById(R.id.audiobookImage),
            view.findViewById<ShapeableImageView>(R.id.audiobookImage).transitionName
        )
        // Maps the cover image to a transition name formatted from the audiobook id, for example
        // id 42 fills the string resource's placeholder with "42"; the detail screen must use the
        // same name for the shared-element transition to match.
        val extras = FragmentNavigatorExtras(
            view.findViewById<ShapeableImageView>(R.id.audiobookImage) to
                    view.context.getString(
                        R.string.audiobook_cover_item_detail_transition_name,
                        audioBook.id.toString()
                    )
        )

        navigateTo(
            DownloadFragmentDirections.openTitleDetailsFragment(
                audioBook.id,
                audioBook
            ), extras
        )
    }

    /**
     * Only Success and Error are handled; any other state the flow emits falls through the when
     * and is ignored.
     */
    fun shareAudioBook(audioBookId: Int) {
        viewModelScope.launch {
            deeplinksRepo.generateAudioBookDeeplink(audioBookId).collect {
                when {
                    it is ResourceState.Success -> {
                        ShareDeepLink(appContext).shareAudioBook(it.data)
                    }
                    it is ResourceState.Error -> {
                        // An Error without a message resource shows nothing.
                        it.messageRes?.let { resId ->
                            val errorMessage = appContext.getString(resId)
                            postScreenAction(CommonScreenAction.ShowErrorSnackBar(errorMessage))
                        }
                    }
                }
            }
        }
    }

    /**
     * When no playlist of this type is found, the removal is skipped silently with no message.
     */
    fun removeAudioBookFromPlaylist(audioBookId: Int) {
        viewModelScope.launch {
            val playlist = playlistsRepo.getPlaylistByType(playlistType)
            if (playlist != null) {
                playlistsRepo.removeAudioBookFromMyPlaylist(playlist.id, audioBookId).collect {
                    when {
                        it is ResourceState.Success -> {
                            _action.postValue(ScreenAction.HandleAudiobookRemove)
                        }
                        it is ResourceState.Error -> {
                            // Failures use this screen's own ScreenAction rather than the common
                            // error snackbar.
                            _action.postValue(ScreenAction.ShowMessage(R.string.manage_playlist_remove_audiobook_error))
                        }
                    }
                }
            }
        }
    }

    fun markBookRead(audioBookId: Int) {
        viewModelScope.launch {
            // The true flag marks the title finished; Success shows a fixed message, while Error
            // shows only a resource carried by the error.
            audiobooksRepo.markAudioBookAsFinished(audioBookId, true).collect {
                when {
                    it is ResourceState.Success -> {
                        val successMessage =
                            appContext.getString(R.string.audiobooks_mark_as_finished_success_message)
                        postScreenAction(CommonScreenAction.ShowSuccessSnackBar(successMessage))
                    }
                    it is ResourceState.Error -> {
                        it.messageRes?.let { resId ->
                            val errorMessage = appContext.getString(resId)
                            postScreenAction(CommonScreenAction.ShowErrorSnackBar(errorMessage))
                        }
                    }
                }
            }
        }
    }

    fun addTitleToPlaylist(audioBookId: Int) {
        // The "addToPlaylist" tag names the bottom sheet in the dialog the base class shows.
        showDialog(
            AddTitleToPlaylistBottomSheetFragment.newInstance(audioBookId),
            "addToPlaylist"
        )
    }

    /**
     * The toggle result does not say which way it went, so on Success the book is read back and
     * its isFavorite value picks the message.
     */
    fun toggleFavoriteAudiobook(audioBookId: Int) {
        viewModelScope.launch {
            playlistsRepo.toggleFavorite(audioBookId).collect {
                when {
                    it is ResourceState.Success -> {
                        // Guards against repeated Success emissions from the book flow: only the
                        // first one produces a snackbar, and later ones are ignored.
                        var showed = false
                        // The inner collect runs inside the outer one, so the toggle flow waits
                        // for this flow to finish before handling its next emission.
                        audiobooksRepo.getAudioBookById(audioBookId).collect { state ->
                            when (state) {
                                is ResourceState.Success -> {
                                    if (!showed) {
                                        val audiobook = state.data
                                        if (audiobook.isFavorite) {
                                            val resId = R.string.player_add_to_saved_titles
                                            val message = appContext.getString(resId)
                                            postScreenAction(CommonScreenAction.ShowSuccessSnackBar(message))
                                        } else {
                                            val resId =
                                                R.string.manage_playlist_remove_audiobook_success
                                            val message = appContext.getString(resId)
                                            postScreenAction(CommonScreenAction.ShowSuccessSnackBar(message))
                                        }
                                        showed = true
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                    it is ResourceState.Error -> {
                        // The same add-error message is used whether the toggle was adding or
                        // removing.
                        val resId = R.string.manage_playlist_add_audiobook_error
                        val message = appContext.getString(resId)
                        postScreenAction(CommonScreenAction.ShowErrorSnackBar(message))
                    }
                }
            }
        }
    }

    fun openMoreFromAuthor(authorId: Int, title: String) {
        navigateTo(
            PlaylistDetailFragmentDirections.openAuthorDetailFragment(
                authorId,
                title
            )
        )
    }

    fun startAudioBookDownload(audioBookId: Int) {
        viewModelScope.launch {
            // Example: with a limit of 5 and 5 titles downloaded, 5 >= 5 declines; with 4
            // downloaded the request continues.
            val downloadLimit = Firebase.remoteConfig.getLong("downloads_limit").toInt()
            val audioBooksCount = audiobooksRepo.getDownloadedAudioBooksCount()
            if (audioBooksCount >= downloadLimit) {
                // Show downloads declined dialog
                showDialog(DownloadDeclinedDialogFragment(downloadLimit), "download_declined")
                // Returning here skips analytics and all later checks.
                return@launch
            }

            // Tracked before the premium check, so requests from non-premium users are counted
            // too.
            analyticsService.trackRequestDownloadTitle(audioBookId)
            if (subscriptionManager.hasPremium()) {
                // Offline requests stop here with an error snackbar; no book lookup happens.
                if (connectionStatus.isOffline()) {
                    val errorMessage = appContext.getString(R.string.app_network_connection_error)
                    postScreenAction(CommonScreenAction.ShowErrorSnackBar(errorMessage))
                } else {
                    // collectLatest cancels handling of an earlier emission if a newer one arrives
                    // while that block is still running.
                    audiobooksRepo.getAudioBookById(audioBookId).collectLatest {
                        when (it) {
                            is ResourceState.Success -> {
                                val audioBook = it.data
                                checkDownloadSettings {
                                    // onDownload is a plain lambda that the confirmation dialog
                                    // may call later, so the suspend request needs its own
                                    // coroutine in viewModelScope.
                                    viewModelScope.launch {
                                        workerManager.requestAudioBookDownload(
                                            audioBook.id,
                                            audioBook.provider,
                                            audioBook.externalId,
                                            audioBook.title
                                        )
                                    }
                                }

                                // Posted as soon as checkDownloadSettings returns, whether the
                                // download ran at once or is waiting in the confirmation dialog.
                                val successMessage =
                                    appContext.getString(R.string.download_audiobook_started)
                                postScreenAction(CommonScreenAction.ShowSuccessSnackBar(successMessage))
                            }
                            else -> {}
                        }
                    }
                }
            } else {
                // Show Go Premium Dialog
                openGoPremiumDialog(false)
            }
        }
    }

    private fun checkDownloadSettings(onDownload: () -> Unit) {
        // An unset preference reads as ASK, so users who have never changed the setting are asked
        // before downloading away from Wi-Fi.
        val preferences: SharedPreferences = appContext.getSharedPreferences(DownloadsSettingsDialogFragment.PREFERENCES, Context.MODE_PRIVATE)
        val setting = preferences.getInt(
            DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR,
            DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_ASK
        )

        // 0: download on any network, 1: ask for confirmation when not on Wi-Fi
        when (setting) {
            // ALWAYS starts the download at once, whatever the network type.
            DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_ALWAYS -> {
                onDownload()
            }
            DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_ASK -> {
                // Wi-Fi counts as confirmed; any other connection hands onDownload to the
                // confirmation dialog instead of calling it.
                if (!connectionStatus.isWifi()) {
                    showDialog(
                        DownloadOverCellularDialogFragment(onDownload), "confirm_download"
                    )
                } else {
                    onDownload()
                }
            }
        }
    }

    /**
     * runBlocking exposes the suspend check to synchronous callers and blocks the calling thread
     * until the repo answers.
     */
    fun isDownloading(audioBookId: Int): Boolean {
        return runBlocking {
            audiobooksRepo.isDownloading(audioBookId)
        }
    }
}
