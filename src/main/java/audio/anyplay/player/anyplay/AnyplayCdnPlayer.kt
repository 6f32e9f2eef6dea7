/*
 * Streams the active chapter of a media-session queue through an ExoPlayer instance and reports
 * its state back to that session. prepare() and play() both look up the active queue item, load
 * its audiobook from the repository, publish metadata, and load the chapter URL through a
 * cache-backed progressive source. prepare() leaves the item paused, and play() either resumes an
 * item already prepared or loads it again. While playing, a one-second timer republishes PLAYING
 * with the position in the book and sends progress analytics. An ExoPlayer analytics listener maps
 * player events and errors to session states and calls the service callback when a chapter ends or
 * a fallback is needed.
 */
package audio.anyplay.player.anyplay

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.utils.ImageUtil
import audio.anyplay.domain.R
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.audiobooks.PlayerAudiobook
import audio.anyplay.player.ErrorDescription
import audio.anyplay.player.PlaybackServiceCallback
import audio.anyplay.player.Player2
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.IOException
import java.time.ZoneId
import java.util.Timer
import java.util.TimerTask
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The session, metadata builder and state builder are shared with the caller, and every
 * publication goes through them. isFallback is read only by setPlaybackStateFallback, where it
 * turns a missing URL into an error instead of another fallback request.
 */
