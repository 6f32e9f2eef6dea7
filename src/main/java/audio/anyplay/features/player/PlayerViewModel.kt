/*
 * Connects the player screens to the playback service through a MediaControllerCompat. Each
 * PlaybackStateCompat passes through updatePlaybackState into _playbackState, and the
 * MediatorLiveData fields below turn that state and the controller's metadata into display values
 * such as title, chapter, progress and remaining time. Starting a book from an id goes through
 * playAudioBook(Int). It loads the book and both bookmarks, publishes them, and then either asks
 * the controller to play from an offset or navigates to a premium or resume-choice dialog.
 * One-shot UI events leave through the SingleLiveEvent _actions, and navigation goes through the
 * base class helpers. Each transport call is skipped while mediaController is null, so the
 * controller must be assigned before playback commands do anything.
 */
package audio.anyplay.features.player

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.support.v4.media.session.PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN
import android.support.v4.media.session.PlaybackStateCompat.STATE_CONNECTING
import android.support.v4.media.session.PlaybackStateCompat.STATE_PAUSED
import android.support.v4.media.session.PlaybackStateCompat.STATE_PLAYING
import android.support.v4.media.session.PlaybackStateCompat.STATE_STOPPED
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import audio.anyplay.R
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.common.extensions.NEGATIVE_DURATION_PATTERN
import audio.anyplay.common.extensions.toDurationLocalized
import audio.anyplay.common.utils.SingleLiveEvent
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.audiobooks.Chapter
import audio.anyplay.domain.audiobooks.PlayerAudiobook
import audio.anyplay.domain.background.WorkerManager
import audio.anyplay.domain.bookmarks.Bookmark
import audio.anyplay.domain.bookmarks.BookmarksRepo
import audio.anyplay.domain.playlists.PlaylistsRepo
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.features.download.DownloadDeclinedDialogFragment
import audio.anyplay.features.download.DownloadOverCellularDialogFragment
import audio.anyplay.features.download.DownloadsSettingsDialogFragment
import audio.anyplay.features.onboarding.fragments.SplashFragmentDirections
import audio.anyplay.features.title.details.TitleDetailFragmentDirections
import audio.anyplay.network.shared.ConnectionStatus
import audio.anyplay.player.MediaType
import audio.anyplay.player.PlaybackService

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

import java.time.Instant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.last

/**
 * sessionManager, appContext, audiobooksRepo and workerManager are internal rather than private,
 * so code in the same module can read them, including the helper objects that are given this view
 * model.
 */
