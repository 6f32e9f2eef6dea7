/*
 * Backs the title detail screen for one audiobook: it loads the book, its related titles and its
 * latest comments into separate LiveData holders and merges them with the shared player's
 * preparation state into one ScreenState. The init block fills the holders in a fixed order inside
 * one coroutine. User actions reuse that loaded state: favorites toggling writes a fresh book back
 * into it, downloads read it before queuing work, and navigation and dialogs go through the
 * BaseViewModel helpers.
 */
package audio.anyplay.features.title.details

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ResourceState.ActionDone
import audio.anyplay.common.architecture.ResourceState.Empty
import audio.anyplay.common.architecture.ResourceState.Error
import audio.anyplay.common.architecture.ResourceState.Initial
import audio.anyplay.common.architecture.ResourceState.Loading
import audio.anyplay.common.architecture.ResourceState.LoadingPart
import audio.anyplay.common.architecture.ResourceState.Saving
import audio.anyplay.common.architecture.ResourceState.Success
import audio.anyplay.common.architecture.ResourceState.ValidationError
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.audiobooks.PlayerAudiobook
import audio.anyplay.domain.background.WorkerManager
import audio.anyplay.domain.comments.Comment
import audio.anyplay.domain.comments.CommentsRepo
import audio.anyplay.domain.playlists.PlaylistsRepo
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.features.download.DownloadDeclinedDialogFragment
import audio.anyplay.features.download.DownloadOverCellularDialogFragment
import audio.anyplay.features.download.DownloadsSettingsDialogFragment
import audio.anyplay.features.onboarding.fragments.SplashFragmentDirections
import audio.anyplay.features.player.PlayerViewModel
import audio.anyplay.features.playlist.add.AddTitleToPlaylistBottomSheetFragment
import audio.anyplay.network.shared.ConnectionStatus
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Every query and action is bound to audioBookId, which is fixed at construction; opening another
 * title creates a new detail screen through navigation rather than reusing this instance.
 */