class AnyplayCdnPlayer(
    private val applicationContext: Context,
    val mediaSession: MediaSessionCompat,
    private val metadataBuilder: MediaMetadataCompat.Builder,
    val stateBuilder: PlaybackStateCompat.Builder,
    private val audiobooksRepo: AudiobooksRepo,
    val analyticsService: AnalyticsService,
    private val cache: Cache,
    private val onQueueItemFinishedListener: PlaybackServiceCallback,
    override var isFallback: Boolean = false
) : Player2 {

    /**
     * Goes into the extras of every published state, and its negation fills
     * ErrorDescription.isPremium.
     */
    override var isPreview = false
    /**
     * Read only by setPlaybackStateFallback: when it is set, a missing URL ends in an error and no
     * fallback is requested.
     */
    private var isDownloaded = false
    /**
     * Returns early without publishing anything if there is no queue, no item matches the active
     * id, or the audiobook load fails. A missing URL publishes error 101 instead. On success it
     * leaves preparedQueueItem equal to the active item, positioned at its start offset and
     * paused, so a later play() can resume it without a reload.
     */
    override suspend fun prepare() {
        val currentQueue = mediaSession.controller.queue ?: return

        // also() passes the found item through, so the elvis return fires only when find() yields
        // null. In that case currentQueueItem keeps whatever item it held before.
        currentQueue.find { item ->
            item.queueId == mediaSession.controller.playbackState.activeQueueItemId
        }?.also {
            currentQueueItem = it
        } ?: return

        // Bundle.getInt returns 0 for an absent key, so -1 appears only when the item has no
        // extras at all. An item with extras but no id key asks the repository for book 0.
        val audiobookId = currentQueueItem?.description?.extras?.getInt("audio.anyplay.EXTRA_MEDIA_ID") ?: -1
        bookId = audiobookId
        val resPlayerAudiobook = audiobooksRepo.getPlayerAudiobookById(audiobookId)

        val currentExtras = currentQueueItem?.description?.extras

        // The offset in milliseconds within this chapter. An absent key or missing extras both
        // give 0, so playback starts at the beginning of the chapter.
        val startPosition = currentExtras?.getLong("audio.anyplay.EXTRA_QUEUE_FINDAWAY_POSITION") ?: 0

        // Stopping the timer here ends any ticker still running, so no tick publishes PLAYING
        // while this item is prepared and left paused. play() starts it again.
        stopPositionListener()

        // A failed load returns here silently: the ticker is already stopped and no error state is
        // published.
        if (resPlayerAudiobook !is ResourceState.Success) return

        // Assigned before the URL check, so the error published just below already carries
        // EXTRA_MEDIA_ID for this book.
        audiobookData = resPlayerAudiobook.data
        val duration = currentExtras?.getLong("audio.anyplay.EXTRA_QUEUE_DURATION")
        val anyplayUrl: String? = currentExtras?.getString("audio.anyplay.EXTRA_QUEUE_ANYPLAY_URL")

        // Unlike play(), a missing URL here is reported straight away with provider "backend" and
        // code 101, and no fallback is attempted.
        if (anyplayUrl == null) {
            setPlaybackStateError(
                ErrorDescription(
                    bookId,
                    "backend",
                    "anyplay",
                    101,
                    "Chapter data not found",
                    null,
                    null,
                    !isPreview
                )
            )
            return
        }

        // The duration from the extras is only provisional. Once the player reaches STATE_READY,
        // the listener publishes metadata again with player.duration.
        updateMetadataFromAudiobook(resPlayerAudiobook.data.audiobook, duration ?: 0)

        // Reads go through the shared cache first and fall through to the default upstream
        // factory, identified as "Anyplay", for bytes that are not cached.
        val dataSourceFactory: DataSource.Factory = CacheDataSourceFactory(
            cache,
            DefaultDataSourceFactory(applicationContext, "Anyplay"),
        )

        // Create a media source referring to the desired audio
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(
                Uri.parse(anyplayUrl)
            )

        // preparedQueueItem is recorded only after prepare() has been handed the new source, so
        // play() never treats an item as loaded before its source is in place.
        player.prepare(mediaSource)
        preparedQueueItem = currentQueueItem

        // The seek follows prepare() so it applies to the new source. The offset is relative to
        // the chapter, not the book.
        player.seekTo(startPosition)

        // Keeps the item paused. The later STATE_READY then publishes PAUSED, and play() can take
        // its fast path.
        player.playWhenReady = false
    }

    /**
     * Looks up the active item the same way prepare() does and refreshes the preview and
     * downloaded flags from its extras. If the URL is missing, the failure is logged and
     * setPlaybackStateFallback decides between an error and a fallback. Otherwise it either
     * resumes an item already prepared or loads the chapter anew, seeks to its start offset,
     * starts the ticker and sets playWhenReady.
     */
    override suspend fun play() {
        val currentQueue = mediaSession.controller.queue ?: return
        currentQueue.find { item ->
            item.queueId == mediaSession.controller.playbackState.activeQueueItemId
        }?.also {
            currentQueueItem = it
        } ?: return

        val currentExtras = currentQueueItem?.description?.extras

        // Only play() refreshes isPreview and isDownloaded, while prepare() also sets bookId. An
        // error raised from prepare() carries isPreview from the last play() call.
        bookId = currentExtras?.getInt("audio.anyplay.EXTRA_MEDIA_ID") ?: -1
        // getBoolean returns false for an absent key, so items without these extras count as full,
        // streamed titles.
        isPreview = currentExtras?.getBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW") ?: false
        isDownloaded = currentExtras?.getBoolean("audio.anyplay.EXTRA_QUEUE_DOWNLOADED") ?: false

        val anyplayUrl: String? = currentExtras?.getString("audio.anyplay.EXTRA_QUEUE_ANYPLAY_URL")

        // The item and its extras go to the crash log before the exception is recorded, so the
        // report shows which extras were present.
        if (anyplayUrl == null) {
            FirebaseCrashlytics.getInstance()
                .log(currentQueueItem?.toString() ?: "currentQueueItem = null ")
            FirebaseCrashlytics.getInstance()
                .log(
                    currentQueueItem?.description?.extras?.toString()
                        ?: "currentQueueItem or extras = null "
                )
            FirebaseCrashlytics.getInstance()
                .recordException(RuntimeException("Anyplay URL null for book: $bookId"))
            // Uses the bookId read just above. isDownloaded and isFallback then choose between an
            // error state and onFallback().
            setPlaybackStateFallback(bookId)


            return
        }

        val startPosition = currentExtras?.getLong("audio.anyplay.EXTRA_QUEUE_FINDAWAY_POSITION") ?: 0

        // No tick may publish the previous item's position under this one while it loads.
        stopPositionListener()

        // Fast path: the item was prepared and left paused, so the ticker restarts and playback
        // resumes from the player's current position, and startPosition is not used. For example,
        // if prepare() loaded queue id 5 at 30000 ms, a play() with active id 5 resumes at 30000
        // ms without touching the repository. Any other item, or a player already set to play,
        // goes on to a full reload.
        if (!player.playWhenReady && currentQueueItem?.queueId == preparedQueueItem?.queueId) {
            startPositionListener()
            player.playWhenReady = true
            return
        }

        // Reads the same id key as bookId above, again with -1 only when extras are missing.
        val resPlayerAudiobook =
            audiobooksRepo.getPlayerAudiobookById(currentExtras?.getInt("audio.anyplay.EXTRA_MEDIA_ID") ?: -1)
        // As in prepare(), a failed load returns silently, and the ticker stays stopped.
        if (resPlayerAudiobook !is ResourceState.Success) return

        audiobookData = resPlayerAudiobook.data
        // A missing duration becomes 0 until STATE_READY supplies player.duration.
        val duration = currentQueueItem?.description?.extras?.getLong("audio.anyplay.EXTRA_QUEUE_DURATION") ?: 0
        updateMetadataFromAudiobook(resPlayerAudiobook.data.audiobook, duration)

        val dataSourceFactory: DataSource.Factory = CacheDataSourceFactory(
            cache,
            DefaultDataSourceFactory(applicationContext, "Anyplay"),
        )

        // Create a media source referring to the desired audio
        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(
                Uri.parse(anyplayUrl)
            )

        player.prepare(mediaSource)
        preparedQueueItem = currentQueueItem

        player.seekTo(startPosition)

        // The task is scheduled with no delay, so the first PLAYING state with the book position
        // is published as soon as the main thread runs the first tick.
        startPositionListener()
        player.playWhenReady = true
    }

    /**
     * Stopping the ticker stops the once-a-second PLAYING publications. onIsPlayingChanged then
     * publishes PAUSED when the player stops.
     */
    override fun pause() {
        player.playWhenReady = false
        stopPositionListener()
    }

    override fun seekTo(position: Long) {
        // Targets past the end are clamped to contentDuration, so the player lands at the end of
        // the chapter instead of seeking beyond it. While a chapter loads its length is unknown
        // (C.TIME_UNSET) and the target stands.
        player.seekTo(if (player.contentDuration == C.TIME_UNSET) position else min(position, player.contentDuration))

        // The analytics call runs on the main thread in GlobalScope, outside serviceJob, so
        // close() does not cancel it.
        GlobalScope.launch(Dispatchers.Main) {
            // Skipped when no audiobook has been loaded yet. The title position adds the chapter's
            // offset in the book to the requested position: for example 60000 + 3600000 gives
            // 3660000 ms.
            audiobookData?.also { data ->
                analyticsService.trackTitleSeek(
                    bookId = data.audiobook.id,
                    bookName = data.audiobook.title,
                    authors = data.audiobook.authors,
                    narrators = data.audiobook.narrators,
                    published = data.audiobook.streetDate?.atZone(ZoneId.systemDefault())?.year?.toString() ?: "",
                    publisher = data.audiobook.publisher,
                    language = data.audiobook.language ?: "",
                    isSample = currentQueueItem?.description?.extras?.getBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW") == true,
                    playSpeedRate = player.playbackParameters.speed,

                    partNumber = currentQueueItem?.description?.extras?.getInt("audio.anyplay.EXTRA_QUEUE_FINDAWAY_PART")
                        ?: 0,
                    chapterNumber = currentQueueItem?.description?.extras?.getInt("audio.anyplay.EXTRA_QUEUE_FINDAWAY_CHAPTER")
                        ?: 0,
                    chapterPosition = position.toInt(),
                    chapterDuration = player.duration.toInt(),
                    titlePosition = (position + (currentQueueItem?.description?.extras?.getLong(
                        "audio.anyplay.EXTRA_QUEUE_POSITION_IN_BOOK"
                    ) ?: 0)).toInt(),
                    titleDuration = data.audiobook.totalDuration.toInt()
                )
            }
        }
    }

    /**
     * Later state publications read the speed back from player.playbackParameters, so it shows up
     * in the next published state or tick.
     */
    override fun setPlaybackSpeed(speed: Float) {
        player.playbackParameters = PlaybackParameters(speed)
    }

    /**
     * Cancelling serviceJob cancels any metadata refresh launched at STATE_READY. Stopping the
     * ticker before release() keeps the timer from scheduling further ticks against the player.
     */
    override fun close() {
        serviceJob.cancel()
        stopPositionListener()

        // release() frees the player's threads and codecs; the instance is not used again.
        player.stop()
        player.release()
    }

    /**
     * Fetches the cover as a bitmap, using coverUrl first, then coverImageUrl, then the ic_books
     * drawable as a placeholder, and suspends while doing so. It then writes all fields into the
     * shared builder and publishes one snapshot to the session. prepare() and play() call it with
     * the extras duration, and the STATE_READY handler calls it again with the player's duration.
     */
    private suspend fun updateMetadataFromAudiobook(audiobook: Audiobook, duration: Long) {
        val bitmap: Bitmap? = ImageUtil.getBitmapFromUrl(
            applicationContext,
            audiobook.coverUrl ?: audiobook.coverImageUrl ?: "",
            R.drawable.ic_books
        )

        metadataBuilder.putBitmap(
            MediaMetadataCompat.METADATA_KEY_ART,
            bitmap
        )

        metadataBuilder.putString(
            MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI,
            audiobook.coverUrl ?: audiobook.coverImageUrl
        )

        metadataBuilder.putString(
            MediaMetadataCompat.METADATA_KEY_MEDIA_ID,
            audiobook.id.toString()
        )

        metadataBuilder.putString(
            MediaMetadataCompat.METADATA_KEY_TITLE,
            audiobook.title
        )

        metadataBuilder.putString(
            MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,
            audiobook.title
        )

        metadataBuilder.putString(
            MediaMetadataCompat.METADATA_KEY_ARTIST,
            audiobook.authors
        )

        metadataBuilder.putString(
            MediaMetadataCompat.METADATA_KEY_AUTHOR,
            audiobook.authors
        )

        metadataBuilder.putLong(
            MediaMetadataCompat.METADATA_KEY_DURATION,
            duration
        )

        // The queue id stands in as the track number, or 0 when there is no current item.
        metadataBuilder.putLong(
            MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER,
            currentQueueItem?.queueId ?: 0L
        )

        mediaSession.setMetadata(metadataBuilder.build())
    }

    /**
     * Read from Remote Config on the first tick and kept for the lifetime of this instance. It
     * counts ticks of about one second between progress events: 30 means one event roughly every
     * 30 seconds of playback, and 0 or less sends one every tick.
     */
    private val titleProgressThreshold: Long by lazy {
        val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        remoteConfig.getLong("title_progress_threshold")
    }

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. close() cancels
     * the job as a whole.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    val player: SimpleExoPlayer = SimpleExoPlayer.Builder(applicationContext).build()
    /**
     * A var, because a cancelled java.util.Timer cannot schedule again. startPositionListener
     * therefore replaces it every time it starts.
     */
    private var timer = Timer()
    /**
     * Holds the last scheduled task so stopPositionListener can cancel it.
     */
    private var timerTask: TimerTask? = null

    /**
     * Incremented, compared and reset inside a main-thread coroutine, so only the main thread uses it.
     */
    private var tickCount = 0

    /**
     * Stays -1 until prepare() or play() reads an id. Every ErrorDescription built here carries
     * it.
     */
    private var bookId = -1
    /**
     * Null until a repository load succeeds. Analytics and metadata are skipped while it is null,
     * and later loads replace it.
     */
    var audiobookData: PlayerAudiobook? = null
    /**
     * Compared by queueId against currentQueueItem in play() to decide whether a reload can be
     * skipped.
     */
    private var preparedQueueItem: MediaSessionCompat.QueueItem? = null
    /**
     * Changed only when prepare() or play() finds the active item. Debug info, error extras and
     * analytics all read it afterwards.
     */
    var currentQueueItem: MediaSessionCompat.QueueItem? = null

    /**
     * Registered on the player in init. It turns player events into media-session states and
     * routes every failure through setPlaybackStateError.
     */
    private val analyticsListener = object : AnalyticsListener {

        // Every load error the player reports publishes STATE_ERROR with provider "network" and
        // code -1. When the exception has no message, the failing URI is used instead.
        override fun onLoadError(
            eventTime: AnalyticsListener.EventTime,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean
        ) {
            setPlaybackStateError(
                errorDescription = ErrorDescription(
                    bookId = bookId,
                    provider = "network",
                    source = "anyplay",
                    errorCode = -1,
                    message = error.message ?: "Error loading: ${loadEventInfo.uri}",
                    sessionId = null,
                    licenseId = null,
                    isPremium = !isPreview
                )
            )
        }

        // The ticker overwrites this PLAYING state about once a second with extras that include
        // the book position. PAUSED is published only here and at STATE_READY and STATE_ENDED.
        override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
            val currentState = if (isPlaying) {
                PlaybackStateCompat.STATE_PLAYING
            } else {
                PlaybackStateCompat.STATE_PAUSED
            }
            mediaSession.setPlaybackState(
                stateBuilder
                    .setState(
                        currentState,
                        player.currentPosition,
                        player.playbackParameters.speed
                    ).setExtras(
                        Bundle().also {
                            it.setDebugInfo()
                            it.putBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", isPreview)
                        }
                    )
                    .build()
            )
        }

        // The provider is "network" only when the cause is an IOException. The error code is the
        // ExoPlaybackException type.
        override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: ExoPlaybackException) {
            setPlaybackStateError(
                errorDescription = ErrorDescription(
                    bookId = bookId,
                    provider = if (error.cause is IOException) "network" else "anyplay",
                    source = "anyplay",
                    errorCode = error.type,
                    message = error.message ?: "Unknown error",
                    sessionId = null,
                    licenseId = null,
                    isPremium = !isPreview
                )
            )
        }

        // Reported with provider "anyplay" and code -1, like other failures that are not network
        // failures.
        override fun onDrmSessionManagerError(
            eventTime: AnalyticsListener.EventTime,
            error: Exception
        ) {
            setPlaybackStateError(
                errorDescription = ErrorDescription(
                    bookId = bookId,
                    provider = "anyplay",
                    source = "anyplay",
                    errorCode = -1,
                    message = error.message ?: "DrmSessionManagerError",
                    sessionId = null,
                    licenseId = null,
                    isPremium = !isPreview
                )
            )
        }

        // BUFFERING and IDLE are passed through as BUFFERING and NONE. ENDED publishes PAUSED at
        // position 0 and tells the service the item finished. READY publishes PAUSED and refreshes
        // the metadata with the player's own duration.
        override fun onPlayerStateChanged(
            eventTime: AnalyticsListener.EventTime,
            playWhenReady: Boolean,
            playbackState: Int
        ) {
            when (playbackState) {
                Player.STATE_BUFFERING ->
                    mediaSession.setPlaybackState(
                        stateBuilder
                            .setState(
                                PlaybackStateCompat.STATE_BUFFERING,
                                player.currentPosition,
                                player.playbackParameters.speed
                            ).setExtras(
                                Bundle().also {
                                    it.setDebugInfo()
                                    it.putBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", isPreview)
                                }
                            )
                            .build()
                    )

                Player.STATE_ENDED -> {
                    // Stopped first so no tick republishes PLAYING at the end position after this
                    // PAUSED at 0.
                    stopPositionListener()
                    mediaSession.setPlaybackState(
                        stateBuilder.setState(
                            PlaybackStateCompat.STATE_PAUSED,
                            0,
                            player.playbackParameters.speed
                        ).setExtras(
                            Bundle().also {
                                it.setDebugInfo()
                                it.putBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", isPreview)
                            }
                        )
                            .build()
                    )
                    // Called only after the ended state has been published, so the service sees
                    // PAUSED before it acts on the finished item.
                    onQueueItemFinishedListener.onQueueItemFinished()
                }

                Player.STATE_IDLE ->
                    mediaSession.setPlaybackState(
                        stateBuilder
                            .setState(
                                PlaybackStateCompat.STATE_NONE,
                                player.currentPosition,
                                player.playbackParameters.speed
                            ).setExtras(
                                Bundle().also {
                                    it.setDebugInfo()
                                    it.putBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", isPreview)
                                }
                            )
                            .build()
                    )

                Player.STATE_READY -> {
                    // Read now, when the player is ready and knows the chapter length, and passed
                    // by value to the coroutine.
                    val duration = player.duration

                    // Launched in serviceScope because the cover fetch suspends, and close() can
                    // cancel it.
                    serviceScope.launch {
                        audiobookData?.also {
                            updateMetadataFromAudiobook(
                                audiobook = it.audiobook,
                                duration = duration
                            )
                        }
                    }

                    mediaSession.setPlaybackState(
                        stateBuilder
                            .setState(
                                PlaybackStateCompat.STATE_PAUSED,
                                player.currentPosition,
                                player.playbackParameters.speed
                            ).setExtras(
                                Bundle().also {
                                    it.setDebugInfo()
                                    it.putBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", isPreview)
                                }
                            )
                            .build()
                    )
                }
            }
        }
    }

    /**
     * Calling this more than once in a row leaves the same stopped state. Afterwards the timer
     * cannot be reused, which is why startPositionListener builds a new one.
     */
    private fun stopPositionListener() {
        timerTask?.cancel()

        timer.purge()
        timer.cancel()
    }

    /**
     * Always stops the previous timer first, so at most one ticker publishes at a time. Each tick
     * runs on the timer's own thread and hands the work to the main thread, where the player and
     * session are used.
     */
    private fun startPositionListener() {
        stopPositionListener()

        timer = Timer()

        val task = object : TimerTask() {
            override fun run() {
                GlobalScope.launch(Dispatchers.Main) {
                    // tickCount is not reset by stopPositionListener, so the count carries over
                    // pauses. For example, with a threshold of 30, pausing at tick 20 means the
                    // next event comes 10 ticks after playback resumes.
                    tickCount++

                    if (tickCount >= titleProgressThreshold) {
                        tickCount = 0

                        audiobookData?.also { data ->
                            analyticsService.trackTitleProgress(
                                bookId = data.audiobook.id,
                                bookName = data.audiobook.title,
                                authors = data.audiobook.authors,
                                narrators = data.audiobook.narrators,
                                published = data.audiobook.streetDate?.atZone(ZoneId.systemDefault())?.year?.toString() ?: "",
                                publisher = data.audiobook.publisher,
                                language = data.audiobook.language ?: "",
                                isSample = currentQueueItem?.description?.extras?.getBoolean(
                                    "audio.anyplay.EXTRA_QUEUE_PREVIEW"
                                ) == true,
                                playSpeedRate = player.playbackParameters.speed,

                                partNumber = currentQueueItem?.description?.extras?.getInt(
                                    "audio.anyplay.EXTRA_QUEUE_FINDAWAY_PART"
                                ) ?: 0,
                                chapterNumber = currentQueueItem?.description?.extras?.getInt(
                                    "audio.anyplay.EXTRA_QUEUE_FINDAWAY_CHAPTER"
                                ) ?: 0,
                                chapterPosition = player.currentPosition.toInt(),
                                chapterDuration = player.duration.toInt(),
                                titlePosition = (player.currentPosition + (currentQueueItem?.description?.extras?.getLong(
                                    "audio.anyplay.EXTRA_QUEUE_POSITION_IN_BOOK"
                                ) ?: 0)).toInt(),
                                titleDuration = data.audiobook.totalDuration.toInt()
                            )
                        }

                    }


                    // Published on every tick, whatever the progress count. The extras add the
                    // book position, for example 3600000 in the book plus 45000 in the chapter
                    // gives 3645000.
                    mediaSession.setPlaybackState(
                        stateBuilder
                            .setState(
                                PlaybackStateCompat.STATE_PLAYING,
                                player.currentPosition,
                                player.playbackParameters.speed
                            ).setExtras(
                                Bundle().apply {
                                    setDebugInfo()
                                    putBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", isPreview)

                                    // 0 stands for the id when no audiobook is loaded.
                                    putInt("audio.anyplay.EXTRA_MEDIA_ID", audiobookData?.audiobook?.id ?: 0)

                                    val position =
                                        currentQueueItem?.description?.extras?.getLong(
                                            "audio.anyplay.EXTRA_QUEUE_POSITION_IN_BOOK"
                                        ) ?: 0
                                    putLong(
                                        "audio.anyplay.EXTRA_BOOK_POSITION",
                                        position + player.currentPosition
                                    )

                                }
                            )
                            .build()
                    )
                }
            }
        }

        // Fixed-rate scheduling is measured from the start time, so ticks delayed by a busy thread
        // run in quick succession to catch up.
        timer.scheduleAtFixedRate(task, 0, 1000)

        timerTask = task
    }

    /**
     * Publishes STATE_ERROR with position 0 and speed 0, then reports the error to analytics. A
     * fresh bundle is used and setDebugInfo is not called, so the error extras hold only the keys
     * set here.
     */
    private fun setPlaybackStateError(errorDescription: ErrorDescription) {
        mediaSession.setPlaybackState(
            stateBuilder
                .setState(
                    PlaybackStateCompat.STATE_ERROR,
                    0,
                    0f
                )
                .setErrorMessage(errorDescription.errorCode, errorDescription.message)
                .setExtras(
                    Bundle().also {
                        it.putBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", isPreview)

                        audiobookData?.also { audiobookData ->
                            it.putInt("audio.anyplay.EXTRA_MEDIA_ID", audiobookData.audiobook.id)
                        }

                        // The debug provider comes from the primary type. For a null type it is
                        // "Unknown"; any type other than "FindawayBookChapter" is used as it is;
                        // for "FindawayBookChapter" the secondary type is used, or "Unknown" if
                        // there is none.
                        val primaryExtra =
                            currentQueueItem?.description?.extras?.getString("audio.anyplay.EXTRA_QUEUE_PRIMARY_TYPE")
                        if (primaryExtra == null) {
                            it.putString("audio.anyplay.EXTRA_DEBUG_PROVIDER", "Unknown")
                        } else if (primaryExtra != "FindawayBookChapter") {
                            it.putString("audio.anyplay.EXTRA_DEBUG_PROVIDER", primaryExtra)
                        } else {
                            it.putString(
                                "audio.anyplay.EXTRA_DEBUG_PROVIDER",
                                currentQueueItem?.description?.extras?.getString(
                                    "audio.anyplay.EXTRA_QUEUE_SECONDARY_TYPE"
                                ) ?: "Unknown"
                            )
                        }

                        // Session and license ids are added only when the ErrorDescription carries
                        // them, and every description built in this class passes null.
                        errorDescription.sessionId?.also { sessionId ->
                            it.putString("audio.anyplay.PROVIDER_SESSION_ID", sessionId)
                        }

                        errorDescription.licenseId?.also { licenseId ->
                            it.putString("audio.anyplay.PROVIDER_LICENSE_ID", licenseId)
                        }
                    }
                )
                .build()
        )

        // Tracked only after the state is published, so the error reaches the session even if
        // analytics fails.
        analyticsService.trackPlayTitleError(errorDescription)
    }

    /**
     * Called only from play() when the URL is missing. A downloaded item fails with "Playback
     * failed". A player with isFallback set fails with "Fallback failed". In every other case the
     * failure is recorded and the service is asked, through onFallback(), to switch provider.
     */
    private fun setPlaybackStateFallback(bookId: Int) {
        if (isDownloaded) {
            setPlaybackStateError(
                errorDescription = ErrorDescription(
                    bookId = bookId,
                    provider = "anyplay",
                    source = "anyplay",
                    errorCode = -1,
                    message = "Playback failed",
                    sessionId = null,
                    licenseId = null,
                    isPremium = !isPreview
                )
            )
            return
        } else {
            if (isFallback) {
                setPlaybackStateError(
                    errorDescription = ErrorDescription(
                        bookId = bookId,
                        provider = "anyplay",
                        source = "anyplay",
                        errorCode = -1,
                        message = "Fallback failed",
                        sessionId = null,
                        licenseId = null,
                        isPremium = !isPreview
                    )
                )

                return
            } else {
                // No playback state is published on this path; what happens next is up to the
                // service's onFallback().
                FirebaseCrashlytics.getInstance()
                    .recordException(RuntimeException("Fallback to findaway for book: $bookId"))
                analyticsService.trackFallbackEvent(
                    bookId = bookId,
                    provider = "Anyplay CDN"
                )

                onQueueItemFinishedListener.onFallback()
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in the order they appear, so this block
     * must stay below the player and analyticsListener declarations, which are set by then.
     */
    init {
        player.addAnalyticsListener(analyticsListener)
    }

    /**
     * Adds debug extras to every playing, paused, buffering and idle state. The provider is
     * "Findaway Sample" only for that primary type, and "Anyplay CDN" otherwise. The buffer length
     * and download speed are always "Unknown".
     */
    private fun Bundle.setDebugInfo() {
        // Keys missing from the extras come out as 0 for numbers and "null" for the URL. The whole
        // chapter block becomes "Unknown" only when the item or its extras are missing.
        val additionalDebugInfo = currentQueueItem?.description?.extras?.let {
            """Part: ${it.getInt("audio.anyplay.EXTRA_QUEUE_FINDAWAY_PART")}
            |Chapter: ${it.getInt("audio.anyplay.EXTRA_QUEUE_FINDAWAY_CHAPTER")}
            |Position in book: ${it.getLong("audio.anyplay.EXTRA_QUEUE_POSITION_IN_BOOK")}
            |Play start position: ${it.getLong("audio.anyplay.EXTRA_QUEUE_FINDAWAY_POSITION")}
            |Duration: ${it.getLong("audio.anyplay.EXTRA_QUEUE_DURATION")}
            |URL: ${it.getString("audio.anyplay.EXTRA_QUEUE_ANYPLAY_URL")}""".trimMargin()
        }

        val isSample =
            currentQueueItem?.description?.extras?.getString("audio.anyplay.EXTRA_QUEUE_PRIMARY_TYPE") == "FindawaySample"
        if (isSample) {
            putString("audio.anyplay.EXTRA_DEBUG_PROVIDER", "Findaway Sample")
        } else {
            putString("audio.anyplay.EXTRA_DEBUG_PROVIDER", "Anyplay CDN")
        }

        putString("audio.anyplay.EXTRA_DEBUG_BUFFER_LEN", "Unknown")
        putString("audio.anyplay.EXTRA_DEBUG_DOWNLOAD_SPEED", "Unknown")
        putString("audio.anyplay.EXTRA_DEBUG_BOOK_ID", audiobookData?.audiobook?.id?.toString() ?: "Unknown")
        putString("audio.anyplay.EXTRA_DEBUG_LICENSE", audiobookData?.license?.license ?: "Unknown")
        putString("audio.anyplay.EXTRA_DEBUG_CHAPTER", additionalDebugInfo ?: "Unknown")
        // The audio format is set only once the player has chosen a track, so it reads "Unknown"
        // before that.
        putString("audio.anyplay.EXTRA_DEBUG_AUDIO", player.audioFormat?.let { Format.toLogString(it) } ?: "Unknown")
        putString("audio.anyplay.EXTRA_DEBUG_IS_PREVIEW", isPreview.toString())
    }
}