class PlayerViewModel(
    internal val sessionManager: SessionManager,
    internal val appContext: Context,
    internal val audiobooksRepo: AudiobooksRepo,
    private val bookmarksRepo: BookmarksRepo,
    internal val workerManager: WorkerManager,
    private val analyticsService: AnalyticsService,
    private val connectionStatus: ConnectionStatus,
    private val subscriptionManager: SubscriptionsManager,
    private val playlistsRepo: PlaylistsRepo,
) : BaseViewModel() {

    /**
     * Assigning a controller pulls its current state into the view model right away, so the UI
     * reflects a service that was already playing before this view model existed.
     */
    var mediaController: MediaControllerCompat? = null
        set(value) {
            field = value
            // Assigning null only stores the reference, so onCleared can drop the controller
            // without triggering any reload.
            value?.let {
                updatePlaybackState(value.playbackState)
                // The controller's session extras carry the id of the book the service holds, and
                // reloading it refills audioBookState. If the key is absent, Bundle.getInt returns
                // 0 and id 0 is requested.
                value.extras?.let {
                    getAudioBook(it.getInt("audio.anyplay.EXTRA_MEDIA_ID"))
                }
            }
        }

    /**
     * Set by the hosting screen. setPlayerUIOffset shrinks this view's height as the player sheet
     * expands.
     */
    var bottomNavigation: BottomNavigationView? = null
    var player: View? = null
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Counts calls to playAudioBook(Int) for the lifetime of the view model. From the fourth call
     * onward, each call posts RatingDialog.
     */
    private var playbackCount: Int = 0

    /**
     * Starts as STOPPED with an unknown position and speed 1, so derived fields see a real state
     * before any controller connects. restoreLastPlayedBook treats STOPPED as "nothing loaded".
     */
    private val _playbackState = MutableLiveData<PlaybackStateCompat>(
        PlaybackStateCompat.Builder()
            .setState(STATE_STOPPED, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
            .build()
    )

    val playbackState: LiveData<PlaybackStateCompat> = _playbackState

    /**
     * Starts true and is recomputed by IsPreviewObserver for every playback state that arrives.
     */
    val isPreview: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(playbackState, IsPreviewObserver(this))
    }

    /**
     * Each debug field starts as "Unknown" and is replaced by its own observer on every playback
     * state. copyDebugStatsToClipboard reads whatever values they hold at that moment.
     */
    val debugProvider: LiveData<String> = MediatorLiveData<String>().apply {
        value = "Unknown"
        addSource(playbackState, DebugProviderObserver(this))
    }

    val debugBufferLen: LiveData<String> = MediatorLiveData<String>().apply {
        value = "Unknown"
        addSource(playbackState, DebugBufferLenObserver(this))
    }

    val debugDownloadSpeed: LiveData<String> = MediatorLiveData<String>().apply {
        value = "Unknown"
        addSource(playbackState, DebugDownloadSpeedObserver(this))
    }

    val debugBookId: LiveData<String> = MediatorLiveData<String>().apply {
        value = "Unknown"
        addSource(playbackState, DebugBookIdObserver(this))
    }

    val debugLicense: LiveData<String> = MediatorLiveData<String>().apply {
        value = "Unknown"
        addSource(playbackState, DebugLicenseObserver(this))
    }

    val debugChapter: LiveData<String> = MediatorLiveData<String>().apply {
        value = "Unknown"
        addSource(playbackState, DebugChapterObserver(this))
    }

    val debugAudio: LiveData<String> = MediatorLiveData<String>().apply {
        value = "Unknown"
        addSource(playbackState, DebugAudioObserver(this))
    }

    val debugIsPreview: LiveData<String> = MediatorLiveData<String>().apply {
        value = "Unknown"
        addSource(playbackState, DebugIsPreviewObserver(this))
    }

    /**
     * Holds the result of the most recent getPlayerAudiobookById call. audiobookId, audiobook and
     * most commands read it, so they act on whichever book was loaded last.
     */
    internal val _audioBookState: MutableLiveData<ResourceState<PlayerAudiobook>> =
        MutableLiveData(ResourceState.Initial())
    val audioBookState: LiveData<ResourceState<PlayerAudiobook>> = _audioBookState

    /**
     * Reloaded from the repository on every updatePlaybackState call for the current audiobookId.
     */
    private val _chapters: MutableLiveData<List<Chapter>> = MutableLiveData(emptyList())
    val chapters: LiveData<List<Chapter>> = _chapters

    /**
     * playAudioBook(Int) sets this to Loading first and then replaces it with the final emission
     * of the remote bookmark flow. The resume-from-remote choice reads the cached value from here.
     */
    private val _remoteBookmarkState: MutableLiveData<ResourceState<Bookmark>> =
        MutableLiveData(ResourceState.Initial())
    val remoteBookmarkState: LiveData<ResourceState<Bookmark>> = _remoteBookmarkState

    /**
     * SingleLiveEvent hands each posted action to an observer once, which suits dialogs, messages
     * and expand or collapse requests that must not replay after a configuration change.
     */
    private val _actions = SingleLiveEvent<PlayerActions>()
    val actions: LiveData<PlayerActions> = _actions

    private val _playerExpanded: MutableLiveData<Boolean> = MutableLiveData(false)
    val playerExpanded = _playerExpanded

    internal val _playerSpeed: MutableLiveData<Float> = MutableLiveData(1f)
    val playerSpeed = _playerSpeed

    /**
     * Holds 0 when no sleep timer is set. Otherwise it holds the value setTimer computed or the
     * timer value the service reported in the playback extras.
     */
    private val _playerSleep: MutableLiveData<Long> = MutableLiveData(0)
    val playerSleep = _playerSleep

    /**
     * Derived from each playback state by PlayerStateObserver. It feeds both preparePlaybackState
     * and errorState.
     */
    val playerState: LiveData<ResourceState<Unit>> = MediatorLiveData<ResourceState<Unit>>().apply {
        value = ResourceState.Initial()
        addSource(playbackState, PlayerStateObserver(this))
    }

    /**
     * Merges three inputs: the book load, the remote bookmark and the player state. Each observer
     * also receives the view model, so it can read the other fields when deciding the combined
     * value.
     */
    val preparePlaybackState: LiveData<ResourceState<Unit>> =
        MediatorLiveData<ResourceState<Unit>>().apply {
            value = ResourceState.Initial()
            addSource(audioBookState, PreparePlaybackAudiobookObserver(this, this@PlayerViewModel))
            addSource(remoteBookmarkState, PreparePlaybackBookmarkObserver(this, this@PlayerViewModel))
            addSource(playerState, PreparePlaybackUnitObserver(this, this@PlayerViewModel))
        }

    /**
     * Has no initial value, so observers get nothing until ErrorStateObserver first sets one.
     * errorMessage is built on top of it.
     */
    val errorState: LiveData<ResourceState.Error<Unit>> =
        MediatorLiveData<ResourceState.Error<Unit>>().apply {
            addSource(playerState, ErrorStateObserver(this))
        }

    val errorMessage: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(errorState, ErrorMessageObserver(this, this@PlayerViewModel))
    }

    /**
     * Starts false and is recomputed whenever either the chapter list or the preview flag changes.
     */
    val chaptersAvailable: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(chapters, ChaptersAvailableSizeObserver(this, this@PlayerViewModel))
        addSource(isPreview, ChaptersAvailablePreviewObserver(this, this@PlayerViewModel))
    }

    /**
     * Maps the controller's track number onto the loaded book's chapter list. For example, track 2
     * of a five-chapter book selects chapters[2], the third chapter. Track 5, or an empty list,
     * leaves the previous chapter in place.
     */
    val currentChapter: LiveData<Chapter> = MediatorLiveData<Chapter>().apply {
        addSource(playbackState) {
            val state = audioBookState.value
            if (state is ResourceState.Success) {
                // Null metadata falls back to track 0, so a missing track number selects the first
                // chapter.
                val trackNo = (mediaController?.metadata
                    ?.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER)
                    ?.toInt()) ?: 0
                val chapters = state.data.chapters
                // The bounds check keeps a track number from the service that is longer than the
                // repository's chapter list from throwing.
                if (chapters.isNotEmpty() && (trackNo < chapters.size)) {
                    val chapter = chapters[trackNo]
                    // LiveData notifies on every assignment, even of an equal value. The
                    // comparison keeps each progress tick from re-emitting the same chapter.
                    if (this.value != chapter) {
                        this.value = chapter
                    }
                }
            }
        }
    }

    /**
     * Holds the local bookmark offset formatted for display, or null when there is no local
     * bookmark.
     */
    private val _resumeAtLocal: MutableLiveData<String?> = MutableLiveData(null)
    val resumeAtLocal: LiveData<String?> = _resumeAtLocal

    /**
     * Starts GONE and stays that way until RemoteBookmarkVisibleObserver reacts to a remote
     * bookmark result.
     */
    val remoteBookmarkVisible: LiveData<Int> = MediatorLiveData<Int>().apply {
        value = View.GONE
        addSource(remoteBookmarkState, RemoteBookmarkVisibleObserver(this, this@PlayerViewModel))
    }

    val remoteDeviceName: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(remoteBookmarkState, RemoteDeviceNameObserver(this))
    }

    val resumeAtRemote: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(remoteBookmarkState, ResumeAtRemoteObserver(this))
    }

    val remoteCreatedAt: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(remoteBookmarkState, RemoteCreatedAtObserver(this))
    }

    val isPlaybackControlsEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(playbackState, IsPlaybackControlsEnabledObserver(this))
    }

    val isPlayerActive: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(playbackState, IsPlayerActiveObserver(this))
    }

    val isPaused: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(playbackState, IsPausedObserver(this))
    }

    val imageUrl: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(playbackState, ImageUrlObserver(this, this@PlayerViewModel))
    }

    /**
     * In preview mode the title is wrapped in the player_sample_title format. Otherwise the raw
     * metadata title is used, which may be null when no metadata is loaded.
     */
    val mediaTitle: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(playbackState) {
            // Reads the preview flag from the latest state stored in playbackState, not from the
            // lambda argument, so both give the same result only after the post has been applied.
            val isPreview = playbackState.value?.extras?.getBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", false) ?: false
            value = if (isPreview) {
                val title = mediaController?.metadata?.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
                appContext.getString(R.string.player_sample_title, title)
            } else {
                mediaController?.metadata?.getString(MediaMetadataCompat.METADATA_KEY_TITLE)
            }
        }
    }

    val mediaAuthor: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(playbackState, MediaAuthorObserver(this, this@PlayerViewModel))
    }

    val mediaAuthorId: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(audioBookState, MediaAuthorIdObserver(this))
    }

    /**
     * Track numbers from the service count from zero. A preview replaces the chapter number with
     * the player_preview text entirely.
     */
    val mediaTrack: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(playbackState) {
            val trackNo: Long = (mediaController?.metadata
                ?.getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER)) ?: 0
            val chapterNumber = trackNo + 1 // start with "1" in the UI;
            val isPreview = it?.extras?.getBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", false) ?: false
            value = if (isPreview) {
                appContext.getString(R.string.player_preview)
            } else {
                appContext.getString(R.string.player_chapter_no, chapterNumber)
            }
        }
    }

    companion object {
        /**
         * In milliseconds. mediaProgressRemaining only shows a remaining time longer than this.
         */
        const val ONE_SECOND = 1000L
    }

    /**
     * Follows the reported position only while playing or paused, only while the user is not
     * dragging the seek bar, and only when the position is known (PLAYBACK_POSITION_UNKNOWN is
     * -1). The position is the one reported with the last state update, not extrapolated.
     */
    val mediaProgress: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(playbackState) {
            if (it != null && (it.state == STATE_PLAYING || it.state == STATE_PAUSED) && !isManualSeek
                && it.position > PLAYBACK_POSITION_UNKNOWN
            ) {
                value = it.position.toInt()
            }
        }
    }

    /**
     * A missing or zero duration leaves the previous maximum in place instead of collapsing the
     * seek bar to zero.
     */
    val mediaProgressMax: LiveData<Int> = MediatorLiveData<Int>().apply {
        addSource(playbackState) {
            if (it != null && (it.state == STATE_PLAYING || it.state == STATE_PAUSED)) {
                val mediaMax = (mediaController?.metadata
                    ?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)) ?: 0
                if (mediaMax > 0)
                    value = mediaMax.toInt()
            }
        }
    }

    /**
     * _manualSeek carries the thumb position while the user drags. isManualSeek blocks the
     * automatic position updates during the drag, so they cannot overwrite what the user is
     * choosing.
     */
    private val _manualSeek: MutableLiveData<Long> = MutableLiveData(PLAYBACK_POSITION_UNKNOWN)
    private var isManualSeek: Boolean = false

    /**
     * Two sources feed the elapsed-time label: the playback position when not seeking, and the
     * dragged position through MediaProgressTimeObserver, so the label previews the seek target.
     */
    val mediaProgressTime: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(playbackState) {
            if (it != null && (it.state == STATE_PLAYING || it.state == STATE_PAUSED) && !isManualSeek
                && it.position > PLAYBACK_POSITION_UNKNOWN
            ) {
                value = it.position.toDurationLocalized()
            }
        }
        addSource(_manualSeek, MediaProgressTimeObserver(this))
    }

    /**
     * Missing metadata defaults the duration to PLAYBACK_POSITION_UNKNOWN, which fails the check
     * below and keeps the old text.
     */
    val mediaProgressRemaining: LiveData<String> = MediatorLiveData<String>().apply {
        addSource(playbackState) {
            if (it != null && (it.state == STATE_PLAYING || it.state == STATE_PAUSED)) {
                val mediaMax = (mediaController?.metadata
                    ?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)) ?: PLAYBACK_POSITION_UNKNOWN
                // For example, a duration of 600000 ms and a position of 540000 ms give 60000 ms,
                // which is shown with NEGATIVE_DURATION_PATTERN.
                val remaining = mediaMax - it.position
                // With 500 ms left, the ONE_SECOND threshold fails and the last shown value stays,
                // so the label does not count down to zero.
                if (mediaMax > PLAYBACK_POSITION_UNKNOWN && it.position > PLAYBACK_POSITION_UNKNOWN && remaining > ONE_SECOND) {
                    value = remaining.toDurationLocalized(NEGATIVE_DURATION_PATTERN)
                }
            }
        }
    }

    /**
     * Read once at construction. Resources.getDimension returns pixels as a Float, and
     * setPlayerUIOffset scales that value.
     */
    val bottomNavHeight = appContext.resources.getDimension(R.dimen.bottom_nav_height)

    /**
     * Drops the controller reference before the base cleanup. The setter does nothing more for
     * null.
     */
    override fun onCleared() {
        mediaController = null

        super.onCleared()
    }

    /**
     * Only PLAYING, PAUSED and STOPPED trigger a command. Other states, such as connecting or
     * buffering, and a null state are ignored.
     */
    fun playPauseToggle() {
        val mediaController = mediaController ?: return
        when (mediaController.playbackState?.state) {
            PlaybackStateCompat.STATE_PLAYING -> mediaController.transportControls.pause()
            PlaybackStateCompat.STATE_PAUSED,
            PlaybackStateCompat.STATE_STOPPED,
            -> mediaController.transportControls.play()
        }
    }

    /**
     * The distance skipped is decided by the service receiving the transport command.
     */
    fun rewind() = mediaController?.transportControls?.rewind()

    fun fastForward() = mediaController?.transportControls?.fastForward()

    /**
     * Seek bar listener callbacks arrive in order: start, any number of progress changes, then
     * stop. Setting the flag here freezes automatic progress until onStopTrackingTouch.
     */
    fun onStartTrackingTouch(seekBar: SeekBar) {
        isManualSeek = true
    }

    /**
     * Only user-originated changes are forwarded, so programmatic updates from mediaProgress do
     * not count as a seek.
     */
    fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            _manualSeek.postValue(progress.toLong())
        }
    }

    /**
     * Seeks to the thumb's final position first, then re-enables automatic progress updates.
     */
    fun onStopTrackingTouch(seekBar: SeekBar) {
        val transportControls = mediaController?.transportControls
        transportControls?.seekTo(seekBar.progress.toLong())
        isManualSeek = false
    }

    /**
     * Restores only when the player is stopped or has no state yet, so a book that is already
     * loaded is never replaced. Emissions from the repository flow go to
     * RestoreLastPlayedBookCollector.
     */
    fun restoreLastPlayedBook() {
        viewModelScope.launch {
            val currentState = playbackState.value
            if (currentState?.state == STATE_STOPPED || currentState == null) {
                audiobooksRepo.getLastPlayedBook().collect(RestoreLastPlayedBookCollector(this@PlayerViewModel))
            }
        }
    }

    /**
     * Entry point for playing a book by id. It fires request analytics, publishes the book, local
     * resume time and remote bookmark, then chooses how to start.
     */
    fun playAudioBook(audioBookId: Int) {
        if (++playbackCount > 3) {
            _actions.postValue(PlayerActions.RatingDialog)
        }

        viewModelScope.launch {
            analyticsService.trackRequestPlayTitle(audioBookId, isSample = false)
        }

        _remoteBookmarkState.postValue(ResourceState.Loading())
        _remoteBookmarkState.postValue(ResourceState.Loading())
        // The loading steps run one after another in this coroutine. Flow.last suspends until the
        // remote bookmark flow completes, and it throws NoSuchElementException if that flow emits
        // nothing.
        viewModelScope.launch(Dispatchers.Main) {
            val audioBookResult = audiobooksRepo.getPlayerAudiobookById(audioBookId)
            val localBookmark = bookmarksRepo.getLocalBookmark(audioBookId)
            _resumeAtLocal.postValue(localBookmark?.bookOffset?.toDurationLocalized())
            val remoteBookmark = bookmarksRepo.getRemoteBookmark(audioBookId).last()

            // Both results are published before deciding, because the resume-choice dialog and
            // resumePlayFromRemoteBookmark read them back from these fields.
            _remoteBookmarkState.postValue(remoteBookmark)
            _audioBookState.postValue(audioBookResult)

            when (audioBookResult) {
                is ResourceState.Success -> {
                    // Playback is allowed when the book has a preview URL or the user has premium.
                    // Non-premium users always start without an offset. Premium users get an
                    // offset chosen from the bookmark combinations below. For example, no local
                    // bookmark and a successful remote bookmark at offset 120000 starts at 120000.
                    if (!audioBookResult.data.audiobook.previewUrl.isNullOrEmpty() || subscriptionManager.hasPremium()) {
                        if (!subscriptionManager.hasPremium()) {
                            playAudioBook(audioBookResult.data)
                        } else if (localBookmark == null && remoteBookmark !is ResourceState.Success) {
                            // No local bookmark & no remote bookmark
                            playAudioBook(audioBookResult.data)
                        } else if (localBookmark == null && remoteBookmark is ResourceState.Success) {
                            // No local bookmark but a remote bookmark
                            playAudioBook(audioBookResult.data, remoteBookmark.data.bookOffset)
                        } else if (localBookmark != null && remoteBookmark !is ResourceState.Success) {
                            // Local bookmark, no remote bookmark, means no remote, still
                            // follow local bookmark
                            playAudioBook(audioBookResult.data, localBookmark.bookOffset)
                        } else if (localBookmark != null && remoteBookmark is ResourceState.Success && remoteBookmark.data.clientId == sessionManager.client()) {
                            // Local & remote bookmark, but same device (clientId), up to date bookmarks,
                            // no need for sync logic
                            playAudioBook(audioBookResult.data, localBookmark.bookOffset)
                        } else if (localBookmark != null && remoteBookmark is ResourceState.Success && remoteBookmark.data.clientId != sessionManager.client()) {
                            // A local bookmark plus a remote one written by another client leaves
                            // the choice to the user. resumePlayFromLocalBookmark,
                            // resumePlayFromRemoteBookmark and playAudiobookFromBeginning then act
                            // on the state published above.
                            navigateTo(
                                TitleDetailFragmentDirections.openResumePlayBottomSheetDialog()
                            )
                        }
                    } else {
                        // not premium and not preview
                        navigateTo(SplashFragmentDirections.openAskForPremiumDialogFragment(false))
                    }
                }
                is ResourceState.Error -> showError(audioBookResult.messageRes)
                else -> Unit
            }
        }
    }

    /**
     * Loads the book only, without starting playback. It is used by the mediaController setter to
     * match a book the service already holds.
     */
    private fun getAudioBook(id: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            val audioBookResult = audiobooksRepo.getPlayerAudiobookById(id)
            _audioBookState.postValue(audioBookResult)
        }
    }

    /**
     * Asks the service to prepare the given media without starting playback. The extras are passed
     * through unchanged.
     */
    fun preloadAudioBook(audioBookId: Int, extras: Bundle) {
        mediaController?.transportControls?.prepareFromMediaId(audioBookId.toString(), extras)
    }

    /**
     * Follows the same bookmark decision as playAudioBook(Int), but without the preview-URL check,
     * the play counter or the request analytics. Bookmarks are fetched only for premium users.
     */
    fun resumePlayAudiobookFromLastBookmark(audioBookId: Int, callback: (() -> Unit)? = null) {
        viewModelScope.launch(Dispatchers.Main) {
            // The coroutine already runs on Main, so the callback runs there before any loading
            // begins.
            withContext(Dispatchers.Main) {
                callback?.invoke()
            }
            val audioBookResult = audiobooksRepo.getPlayerAudiobookById(audioBookId)
            _audioBookState.postValue(audioBookResult)

            when (audioBookResult) {
                is ResourceState.Success -> {
                    // Non-premium users skip the bookmark lookups entirely, and resumeAtLocal and
                    // remoteBookmarkState keep their previous values.
                    if (!subscriptionManager.hasPremium()) {
                        playAudioBook(audioBookResult.data)
                    } else {
                        // Premium
                        val localBookmark =
                            bookmarksRepo.getLocalBookmark(audioBookResult.data.audiobook.id)
                        _resumeAtLocal.postValue(localBookmark?.bookOffset?.toDurationLocalized())
                        val remoteBookmark =
                            bookmarksRepo.getRemoteBookmark(audioBookResult.data.audiobook.id).last()
                        _remoteBookmarkState.postValue(remoteBookmark)

                        if (localBookmark == null && remoteBookmark !is ResourceState.Success) {
                            // No local bookmark & no remote bookmark
                            playAudioBook(audioBookResult.data)
                        } else if (localBookmark == null && remoteBookmark is ResourceState.Success) {
                            // No local bookmark but a remote bookmark
                            playAudioBook(audioBookResult.data, remoteBookmark.data.bookOffset)
                        } else if (localBookmark != null && remoteBookmark !is ResourceState.Success) {
                            // Local bookmark, no remote bookmark, means no remote, still
                            // follow local bookmark
                            playAudioBook(audioBookResult.data, localBookmark.bookOffset)
                        } else if (localBookmark != null && remoteBookmark is ResourceState.Success && remoteBookmark.data.clientId == sessionManager.client()) {
                            // Local & remote bookmark, but same device (clientId), up to date bookmarks,
                            // no need for sync logic
                            playAudioBook(audioBookResult.data, localBookmark.bookOffset)
                        } else if (localBookmark != null && remoteBookmark is ResourceState.Success && remoteBookmark.data.clientId != sessionManager.client()) {
                            navigateTo(TitleDetailFragmentDirections.openResumePlayBottomSheetDialog())
                        }
                    }
                }
                is ResourceState.Error -> showError(audioBookResult.messageRes)
                else -> Unit
            }
        }
    }

    /**
     * Uses the book already in audioBookState. navigateBack runs right away, before the launched
     * bookmark lookup finishes.
     */
    fun resumePlayFromLocalBookmark() {
        val audioBookResult = audioBookState.value
        when (audioBookResult) {
            is ResourceState.Success -> viewModelScope.launch {
                val localBookmark =
                    bookmarksRepo.getLocalBookmark(audioBookResult.data.audiobook.id)
                // Falls back to playing without an offset when the local bookmark has been removed
                // since the choice was offered.
                if (localBookmark != null) {
                    playAudioBook(audioBookResult.data, localBookmark.bookOffset)
                } else {
                    // No local bookmark
                    playAudioBook(audioBookResult.data)
                }
            }
            is ResourceState.Error -> showError(audioBookResult.messageRes)
            else -> Unit
        }

        // Runs in every branch, including Initial and Loading, so the dialog closes even when
        // nothing plays.
        navigateBack()
    }

    /**
     * Reads the cached remoteBookmarkState rather than fetching again, so it resumes from the
     * bookmark shown to the user.
     */
    fun resumePlayFromRemoteBookmark() {
        val audioBookResult = audioBookState.value
        when (audioBookResult) {
            is ResourceState.Success -> {
                // Any result other than Success falls back to playing without an offset.
                val remoteBookmark = remoteBookmarkState.value
                when (remoteBookmark) {
                    is ResourceState.Success -> {
                        analyticsService.trackResumeFromRemoteBookmark(audioBookResult.data.audiobook.id,
                            remoteBookmark.data.bookOffset)
                        playAudioBook(audioBookResult.data, remoteBookmark.data.bookOffset)
                    }
                    else -> playAudioBook(audioBookResult.data)
                }
            }
            is ResourceState.Error -> showError(audioBookResult.messageRes)
            else -> Unit
        }

        navigateBack()
    }

    /**
     * No offset is sent, so the service decides where playback starts.
     */
    fun playAudiobookFromBeginning() {
        val audioBookResult = audioBookState.value
        when (audioBookResult) {
            is ResourceState.Success -> playAudioBook(audioBookResult.data)
            is ResourceState.Error -> showError(audioBookResult.messageRes)
            else -> Unit
        }

        navigateBack()
    }

    /**
     * Analytics and moving the book to the top of the bookmarks run in their own coroutines and
     * are not awaited before playback is requested. The play request goes out only when both
     * externalId and the user id are present.
     */
    private fun playAudioBook(audioBook: PlayerAudiobook, bookOffset: Long? = null) {
        val authors = audioBook.audiobook.authors
        val narrators = audioBook.audiobook.narrators
        viewModelScope.launch {
            analyticsService.trackPlayTitle(
                audioBook.audiobook.id,
                audioBook.audiobook.title,
                authors,
                narrators,
                "",
                audioBook.audiobook.streetDate ?: Instant.now(),
                audioBook.audiobook.publisher,
                audioBook.audiobook.language ?: "",
                isSample = false,
                bookOffset ?: 0L)
        }

        // Runs independently of the play request, so a failure here does not stop playback.
        viewModelScope.launch {
            bookmarksRepo.moveBookToTop(audioBook.audiobook.id)
        }

        // The speed is taken from a stored index into PlaybackService.playbackSpeeds, defaulting
        // to index 1. The stored index must be within that table's bounds.
        val sharedPreferences = appContext.getSharedPreferences(appContext.getString(R.string.preferences), MODE_PRIVATE)
        // The result is sent both to the UI through _playerSpeed and to the service in the play
        // extras, so both start at the same speed.
        val playbackSpeed = PlaybackService.playbackSpeeds[sharedPreferences?.getInt(appContext.getString(R.string.preferences_playback_speed), 1) ?: 1]
        _playerSpeed.value = playbackSpeed

        // Without externalId the book cannot be streamed, and the generic error message is shown.
        if (audioBook.audiobook.externalId != null) {
            val userId = sessionManager.userId()
            // A null user id skips the play request without any message.
            if (userId != null) {
                mediaController?.transportControls
                    ?.playFromMediaId(
                        audioBook.audiobook.id.toString(), Bundle().apply {
                            putInt("audio.anyplay.EXTRA_MEDIA_ID", audioBook.audiobook.id)
                            putString("audio.anyplay.EXTRA_MEDIA_TYPE", MediaType.FindawayBook.name)
                            putFloat("audio.anyplay.EXTRA_PLAYBACK_SPEED", playbackSpeed)
                            // The start offset key is left out entirely when there is no offset,
                            // rather than sent as 0.
                            bookOffset?.let {
                                putLong("audio.anyplay.EXTRA_START_OFFSET", it)
                            }
                        }
                    )
            }
        } else {
            showError(null)
        }
    }

    /**
     * index is a queue item id for skipToQueueItem. Non-premium users get playback paused and the
     * premium dialog with true, and the coroutine returns before the back navigation.
     */
    fun playCurrentAudiobookChapter(index: Long) {
        viewModelScope.launch {
            if (!subscriptionManager.hasPremium()) {
                mediaController?.transportControls?.pause()
                navigateTo(SplashFragmentDirections.openAskForPremiumDialogFragment(true))
                return@launch
            }

            val audioBookResult = audioBookState.value
            when (audioBookResult) {
                is ResourceState.Success -> mediaController?.transportControls?.skipToQueueItem(index)
                is ResourceState.Error -> showError(audioBookResult.messageRes)
                else -> Unit
            }
            // Runs after the skip, or after showing an error, and also when no book is loaded.
            navigateBack()
        }
    }

    fun openChaptersPlaylist() {
        navigateTo(SplashFragmentDirections.openPlayerChaptersFragment())
    }

    /**
     * Sets the flag synchronously, so readers see the new value at once, while the action reaches
     * the UI later through postValue.
     */
    fun expandPlayer() {
        _playerExpanded.value = true
        _actions.postValue(PlayerActions.ExpandPlayer)
    }

    fun collapsePlayer() {
        _playerExpanded.value = false
        _actions.postValue(PlayerActions.CollapsePlayer)
    }

    /**
     * Central handler for every new service state. It stores the state, reloads the chapters,
     * reacts to a finished preview or a finished book, and updates the sleep timer from the
     * extras.
     */
    fun updatePlaybackState(state: PlaybackStateCompat?) {
        // postValue applies the value later on the main thread, so the derived fields update after
        // this method returns, and audiobookId below still reflects the current book.
        this._playbackState.postValue(state)
        viewModelScope.launch {
            audiobookId?.let {
                _chapters.postValue(audiobooksRepo.getChapters(it))
            }
        }

        // isPlaybackFinished stays nullable: null means no extras, and only true or false match
        // the branches below.
        val isPlaybackFinished = state?.extras?.getBoolean("audio.anyplay.EXTRA_PLAYBACK_FINISHED", false)
        val isPreview = state?.extras?.getBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", false) ?: false
        val isPreviewFinished = state?.extras?.getBoolean("audio.anyplay.EXTRA_PREVIEW_FINISHED", false) ?: false
        // A preview counts as ended only once the service has paused. runBlocking holds the
        // calling thread until hasPremium returns, which decides between the two follow-up
        // screens.
        if (isPreviewFinished && state?.state == STATE_PAUSED) {
            // Once the preview ends, premium users get PremiumPreviewFinished and all others get
            // PremiumAdvertFinished.
            if (runBlocking { subscriptionManager.hasPremium() }) {
                // User has a subscription, no more updgrades needed
                _actions.postValue(PlayerActions.PremiumPreviewFinished)
            } else {
                // Show adverties for Sign-up
                _actions.postValue(PlayerActions.PremiumAdvertFinished)
            }
        } else if (!isPreview
            && isPlaybackFinished == false
            && state?.state == STATE_CONNECTING
        ) {
            // No action needed while connecting
        } else if (!isPreview
            && isPlaybackFinished == true
            && state?.state == STATE_PAUSED
        ) {
            // A finished full book, reported as paused with the finished flag, triggers the rating
            // dialog, collapses the player and opens comments for the current book when one is
            // loaded.
            _actions.postValue(PlayerActions.RatingDialog)
            collapsePlayer()
            audiobookId?.let {
                navigateTo(PlayerChaptersFragmentDirections.openCommentFragment(it))
            }
        }

        // Update the sleep timer from the playback extras
        val playerExtras = state?.extras ?: return
        // The value is copied only when the key is present. States without it leave the current
        // sleep value as it is.
        if (playerExtras.containsKey("audio.anyplay.EXTRA_PARAM_TIMER")) {
            _playerSleep.postValue(playerExtras.getLong("audio.anyplay.EXTRA_PARAM_TIMER"))
        }
    }

    /**
     * Null unless the last book load succeeded. Commands that need an id silently do nothing in
     * that case.
     */
    val audiobookId: Int?
        get() {
            val audioBookResult = audioBookState.value
            return if (audioBookResult is ResourceState.Success) {
                audioBookResult.data.audiobook.id
            } else null
        }

    val audiobook: Audiobook?
        get() {
            val audioBookResult = audioBookState.value
            return if (audioBookResult is ResourceState.Success) {
                audioBookResult.data.audiobook
            } else {
                null
            }
        }

    /**
     * Toggles the favourite state of the currently loaded book. The repository's emissions go to
     * FavoriteAudiobookCollector along with the id.
     */
    fun toggleFavoriteAudiobook() {
        viewModelScope.launch {
            audiobookId?.let { audiobookId ->
                playlistsRepo.toggleFavorite(audiobookId).collect(FavoriteAudiobookCollector<Unit>(this@PlayerViewModel, audiobookId))
            }
        }
    }

    /**
     * The download limit comes from the Remote Config key downloads_limit. When the key has no
     * value, Remote Config returns 0, so every request takes the declined path. For example, with
     * a limit of 5 and 5 books downloaded, the declined dialog appears.
     */
    fun startAudioBookDownload(audioBook: PlayerAudiobook) {
        viewModelScope.launch {
            @Suppress("INACCESSIBLE_TYPE")
            val remoteConfigValue: Int = Firebase.remoteConfig.getLong("downloads_limit").toInt()
            val currentDownloadsCount: Int = audiobooksRepo.getDownloadedAudioBooksCount()

            // The limit check runs before the download request is counted in analytics, so
            // declined attempts are not tracked.
            if (currentDownloadsCount >= remoteConfigValue) {
                showDialog(DownloadDeclinedDialogFragment(remoteConfigValue), "download_declined")
                return@launch
            } else {
                analyticsService.trackRequestDownloadTitle(audioBook.audiobook.id)
                if (subscriptionManager.hasPremium()) {
                    // A premium user who is offline gets no dialog and no download.
                    if (connectionStatus.isOnline()) {
                        checkDownloadSettings(AudioBookDownloadStarter(this@PlayerViewModel, audioBook))
                    }
                } else {
                    openGoPremiumDialog(false)
                }
            }
        }
    }

    /**
     * The stored cellular preference defaults to ASK. ALWAYS downloads at once. ASK downloads on
     * Wi-Fi and otherwise shows a confirmation dialog that carries the download callback. Any
     * other stored value does nothing.
     */
    private fun checkDownloadSettings(onDownload: () -> Unit) {
        val downloadChoice = appContext.getSharedPreferences(DownloadsSettingsDialogFragment.PREFERENCES, MODE_PRIVATE)
            .getInt(DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR, DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_ASK)
        when (downloadChoice) {
            DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_ALWAYS -> onDownload()
            DownloadsSettingsDialogFragment.PREFERENCE_DOWNLOAD_OVER_CELLULAR_ASK -> {
                if (!connectionStatus.isWifi()) {
                    showDialog(DownloadOverCellularDialogFragment(onDownload), "confirm_download")
                } else {
                    onDownload()
                }
            }
        }
    }

    /**
     * Defaults to true. startAudioBookDownload passes false.
     */
    fun openGoPremiumDialog(hasPlaybackAudio: Boolean = true) {
        navigateTo(SplashFragmentDirections.openAskForPremiumDialogFragment(hasPlaybackAudio))
    }

    /**
     * Opens the playback dialog only when a book is loaded. Otherwise it does nothing.
     */
    fun openPlaybackDialog() {
        viewModelScope.launch {
            audiobookId?.let {
                navigateTo(SplashFragmentDirections.openStartPlaybackDialogFragment(it))
            }
        }
    }

    fun openPlaybackSpeedDialog() {
        navigateTo(SplashFragmentDirections.openPlaybackSpeedBottomSheetDialog())
    }

    fun openSleepTimerDialog() {
        navigateTo(SplashFragmentDirections.openSleepTimerBottomSheetDialog())
    }

    fun stop() {
        mediaController?.transportControls?.stop()
    }

    /**
     * Updates the UI value before sending the command, so the speed control reflects the choice
     * even while the controller is null.
     */
    fun setPlaybackSpeed(playbackSpeed: Float) {
        _playerSpeed.value = playbackSpeed
        mediaController?.transportControls?.setPlaybackSpeed(playbackSpeed)
    }

    /**
     * Converts a timer choice into the value sent to the service, mostly an epoch-millisecond
     * deadline. Cancel clears both the UI value and the service timer instead.
     */
    fun setTimer(timerSetting: TimerSetting) {
        val timerValue = when (timerSetting) {
            // Extends the service's current deadline. For example, a deadline 2 minutes away
            // becomes 7 minutes away. With no timer running, it sets a deadline 5 minutes from
            // now.
            TimerSetting.Add5Minutes -> PlaybackService.sleepTimer?.plus(timerSetting.millis)
                ?: Instant.now().plusMillis(TimerSetting.Set5Minutes.millis).toEpochMilli()
            // End-of-chapter passes its seconds value as is rather than a deadline, so the service
            // tells it apart from a clock time.
            TimerSetting.SetEndOfChapter -> timerSetting.seconds
            else -> Instant
                .now()
                .plusSeconds(timerSetting.seconds)
                .toEpochMilli()
        }

        // The timerValue computed for Cancel is discarded here.
        if (timerSetting == TimerSetting.Cancel) {
            _playerSleep.value = 0
            mediaController?.transportControls?.sendCustomAction("audio.anyplay.COMMAND_CLEAR_TIMER", null)
        } else {
            _playerSleep.value = timerValue
            mediaController?.transportControls?.sendCustomAction("audio.anyplay.COMMAND_SET_TIMER", Bundle().apply {
                putLong("audio.anyplay.EXTRA_PARAM_TIMER", timerValue)
            })
        }
    }

    private fun markAudioBookAsFinished(isFinished: Boolean) {
        viewModelScope.launch {
            audiobookId?.let { id ->
                audiobooksRepo.markAudioBookAsFinished(id, isFinished).collect(MarkAudioBookAsFinishedCollector)
            }
        }
    }

    /**
     * Stops playback before posting the message. A null resource id falls back to the generic
     * network fetch error.
     */
    private fun showError(strResId: Int?) {
        mediaController?.transportControls?.stop()
        if (strResId != null) {
            _actions.postValue(
                PlayerActions.ShowMessage(strResId)
            )
        } else {
            _actions.postValue(
                PlayerActions.ShowMessage(R.string.cmn_error_network_fetch)
            )
        }
    }

    /**
     * Shrinks the bottom navigation as the player sheet slides open. For example, with a 168 px
     * navigation height and an offset of 0.25, the height becomes 126 px.
     */
    fun setPlayerUIOffset(slideOffset: Float) {
        // Clamps the offset to the 0 to 1 range, so -0.2 keeps the full height and 1.3 gives 0.
        val offset = maxOf(0f, minOf(1f, slideOffset))
        bottomNavigation?.let {
            // The cast requires the navigation view's parent to be a LinearLayout. Otherwise it
            // throws ClassCastException.
            val params = it.layoutParams as LinearLayout.LayoutParams
            // Reassigning layoutParams is what makes the view request a new layout with the
            // changed height.
            params.height = ((bottomNavHeight * (1 - offset)).toInt())
            it.layoutParams = params
        }
    }

    /**
     * Uses the same toggleFavorite call as toggleFavoriteAudiobook, but takes the id from the
     * caller and collects with AddToFavoritesCollector.
     */
    fun addToFavorities(audioBookId: Int) {
        viewModelScope.launch {
            playlistsRepo.toggleFavorite(audioBookId).collect(AddToFavoritesCollector(this@PlayerViewModel))
        }
    }

    fun openPlaybackStats() {
        navigateTo(TitleDetailFragmentDirections.openPlaybackStatsDialog())
    }

    /**
     * The raw string is not trimmed, so every line after the first keeps its source indentation in
     * the copied text. Values that are still null print as the word null.
     */
    fun copyDebugStatsToClipboard() {
        val stats = """Provider: ${debugProvider.value}
        Buffer len: ${debugBufferLen.value}
        Download speed: ${debugDownloadSpeed.value}
        Book Id: ${debugBookId.value}
        License: ${debugLicense.value}
        Chapter: ${debugChapter.value}
        Audio: ${debugAudio.value}
        IsPreview: ${debugIsPreview.value}"""
        // A missing clipboard service skips the copy, but the success snackbar is still posted and
        // the dialog still closes.
        val clipboard = ContextCompat.getSystemService(appContext, ClipboardManager::class.java)
        val clip = ClipData.newPlainText("debugStats", stats)
        clipboard?.setPrimaryClip(clip)
        postScreenAction(ScreenAction.ShowSuccessSnackBar("Copied to clipboard"))
        navigateBack()
    }

    /**
     * Does nothing unless a book is loaded.
     */
    fun openRateAndComment() {
        val audioBook = audioBookState.value
        if (audioBook is ResourceState.Success) {
            navigateTo(TitleDetailFragmentDirections.openCommentFragment(audioBook.data.audiobook.id))
        }
    }
}