class TitleDetailViewModel(
    private val audioBookId: Int,
    private val subscriptionsManager: SubscriptionsManager,
    internal val playerViewModel: PlayerViewModel,
    private val audiobooksRepo: AudiobooksRepo,
    private val commentsRepo: CommentsRepo,
    private val playlistsRepo: PlaylistsRepo,
    internal val appContext: Context,
    internal val workerManager: WorkerManager,
    private val analyticsService: AnalyticsService,
    private val connectionStatus: ConnectionStatus,
) : BaseViewModel() {

    /**
     * View-facing state derived only by getScreenState; the fragment observes screenState rather
     * than the individual ResourceState holders.
     */
    sealed class ScreenState {
        object Loading : ScreenState()
        /**
         * relatedTitles and comments stay null until their own sources reach Success, so the book
         * can be shown while they are still loading or after they fail.
         */
        class Success(
            val audioBook: PlayerAudiobook,
            val buffering: Boolean,
            val addingToFavorites: Boolean,
            val relatedTitles: List<Audiobook>?,
            val comments: List<Comment>?,
        ) : ScreenState()

        class Error(val message: String) : ScreenState()
    }

    /**
     * Written both by the init loader and by toggleFavoriteAudiobook, so a favorite toggle
     * replaces the displayed book with the repository's updated copy.
     */
    internal val _audioBookState = MutableLiveData<ResourceState<PlayerAudiobook>>(Initial())
    val audioBookState: LiveData<ResourceState<PlayerAudiobook>> = _audioBookState

    internal val _relatedTitles = MutableLiveData<ResourceState<List<Audiobook>>>(Initial())
    val relatedTitles: LiveData<ResourceState<List<Audiobook>>> = _relatedTitles

    internal val _comments = MutableLiveData<ResourceState<List<Comment>>>(Initial())
    val comments: LiveData<ResourceState<List<Comment>>> = _comments

    /**
     * Each source callback recomputes the whole state, using its fresh value and the current
     * values of the other three; whichever source changes last decides what is shown.
     */
    val screenState: LiveData<ScreenState> = MediatorLiveData<ScreenState>().apply {
        addSource(audioBookState) { audioBookState ->
            value = getScreenState(
                audioBookState = audioBookState,
                playerState = playerViewModel.preparePlaybackState.value,
                relatedTitles.value,
                comments.value
            )
        }
        // Lets the buffering flag follow the shared player even when nothing on this screen
        // changed.
        addSource(playerViewModel.preparePlaybackState) { playerState ->
            value = getScreenState(
                audioBookState = audioBookState.value,
                playerState = playerState,
                relatedTitles.value,
                comments.value
            )
        }
        addSource(relatedTitles) { relatedTitles ->
            value = getScreenState(
                audioBookState = audioBookState.value,
                playerViewModel.preparePlaybackState.value,
                relatedTitles,
                comments.value
            )
        }
        addSource(comments) { comments ->
            value = getScreenState(
                audioBookState = audioBookState.value,
                playerViewModel.preparePlaybackState.value,
                relatedTitles.value,
                comments
            )
        }
    }

    init {
        // The steps run in sequence: the book is posted first, then the related-titles flow is
        // collected, and only after that flow completes does any comments request start.
        viewModelScope.launch {
            _audioBookState.postValue(audiobooksRepo.getPlayerAudiobookById(audioBookId))
            audiobooksRepo.getRelatedTitles(audioBookId).collect {
                _relatedTitles.postValue(it)
            }
            // Emissions of this flow are collected and dropped; comment data reaches the screen
            // only through the updates flow below.
            commentsRepo.getCommentsByBookId(audioBookId = audioBookId, limit = 3)
                .collect()
            // Each update is wrapped in Success here, so _comments never carries Loading or Error
            // after Initial.
            commentsRepo.getCommentsByBookIdUpdates(audioBookId = audioBookId, limit = 3)
                .collect { itemsState ->
                    _comments.postValue(ResourceState.Success(itemsState))
                }
        }
    }

    fun playAudiobook() {
        playerViewModel.playAudioBook(audioBookId)
    }

    fun openAudiobookDetailScreen(view: View, audiobookId: Int, audiobook: Audiobook) {
        // Appending the id makes the transition name unique per related item; for id 42 the name
        // is the shared prefix followed by "42".
        ViewCompat.setTransitionName(
            view,
            view.context.resources.getString(R.string.audiobook_related_title_transition_name) + audiobookId
        )
        // Maps the tapped cover to the detail screen's cover transition name so the new fragment
        // can animate it as a shared element.
        val extras = FragmentNavigatorExtras(
            Pair(view, view.context.getString(R.string.audiobook_cover_item_detail_transition_name))
        )

        navigateTo(
            TitleDetailFragmentDirections.openTitleDetailsFragment(audiobookId, audiobook),
            extras
        )
    }

    fun openCategoryDetailScreen(categoryId: Int, title: String) {
        navigateTo(TitleDetailFragmentDirections.openCategoryDetailFragment(categoryId, title))
    }

    fun openTagDetailScreen(tagId: Int, title: String) {
        navigateTo(TitleDetailFragmentDirections.openTagDetailFragment(tagId, title))
    }

    fun addTitleToPlaylist() {
        showDialog(
            AddTitleToPlaylistBottomSheetFragment.newInstance(audioBookId),
            "addToPlaylist"
        )
    }

    fun toggleFavoriteAudiobook() {
        viewModelScope.launch {
            // Only Success and Error produce feedback; other states emitted while the toggle runs
            // are ignored.
            playlistsRepo.toggleFavorite(audioBookId).collect { state ->
                when (state) {
                    is Success -> {
                        _audioBookState.postValue(state)
                        // isFavorite is read after the toggle, so true means the title was just
                        // added and false means it was just removed.
                        if (state.data.audiobook.isFavorite) {
                            val successMessage =
                                appContext.getString(R.string.player_add_to_saved_titles)
                            postScreenAction(
                                ScreenAction.ShowSuccessSnackBar(successMessage)
                            )
                        } else {
                            val successMessage = appContext.getString(
                                R.string.manage_playlist_remove_audiobook_success
                            )
                            postScreenAction(
                                ScreenAction.ShowSuccessSnackBar(successMessage)
                            )
                        }
                    }
                    is Error -> {
                        val errorMessage =
                            appContext.getString(R.string.manage_playlist_add_audiobook_error)
                        postScreenAction(
                            ScreenAction.ShowErrorSnackBar(errorMessage)
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Checks run in order: download quota, loaded book, premium, then the network preference;
     * failing the quota shows the declined dialog, and a book that has not loaded yet ends the
     * call silently.
     */
    fun downloadAudioBook() {
        viewModelScope.launch {
            // The limit comes from remote config as a Long and is narrowed to Int before the
            // comparison.
            val downloadsLimit = Firebase.remoteConfig.getLong("downloads_limit").toInt()
            // Strictly less than: with a limit of 5 and 5 books already downloaded, the declined
            // dialog is shown.
            if (audiobooksRepo.getDownloadedAudioBooksCount() < downloadsLimit) {
                val audioBook = (audioBookState.value as? Success)?.data ?: return@launch
                audioBook.let {
                    analyticsService.trackRequestDownloadTitle(it.audiobook.id)

                    // Only premium users reach the network check; other users get the premium
                    // prompt instead.
                    if (subscriptionsManager.hasPremium()) checkDownloadSettings {
                        // The download request is launched in its own coroutine, so the started
                        // snackbar below is posted without waiting for the request to be queued.
                        viewModelScope.launch {
                            workerManager.requestAudioBookDownload(
                                audioBookId = it.audiobook.id,
                                provider = it.audiobook.provider,
                                externalId = it.audiobook.externalId,
                                title = it.audiobook.title
                            )
                        }
                        val message = appContext.getString(R.string.download_audiobook_started)
                        postScreenAction(
                            ScreenAction.ShowSuccessSnackBar(message)
                        )
                    }
                    else {
                        openGoPremiumDialog(false)
                    }
                }
            } else {
                showDialog(DownloadDeclinedDialogFragment(downloadsLimit), "download_declined")
            }
        }
    }

    /**
     * onDownload may run at once or later from the confirmation dialog; a stored value that
     * matches neither branch does nothing.
     */
    private fun checkDownloadSettings(onDownload: () -> Unit) {
        val prefs = appContext.getSharedPreferences(DownloadsSettingsDialogFragment.PREFERENCES, Context.MODE_PRIVATE)
        // 0: download on any network, 1: ask for confirmation when not on Wi-Fi
        when(prefs.getInt(DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR, DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_ASK)) {
            DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_ALWAYS -> onDownload()
            DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_ASK -> {
                if (connectionStatus.isWifi()) {
                    onDownload()
                } else {
                    showDialog(
                        DownloadOverCellularDialogFragment(onDownload = onDownload),
                        "confirm_download"
                    )
                }
            }
        }
    }

    /**
     * The two string resources give the prompt its download-specific message and button text.
     */
    private fun openGoPremiumDialog(hasPlaybackAudio: Boolean) {
        navigateTo(
            SplashFragmentDirections.openAskForPremiumDialogFragment(
                hasPlaybackAudio,
                R.string.subscribe_download_go_premium_message,
                R.string.subscribe_download_go_premium
            )
        )
    }

    fun seeAllComments() {
        navigateTo(TitleDetailFragmentDirections.openCommentsFragment(audioBookId))
    }

    fun commentBook() {
        navigateTo(TitleDetailFragmentDirections.openCommentFragment(audioBookId))
    }

    /**
     * addingToFavorites is always false here; buffering is true only while the player's
     * preparation state is Loading.
     */
    private fun getScreenState(
        audioBookState: ResourceState<PlayerAudiobook>?,
        playerState: ResourceState<Unit>?,
        relatedTitlesState: ResourceState<List<Audiobook>>?,
        commentsState: ResourceState<List<Comment>>?,
    ): ScreenState {
        // Every non-terminal resource state maps to the loading screen, and both error kinds map
        // to an error screen, with a fixed fallback text when the message is null.
        return when (audioBookState) {
            is Success -> ScreenState.Success(
                audioBookState.data,
                playerState is ResourceState.Loading,
                false,
                (relatedTitlesState as? Success)?.data,
                (commentsState as? Success)?.data
            )
            is Initial, is Saving, is ActionDone, is Loading, is Empty, is LoadingPart -> ScreenState.Loading
            is ResourceState.Error -> ScreenState.Error(audioBookState.message ?: "Unknown error")
            is ValidationError -> ScreenState.Error("Unknown error")
            // Null means a source fired before the book state had any value, which is also treated
            // as loading.
            null -> ScreenState.Loading
        }
    }
    
    /**
     * Unlike commentBook, this uses the id of the loaded book and does nothing until the book
     * state is Success.
     */
    fun openRateAndComment() {
        val state = audioBookState.value
        if (state is Success) {
            navigateTo(TitleDetailFragmentDirections.openCommentFragment(state.data.audiobook.id))
        }
    }

    /**
     * Lets the view check connectivity on demand; this value is not stored in screenState.
     */
    fun isOffline(): Boolean = connectionStatus.isOffline()

}
