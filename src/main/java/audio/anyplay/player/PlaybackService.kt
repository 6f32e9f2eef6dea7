/*
 * Runs audiobook playback behind a MediaSessionCompat that clients reach through the media browser
 * service token. A prepare or play request loads the book's playback data, turns it into a chapter
 * queue on the session, picks a Player2 implementation from the current item's primary or fallback
 * type, and then plays or pauses. The players report back through PlaybackServiceCallback when an
 * item ends or needs its fallback source, which advances the queue or replays the same item. The
 * session's playback state and metadata are the shared state: the active queue item id, book
 * position, sleep timer and preview flags all travel in them. A controller callback watches them
 * to save bookmarks and end previews, and every state change passes through
 * refreshNotificationAndForegroundStatus to keep the notification and foreground status in step.
 */
package audio.anyplay.player

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.session.PlaybackState
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.provider.Settings
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent

import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.utils.ImageUtil
import audio.anyplay.domain.R
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.audiobooks.PlayerAudiobook
import audio.anyplay.domain.bookmarks.BookmarksRepo
import audio.anyplay.domain.consumption.ConsumptionRepo
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.shared.ConnectionStatus
import audio.anyplay.player.anyplay.AnyplayCdnPlayer
import audio.anyplay.player.findaway.FindawayAudioEngine
import audio.anyplay.player.findaway.FindawayLicenseManager
import audio.anyplay.player.findaway.FindawayPlayer2

import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

import java.time.Instant
import java.time.ZoneId
import java.util.Timer
import java.util.TimerTask

import kotlin.concurrent.scheduleAtFixedRate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

/**
 * Implements PlaybackServiceCallback, and it passes itself as that callback to each player it
 * constructs in preparePlayback.
 */
class PlaybackService : MediaBrowserServiceCompat(), PlaybackServiceCallback {

    /**
     * Set in onCreate and used only to request and abandon audio focus.
     */
    private lateinit var audioManager: AudioManager

    /**
     * Koin resolves these lazily on first access, not at construction.
     */
    internal val audiobooksRepo by inject<AudiobooksRepo>()
    internal val downloadsCache by inject<Cache>()
    private val subscriptionsManager by inject<SubscriptionsManager>()
    internal val findawayAudioEngine by inject<FindawayAudioEngine>()
    internal val findawayLicenseManager by inject<FindawayLicenseManager>()
    private val connectionStatus by inject<ConnectionStatus>()
    private val bookmarksRepo by inject<BookmarksRepo>()
    private val consumptionRepo by inject<ConsumptionRepo>()
    internal val analyticsService by inject<AnalyticsService>()
    internal val anyplayApi by inject<AnyplayAPI>()

    /**
     * Set in onCreate, so no member may touch these earlier.
     */
    private lateinit var audioFocusRequest: AudioFocusRequestCompat
    private lateinit var stopIntent: PendingIntent
    private lateinit var alarmManager: AlarmManager

    /**
     * Set by getBookChaptersPlaylist on a successful lookup and nulled on failure. Read for the
     * bookmark book id and the completion analytics.
     */
    private var currentAudiobook: PlayerAudiobook? = null

    /**
     * Because of the SupervisorJob, a failing child coroutine does not cancel the others.
     * onDestroy cancels the whole scope.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
    /**
     * A java.util.Timer cannot be scheduled again after cancel, so startPeriodicWork replaces this
     * instance each time it starts the bookmark sync.
     */
    private var timerTask: TimerTask? = null
    private var timer: Timer = Timer()

    /**
     * The active player. preparePlayback replaces it when the current queue item needs another
     * implementation. onStop, a new preparePlayback and the end of a preview close it and set it
     * to null.
     */
    var player: Player2? = null
    /**
     * Loaded from preferences as an index into playbackSpeeds in preparePlayback and updated by
     * onSetPlaybackSpeed. The finished states are published with it.
     */
    var playbackSpeed = 1f

    /**
     * True from a granted focus request until onStop abandons focus or a permanent loss clears it,
     * so onPlay asks for focus only once per session.
     */
    private var audioFocusRequested = false

    /**
     * Guards every unregisterReceiver call, because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    private var receiverRegistered = false

    /**
     * Book position in milliseconds at which the controller callback ends a preview.
     */
    private var previewDuration: Long? = null
    /**
     * Mirrors whether startForeground is currently in effect.
     * refreshNotificationAndForegroundStatus and onDestroy keep it in step.
     */
    private var isForegroundService = false
        private set

    /**
     * Counts how often preparePlayback has set up a fallback player since it last reset the count.
     */
    private var fallbackRetry = 0

    /**
     * Set by onFallback and cleared by onQueueItemFinished. It selects the fallback type over the
     * primary type, both for player choice and for the consumption media type.
     */
    var inFallback = false

    /**
     * Recomputed on each playlist build as "user has no premium". Controls the preview cut-off,
     * bookmark saving and which finished state is published.
     */
    private var isPreview = false

    /**
     * Created in onCreate, and its token becomes this browser service's sessionToken.
     */
    lateinit var mediaSession: MediaSessionCompat
        private set

    /**
     * A single builder shared with the players. Keys stay set until something overwrites them, so
     * each build carries every earlier value.
     */
    val metadataBuilder = MediaMetadataCompat.Builder()
    /**
     * A single builder shared with the players. Every setState, setExtras and setActiveQueueItemId
     * mutates it, so each later build() keeps the other fields. For example, onSkipToQueueItem
     * builds with only a new id and keeps the last state and extras.
     */
    val stateBuilder = PlaybackStateCompat.Builder().setActions(
            PlaybackStateCompat.ACTION_STOP
                    or PlaybackStateCompat.ACTION_PLAY
                    or PlaybackStateCompat.ACTION_PAUSE
                    or PlaybackStateCompat.ACTION_PLAY_PAUSE
                    or PlaybackStateCompat.ACTION_FAST_FORWARD
                    or PlaybackStateCompat.ACTION_REWIND
                    or PlaybackStateCompat.ACTION_SEEK_TO
    )

    /**
     * Receives every transport control and media button routed to the session, from clients and
     * from onStartCommand.
     */
    private val mediaSessionCallback = object : MediaSessionCompat.Callback() {
        override fun onMediaButtonEvent(mediaButtonEvent: Intent?): Boolean {
            // An event the base class could not turn into an action still leads, when not in the
            // foreground, to a loading title and the stopped path. That path calls startForeground
            // and then stopSelf, so a button-started service does not linger without a
            // notification.
            val handled = super.onMediaButtonEvent(mediaButtonEvent)

            if (!handled && !isForegroundService) {
                setLoadingMetadata()
                refreshNotificationAndForegroundStatus(PlaybackState.STATE_STOPPED)
            }

            timber.log.Timber.d("PlaybackService onMediaButtonEvent isForeground: $isForegroundService, handled: $handled")
            return handled
        }

        // Prepare only: the queue and player are set up, and preparePlayback ends with onPause.
        override fun onPrepareFromMediaId(mediaId: String?, extras: Bundle?) {
            preparePlayback(mediaId, extras)
        }

        // Same setup as prepare, but preparePlayback ends with onPlay.
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            preparePlayback(mediaId, extras, true)
        }

        override fun onPlay() {
            timber.log.Timber.d("PlaybackService onPlay isForeground: $isForegroundService")
            FirebaseCrashlytics.getInstance().log("PlaybackService onPlay isForeground: $isForegroundService")

            // If the request is denied, nothing else changes: no session activation, no receiver
            // and no state.
            if (!audioFocusRequested) {
                val focus = AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequest)
                if (focus != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    return
                }
                audioFocusRequested = true
            }

            // Activates the session so that media buttons and system controls reach it.
            mediaSession.isActive = true

            // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so it is not
            // exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(becomingNoisyReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(becomingNoisyReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
            }

            receiverRegistered = true

            // The cover is loaded and the connecting state is published, which moves the service
            // into the foreground before the player starts. playCurrentItem picks the player for
            // the item (the fallback one after onFallback) and applies the saved speed before play.
            serviceScope.launch {
                getCurrentQueueItem()?.description?.extras?.let { setConnectingState(it) }
                playCurrentItem()
            }
        }

        override fun onPause() {
            timber.log.Timber.d("PlaybackService onPause isForeground: $isForegroundService")
            FirebaseCrashlytics.getInstance().log("PlaybackService onPause isForeground: $isForegroundService")

            // Stops listening for becoming-noisy while paused; onPlay registers again.
            if (receiverRegistered) {
                unregisterReceiver(becomingNoisyReceiver)
                receiverRegistered = false
            }

            // Pausing discards any pending sleep timer, so the timer extra below is always 0.
            cancelTimer()

            // Position is published as unknown and speed as 1. The preview flag is taken from the
            // current player, false when there is none.
            mediaSession.setPlaybackState(
                    stateBuilder.setState(PlaybackState.STATE_PAUSED, PlaybackState.PLAYBACK_POSITION_UNKNOWN, 1F).setExtras(
                            Bundle().apply {
                                putLong(EXTRA_PARAM_TIMER, sleepTimer ?: 0)
                                putBoolean(EXTRA_QUEUE_PREVIEW, player?.isPreview ?: false)
                            }
                    ).build()
            )

            // The player is paused first. The paused notification then detaches the service from
            // the foreground but keeps the notification, periodic sync stops, and one last
            // bookmark sync runs.
            player?.pause()

            refreshNotificationAndForegroundStatus(PlaybackState.STATE_PAUSED)
            stopPeriodicWork()
            syncBookmarks()
        }

        override fun onStop() {
            // The sleep timer and its alarm are cleared first so the stopped state reports 0.
            cancelTimer()
            timber.log.Timber.d("PlaybackService onStop isForeground: $isForegroundService")
            FirebaseCrashlytics.getInstance().log("PlaybackService onStop isForeground: $isForegroundService")

            // The player is closed and dropped, so all further playback goes through a new player.
            stopPeriodicWork()
            player?.close()
            player = null

            if (receiverRegistered) {
                unregisterReceiver(becomingNoisyReceiver)
                receiverRegistered = false
            }

            // Abandons focus so that other audio can resume, and resets the flag so the next
            // onPlay asks again.
            if (audioFocusRequested) {
                audioFocusRequested = false
                AudioManagerCompat.abandonAudioFocusRequest(audioManager, audioFocusRequest)
            }

            // Deactivates the session. The stopped state and loading title then reach
            // refreshNotificationAndForegroundStatus, which takes its stop branch.
            mediaSession.isActive = false
            mediaSession.setPlaybackState(
                    stateBuilder.setState(PlaybackState.STATE_STOPPED, PlaybackState.PLAYBACK_POSITION_UNKNOWN, 1F).setExtras(
                            Bundle().apply {
                                putLong(EXTRA_PARAM_TIMER, sleepTimer ?: 0)
                            }
                    ).build()
            )
            setLoadingMetadata()
            refreshNotificationAndForegroundStatus(PlaybackState.STATE_STOPPED)
        }

        override fun onSeekTo(newPosition: Long) {
            FirebaseCrashlytics.getInstance().log("PlaybackService onSeekTo isForeground: $isForegroundService")
            // Clamping and the meaning of the position are left to the player.
            player?.seekTo(newPosition)
        }

        override fun onRewind() {
            FirebaseCrashlytics.getInstance().log("PlaybackService onRewind isForeground: $isForegroundService")
            player?.let {
                // Uses the position last published on the session, 0 when unknown. For example, at
                // 10000 ms the target is -5000, clamped to 0.
                val position = mediaSession.controller?.playbackState?.position ?: 0
                val newPosition = position - SEEK_DURATION

                it.seekTo(Math.max(newPosition, 0L))
            }
        }

        override fun onFastForward() {
            FirebaseCrashlytics.getInstance().log("PlaybackService onFastForward isForeground: $isForegroundService")
            // Fast forward does nothing without a positive duration in the metadata, and it never
            // seeks past that duration.
            val duration = mediaSession.controller?.metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
            if (duration != null && duration > 0) {
                player?.let {
                    // For example, with a duration of 60000 ms and a position of 50000 ms, the
                    // target 65000 is clamped to 60000.
                    val position = mediaSession.controller?.playbackState?.position ?: 0
                    val newPosition = position + SEEK_DURATION
                    it.seekTo(Math.min(newPosition, duration))
                }
            }
        }

        // Only logged; the queue is built solely in preparePlayback.
        override fun onAddQueueItem(description: MediaDescriptionCompat?) {
            FirebaseCrashlytics.getInstance().log("PlaybackService onAddQueueItem isForeground: $isForegroundService")
        }

        override fun onSkipToQueueItem(id: Long) {
            FirebaseCrashlytics.getInstance().log("PlaybackService onSkipToQueueItem isForeground: $isForegroundService")
            // Changes only the active id on the shared builder, then onPlay plays whatever item
            // now has that id.
            mediaSession.setPlaybackState(stateBuilder.setActiveQueueItemId(id).build())
            onPlay()
        }

        // Only logged; onQueueItemFinished is the only code here that moves to the next item.
        override fun onSkipToNext() {
            FirebaseCrashlytics.getInstance().log("PlaybackService onSkipToNext isForeground: $isForegroundService")
        }

        override fun onSkipToPrevious() {
            FirebaseCrashlytics.getInstance().log("PlaybackService onSkipToPrevious isForeground: $isForegroundService")
        }

        override fun onSetPlaybackSpeed(speed: Float) {
            FirebaseCrashlytics.getInstance().log("PlaybackService onSetPlaybackSpeed isForeground: $isForegroundService")
            // Applies the speed to the current player and stores it for the next player that is
            // created.
            player?.setPlaybackSpeed(speed)
            playbackSpeed = speed
        }

        // Unknown actions fall through and are ignored.
        override fun onCustomAction(action: String?, extras: Bundle?) {
            FirebaseCrashlytics.getInstance().log("PlaybackService onCustomAction isForeground: $isForegroundService")
            when (action) {
                COMMAND_SET_TIMER -> setTimer(extras)
                // Pauses the player directly, without the onPause path, so the session state,
                // notification, receiver and timers stay as they are.
                COMMAND_BLOCK_MULTIPLE_PLAYBACK -> player?.pause()
                COMMAND_CLEAR_TIMER -> cancelTimer()
            }
        }

        override fun onCommand(command: String?, extras: Bundle?, cb: ResultReceiver?) {
            FirebaseCrashlytics.getInstance().log("PlaybackService onCommand isForeground: $isForegroundService, command: $command")
            // Logged and then handled by the base class.
            super.onCommand(command, extras, cb)
        }
    }

    private val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            // Gains and transient losses leave playback running. Only other changes, such as a
            // permanent loss, pause it. Such a loss clears audioFocusRequested, so onPlay requests
            // focus again.
            AudioManager.AUDIOFOCUS_GAIN,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
            }
            else -> {
                audioFocusRequested = false
                mediaSessionCallback.onPause()
            }
        }
    }

    /**
     * Becoming noisy means the audio output is about to switch to the speaker, for example when
     * headphones are unplugged. Playback then goes through the full onPause path.
     */
    private val becomingNoisyReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
                mediaSessionCallback.onPause()
            }
        }
    }

    /**
     * Registered on the session's own controller in onCreate, so every playback state the service
     * or a player publishes passes through here.
     */
    private val controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat) {
            val bookId = currentAudiobook?.audiobook?.id
            // The book-wide position travels in the state extras; a missing key reads as 0.
            val bookPosition = playbackState.extras?.getLong(EXTRA_BOOK_POSITION) ?: 0
            // For a preview, once a playing state reports a position at or past previewDuration,
            // the player is torn down and the preview-finished state is published. For example,
            // 600500 >= 600000 ends it.
            if (playbackState.state == PlaybackState.STATE_PLAYING && isPreview) {
                if (bookPosition >= (previewDuration ?: 0)) {
                    player?.pause()
                    player?.close()
                    player = null

                    onPlaybackFinished()
                    return
                }
            }

            // A bookmark is saved on every playing-state update that has a known book and a
            // non-zero position.
            if (bookId != null && bookPosition != 0L && playbackState.state == PlaybackState.STATE_PLAYING) {
                saveLastBookmark(bookId, bookPosition)
            }
        }
    }

    /**
     * Sets up the notification channel, exact-alarm access, the sleep timer's intent, the audio
     * focus request and the media session.
     */
    override fun onCreate() {
        super.onCreate()
        FirebaseCrashlytics.getInstance().log("PlaybackService onCreate start")

        // startForeground needs this channel to exist before it can post the notification.
        val channel = NotificationChannel(
                NOTIFICATION_DEFAULT_CHANNEL_ID,
                "Player controls",
                NotificationManager.IMPORTANCE_DEFAULT
        )
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From API 31 exact alarms can be denied. In that case the settings screen is opened,
        // because setTimer schedules the sleep timer with setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!alarmManager.canScheduleExactAlarms()) {
                startActivity(Intent().apply {
                    action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
        }

        // Media-button intent for ACTION_PAUSE. The sleep timer alarm fires it, so the timer
        // ending pauses playback. cancelTimer cancels by this same intent.
        stopIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(applicationContext, PlaybackStateCompat.ACTION_PAUSE)

        val attributes = AudioAttributesCompat.Builder()
                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_SPEECH)
                .build()

        // The request asks for permanent focus, and audioFocusChangeListener receives every
        // change.
        audioFocusRequest = AudioFocusRequestCompat.Builder(AudioManagerCompat.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(audioFocusChangeListener)
                .setWillPauseWhenDucked(true)
                .setAudioAttributes(attributes)
                .build()

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // The session activity opens the named main activity. FLAG_HANDLES_QUEUE_COMMANDS lets
        // clients send the queue callbacks below.
        mediaSession = MediaSessionCompat(this, ANYPLAY_MEDIA_SESSION_TAG).apply {
            val intentActivity = Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_HOME)
                component = ComponentName(applicationContext.packageName, "audio.anyplay.core.MainActivity")
            }
            setFlags(MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS)
            setSessionActivity(PendingIntent.getActivity(applicationContext, 0, intentActivity, PendingIntent.FLAG_IMMUTABLE))
            setCallback(mediaSessionCallback)
        }
        // Browser clients connect to the session through this token.
        sessionToken = mediaSession.sessionToken

        mediaSession.controller?.registerCallback(controllerCallback)

        FirebaseCrashlytics.getInstance().log("PlaybackService onCreate end")
    }

    /**
     * Removing the app's task runs the full onStop path, so playback, focus and the notification
     * are released.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        FirebaseCrashlytics.getInstance().log("PlaybackService onTaskRemoved")
        mediaSessionCallback.onStop()
    }

    /**
     * Leaves the foreground, detaches every listener, stops sync, closes the player, cancels
     * coroutines and then releases the session. Nothing may use mediaSession after release.
     */
    override fun onDestroy() {
        super.onDestroy()
        FirebaseCrashlytics.getInstance().log("PlaybackService onDestroy")
        isForegroundService = false
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
        mediaSession.controller?.unregisterCallback(controllerCallback)
        if (receiverRegistered) {
            unregisterReceiver(becomingNoisyReceiver)
            receiverRegistered = false
        }
        stopPeriodicWork()
        player?.close()
        serviceJob.cancel()
        mediaSession.setActive(false)
        mediaSession.release()
    }

    /**
     * MediaButtonReceiver.handleIntent passes a media-button intent's key event to the session
     * callback, and its result is only logged. Other intents yield null.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val keyEvent = intent?.getParcelableExtra<KeyEvent?>(Intent.EXTRA_KEY_EVENT)
        timber.log.Timber.d("PlaybackService onStartCommand media session: $mediaSession, isForeground: $isForegroundService, command: $intent, keyEvent: $keyEvent")
        FirebaseCrashlytics.getInstance().log("PlaybackService onStartCommand media session: $mediaSession, isForeground: $isForegroundService, command: $intent, keyEvent: $keyEvent")
        val handleIntent: KeyEvent? = MediaButtonReceiver.handleIntent(mediaSession, intent)
        timber.log.Timber.d("PlaybackService onStartCommand Handle intent result: $handleIntent")
        FirebaseCrashlytics.getInstance().log("PlaybackService onStartCommand Handle intent result: $handleIntent")
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Any client gets the root, but onLoadChildren always returns an empty list, so playback only
     * begins through prepare or play by media id.
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot {
        return BrowserRoot(ANYPLAY_MEDIA_ROOT_ID, null)
    }

    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(arrayListOf())
    }

    /**
     * Checks the request and resets the player, timer and queue. It then loads the playlist in a
     * coroutine, sets the active item, picks and prepares the player, and finally plays or pauses.
     */
    private fun preparePlayback(mediaId: String?, extras: Bundle?, playOnSuccess: Boolean = false) {

        // Starting the service, not only binding to it, keeps it alive after clients unbind.
        if (!isForegroundService) {
            startService(Intent(applicationContext, PlaybackService::class.java))
        }

        // Without an id or extras an error state with code -1 is published, which also leaves the
        // foreground.
        if (mediaId == null || extras == null) {
            setPlaybackErrorState(ErrorDescription(-1, "android", null, -1, "MediaId: $mediaId, Extras: $extras", null, null, !isPreview))
            return
        }

        fallbackRetry = 0

        // A missing type reads as "Unknown", which leads to the error branch below.
        val typeValue = extras.getString(EXTRA_MEDIA_TYPE, "Unknown")
        val type = MediaType.valueOf(typeValue)

        if (type == MediaType.Unknown) {
            setPlaybackErrorState(
                    ErrorDescription(
                            runCatching { mediaId.toInt() }.getOrDefault(-1),
                            "android",
                            null,
                            -1,
                            "Unknown Media type",
                            null,
                            null,
                            !isPreview
                    )
            )
            return
        }

        // The timer, old player and queue are cleared before the asynchronous load, so no stale
        // item can play while it runs.
        cancelTimer()

        player?.close()
        player = null

        mediaSession.setQueue(null)

        //Get playback speed
        val sharedPref = this@PlaybackService.getSharedPreferences(
                getString(R.string.preferences), Context.MODE_PRIVATE
        )
        // The stored value is an index into playbackSpeeds. The default index 1 gives 1f, and
        // index 3 gives 1.5f.
        playbackSpeed = playbackSpeeds[sharedPref?.getInt(getString(R.string.preferences_playback_speed), 1) ?: 1]

        serviceScope.launch {
            // An empty list covers every load failure: lookup failed, offline without a download,
            // or playback data missing or empty.
            val audiobookQueue = getBookChaptersPlaylist(extras)

            if (audiobookQueue.isEmpty()) {
                setPlaybackErrorState(
                        errorDescription = ErrorDescription(
                                runCatching { mediaId.toInt() }.getOrNull() ?: -1,
                                "backend",
                                null,
                                -1,
                                "Play instructions are empty",
                                null,
                                null,
                                !isPreview
                        ),
                )
                return@launch
            }

            // A non-zero start offset selects the last item that begins at or before it. With
            // starts 0, 300000 and 720000 and an offset of 500000, the second item is chosen, and
            // 200000 is stored as its start position within the item.
            val bookPosition = extras.getLong(EXTRA_START_OFFSET)
            if (bookPosition != 0L) {
                val queueItem = audiobookQueue.findLast {
                    val itemExtras = it.description?.extras
                    itemExtras != null && itemExtras.getLong(EXTRA_QUEUE_POSITION_IN_BOOK) <= bookPosition
                }
                val positionInBook = queueItem?.description?.extras?.getLong(EXTRA_QUEUE_POSITION_IN_BOOK) ?: 0
                val positionInQueue = bookPosition - positionInBook
                queueItem?.description?.extras?.putLong(EXTRA_QUEUE_ITEM_START_POSITION, positionInQueue)

                // When no item matches, the active id becomes -1, getCurrentQueueItem then returns
                // null, and the coroutine ends.
                mediaSession.setPlaybackState(stateBuilder.setActiveQueueItemId(queueItem?.queueId ?: -1).build())
            } else {
                mediaSession.setPlaybackState(stateBuilder.setActiveQueueItemId(audiobookQueue.firstOrNull()?.queueId ?: -1).build())
            }

            // The queue is set after the active id, so the lookup below sees both.
            mediaSession.setQueue(audiobookQueue)

            val currentQueueItem = getCurrentQueueItem() ?: return@launch

            // A second fallback setup without a reset publishes an error state with code 1 instead
            // of building another player.
            if (inFallback) {
                if (fallbackRetry >= 1) {
                    setPlaybackErrorState(
                            errorDescription = ErrorDescription(
                                    runCatching { mediaId.toInt() }.getOrNull() ?: -1,
                                    "backend",
                                    null,
                                    1,
                                    getString(R.string.player_book_data_not_provided),
                                    null,
                                    null,
                                    !isPreview
                            )
                    )

                    return@launch
                }
                fallbackRetry++

                when (currentQueueItem.fallbackType) {
                    QueueMediaType.Unknown -> {
                        return@launch
                    }
                    QueueMediaType.FindawayBookChapter -> {
                        // The current player is kept when it already has the right class.
                        // Otherwise it is closed first, and the new one is built with the extra
                        // true argument that only this fallback branch passes.
                        if (player !is FindawayPlayer2) {
                            player?.close()
                            player = FindawayPlayer2(applicationContext, mediaSession, metadataBuilder, stateBuilder, findawayAudioEngine, audiobooksRepo, findawayLicenseManager, analyticsService, this@PlaybackService, true)
                        }
                    }
                    QueueMediaType.FindawaySample, QueueMediaType.AnyplayBookChapter -> {
                        if (player !is AnyplayCdnPlayer) {
                            player?.close()
                            player = AnyplayCdnPlayer(applicationContext, mediaSession, metadataBuilder, stateBuilder, audiobooksRepo, analyticsService, downloadsCache, this@PlaybackService, true)
                        }
                    }
                    else -> {
                    }
                }
            } else {
                // Normal path: the player class follows the item's primary type, and an Unknown
                // type stops setup here.
                when (currentQueueItem.primaryType) {
                    QueueMediaType.Unknown -> return@launch
                    QueueMediaType.FindawayBookChapter -> {
                        if (player !is FindawayPlayer2) {
                            player?.close()
                            player = FindawayPlayer2(applicationContext, mediaSession, metadataBuilder, stateBuilder, findawayAudioEngine, audiobooksRepo, findawayLicenseManager, analyticsService, this@PlaybackService)
                        }
                    }
                    QueueMediaType.FindawaySample, QueueMediaType.AnyplayBookChapter -> {
                        if (player !is AnyplayCdnPlayer) {
                            player?.close()
                            player = AnyplayCdnPlayer(applicationContext, mediaSession, metadataBuilder, stateBuilder, audiobooksRepo, analyticsService, downloadsCache, this@PlaybackService)
                        }
                    }
                    else -> {
                    }
                }
            }

            // The player is prepared before onPlay or onPause publishes any state for it.
            player?.prepare()

            if (playOnSuccess) {
                mediaSessionCallback.onPlay()
            } else {
                mediaSessionCallback.onPause()
            }
        }
    }

    /**
     * Maps a playback state onto the notification and foreground status. Buffering, playing and
     * connecting enter the foreground or update the notification. Paused updates the notification
     * and detaches from the foreground. Every other state leaves the foreground.
     */
    internal fun refreshNotificationAndForegroundStatus(playbackState: Int) {
        FirebaseCrashlytics.getInstance().log("PlaybackService refreshNotificationAndForegroundStatus isForeground: $isForegroundService, playback state: $playbackState")
        val notificationManager = NotificationManagerCompat.from(this)

        val intent = Intent(applicationContext, this@PlaybackService::class.java)
        when (playbackState) {
            PlaybackState.STATE_BUFFERING,
            PlaybackState.STATE_PLAYING,
            PlaybackState.STATE_CONNECTING -> {
                if (!isForegroundService) {
                    // After startForegroundService, startForeground is called at once with the
                    // same notification id that later updates use.
                    ContextCompat.startForegroundService(applicationContext, intent)
                    startForeground(NOTIFICATION_ID, getNotification(playbackState))
                    isForegroundService = true
                } else {
                    notificationManager.notify(NOTIFICATION_ID, getNotification(playbackState))
                }
            }
            PlaybackState.STATE_PAUSED -> {
                notificationManager.notify(NOTIFICATION_ID, getNotification(playbackState))
                if (isForegroundService) {
                    // With DETACH the paused notification stays visible after the service leaves
                    // the foreground.
                    ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
                    isForegroundService = false
                }
            }
            else -> {
                if (isForegroundService) {
                    ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
                } else {
                    ContextCompat.startForegroundService(applicationContext, intent)
                    startForeground(NOTIFICATION_ID, getNotification(playbackState))
                    ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_DETACH)
                    stopSelf()
                }
                isForegroundService = false
            }
        }
    }

    /**
     * Builds a notification with rewind, play/pause and fast forward at indexes 0, 1 and 2. Each
     * sends a media-button intent back to the session.
     */
    private fun getNotification(playbackState: Int): Notification {
        val builder = MediaStyleHelper.from(this, mediaSession, NOTIFICATION_DEFAULT_CHANNEL_ID)

        builder.addAction(
                NotificationCompat.Action(
                        R.drawable.ic_rewind,
                        getString(R.string.player_rewind),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(applicationContext, PlaybackStateCompat.ACTION_REWIND)
                )
        )

        builder.addAction(
                NotificationCompat.Action(
                        if (playbackState == PlaybackStateCompat.STATE_PLAYING) R.drawable.ic_pause else R.drawable.ic_play,
                        getString(R.string.player_play_pause),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(applicationContext, PlaybackStateCompat.ACTION_PLAY_PAUSE)
                )
        )

        builder.addAction(
                NotificationCompat.Action(
                        R.drawable.ic_forward,
                        getString(R.string.player_fast_forward),
                        MediaButtonReceiver.buildMediaButtonPendingIntent(applicationContext, PlaybackStateCompat.ACTION_FAST_FORWARD)
                )
        )

        builder
                .setStyle(
                        MediaStyle()
                                .setShowActionsInCompactView(1)
                                .setShowCancelButton(true)
                                .setCancelButtonIntent(
                                        MediaButtonReceiver.buildMediaButtonPendingIntent(
                                                this,
                                                PlaybackStateCompat.ACTION_STOP
                                        )
                                )
                                .setMediaSession(mediaSession.sessionToken)
                )
                .setSmallIcon(R.drawable.ic_play)
                .setShowWhen(false)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setOnlyAlertOnce(true)
                .setSilent(true)
                .setChannelId(NOTIFICATION_DEFAULT_CHANNEL_ID)

        return builder.build()
    }

    /**
     * Only the title changes. Art, id and duration from the last book remain in the shared
     * builder.
     */
    private fun setLoadingMetadata() {
        metadataBuilder.apply {
            putString(MediaMetadataCompat.METADATA_KEY_TITLE, getString(R.string.cmn_loading))
        }
        mediaSession.setMetadata(metadataBuilder.build())
    }

    /**
     * Called from onPlay before the player starts. The cover is loaded with ic_books as its
     * fallback.
     */
    private suspend fun setConnectingState(extras: Bundle) {
        val cover = ImageUtil.getBitmapFromUrl(
                applicationContext,
                extras.getString(EXTRA_MEDIA_IMAGE) ?: "",
                R.drawable.ic_books
        )

        metadataBuilder.apply {
            putBitmap(MediaMetadataCompat.METADATA_KEY_ART, cover)
            putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, extras.getString(EXTRA_MEDIA_IMAGE))
            putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, extras.getInt(EXTRA_MEDIA_ID).toString())
            putString(MediaMetadataCompat.METADATA_KEY_TITLE, extras.getString(EXTRA_MEDIA_TITLE) ?: getString(R.string.cmn_loading))
            putString(MediaMetadataCompat.METADATA_KEY_AUTHOR, extras.getString(EXTRA_MEDIA_AUTHORS))
            // Resets the duration to 0, and onFastForward does nothing until a player publishes a
            // positive duration.
            putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0L)
        }

        mediaSession.setMetadata(metadataBuilder.build())

        // The connecting state has position 0 and speed 0. The refresh below then brings the
        // service into the foreground.
        mediaSession.setPlaybackState(
                stateBuilder.setState(PlaybackState.STATE_CONNECTING, 0L, 0f).build()
        )

        refreshNotificationAndForegroundStatus(PlaybackState.STATE_CONNECTING)
    }

    /**
     * Publishes the error code and message, leaves the foreground through the refresh's stop
     * branch, and reports the error to analytics.
     */
    private fun setPlaybackErrorState(errorDescription: ErrorDescription) {
        mediaSession.setPlaybackState(
                stateBuilder.setState(PlaybackState.STATE_ERROR, 0L, 0f)
                        .setErrorMessage(errorDescription.errorCode, errorDescription.message)
                        .build()
        )
        refreshNotificationAndForegroundStatus(PlaybackState.STATE_ERROR)
        analyticsService.trackPlayTitleError(errorDescription)
    }

    /**
     * Fetches the book and its playback data, then returns one queue item per play instruction,
     * with queueId equal to the list index.
     */
    private suspend fun getBookChaptersPlaylist(extras: Bundle): List<MediaSessionCompat.QueueItem> {
        val id = extras.getInt(EXTRA_MEDIA_ID, -1)
        val audiobookResource = audiobooksRepo.getPlayerAudiobookById(id)
        val playbackDataResource = audiobooksRepo.fetchPlaybackData(id)

        val audiobook = if (audiobookResource is ResourceState.Success) {
            currentAudiobook = audiobookResource.data
            audiobookResource.data
        } else {
            FirebaseCrashlytics.getInstance().log("PlaybackService getBookChaptersPlaylist audiobookResource: $audiobookResource")
            currentAudiobook = null
            return emptyList()
        }

        // When offline, only downloaded books get a queue.
        if (connectionStatus.isOffline() && audiobook.download == null) {
            FirebaseCrashlytics.getInstance().log("PlaybackService getBookChaptersPlaylist user offline and book not downloaded")
            return emptyList()
        }

        isPreview = !subscriptionsManager.hasPremium()

        val isDownloaded = audiobook.download != null

        // A preview runs 600000 ms, that is ten minutes of book position.
        previewDuration = 600000L

        val playbackData = (playbackDataResource as? ResourceState.Success)?.data
                ?: run {
                    FirebaseCrashlytics.getInstance().recordException(RuntimeException(playbackDataResource.toString()))
                    return emptyList()
                }

        // An empty list is only recorded here; it still yields an empty queue, and preparePlayback
        // reports that as an error.
        if (playbackData.isEmpty()) {
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("Playback data is empty for book: ${audiobook.audiobook.id} Premium: ${subscriptionsManager.hasPremium()}"))
        }

        // Each item's start becomes the previous start plus the previous duration, computed in
        // order. With a first start of 0 and durations 300000 and 420000, the starts are 0, 300000
        // and 720000. A null start stays null for all later items and is stored as 0.
        playbackData.zipWithNext { previous, next ->
            next.positionInBook = previous.positionInBook?.let { (previous.duration ?: 0) + it }
        }

        return playbackData.mapIndexed { index, playInstruction ->
            val queueExtras = Bundle(extras).apply {
                putString(EXTRA_QUEUE_PRIMARY_TYPE, playInstruction.type.name)
                putString(EXTRA_QUEUE_SECONDARY_TYPE, playInstruction.fallbackType?.name)
                putString(EXTRA_QUEUE_FINDAWAY_ID, audiobook.audiobook.externalId)
                putString(EXTRA_QUEUE_ANYPLAY_URL, playInstruction.anyplayUrl)
                putInt(EXTRA_QUEUE_FINDAWAY_PART, playInstruction.findawayPartNum ?: 0)
                putInt(EXTRA_QUEUE_FINDAWAY_CHAPTER, playInstruction.findawayChapterNum ?: 0)
                putLong(EXTRA_QUEUE_POSITION_IN_BOOK, playInstruction.positionInBook ?: 0)
                putLong(EXTRA_QUEUE_DURATION, playInstruction.duration ?: 0)
                putBoolean(EXTRA_QUEUE_PREVIEW, isPreview)
                putBoolean(EXTRA_QUEUE_DOWNLOADED, isDownloaded)
            }

            val description = MediaDescriptionCompat.Builder()
                    .setTitle(audiobook.audiobook.title)
                    .setSubtitle("Chapter #${index + 1}")
                    .setIconUri((audiobook.audiobook.coverImageUrl ?: audiobook.audiobook.coverUrl)?.let { Uri.parse(it) })
                    .setExtras(queueExtras)
                    .build()

            // Ids 0..n-1 follow the list order, and onQueueItemFinished relies on that when it
            // adds 1.
            MediaSessionCompat.QueueItem(description, index.toLong())
        }
    }

    /**
     * Returns the queue item whose id equals the published active id. It returns null for an empty
     * queue or an id with no match, such as -1.
     */
    internal fun getCurrentQueueItem(): MediaSessionCompat.QueueItem? {
        val queue = mediaSession.controller.queue
        if (queue.isNullOrEmpty()) return null
        return mediaSession.controller.queue.find { it.queueId == mediaSession.controller.playbackState.activeQueueItemId }
    }

    /**
     * Leaves fallback mode and moves to the next id. With 3 items and active id 2, the next id 3
     * equals the size, so playback finishes.
     */
    override fun onQueueItemFinished() {
        inFallback = false
        val nextQueueItemId = mediaSession.controller.playbackState.activeQueueItemId + 1

        if (nextQueueItemId == mediaSession.controller.queue.size.toLong()) {
            onPlaybackFinished()
            return
        }
        mediaSession.setPlaybackState(stateBuilder.setActiveQueueItemId(nextQueueItemId).build())
        mediaSessionCallback.onPlay()
    }

    /**
     * The same active item is played again, now in fallback mode.
     */
    override fun onFallback() {
        inFallback = true
        mediaSessionCallback.onPlay()
    }

    /**
     * A full book reports completion to analytics and publishes paused with the finished flag. A
     * preview publishes paused at 0 with item 0 active and the preview flags. In both cases the
     * extras replace earlier ones, including the timer.
     */
    private fun onPlaybackFinished() {
        if (!isPreview) {
            currentAudiobook?.let {

                // Takes the release year in the device time zone; a missing date or a failed
                // conversion gives 0.
                val year = try {
                    it.audiobook.streetDate?.atZone(ZoneId.systemDefault())?.year ?: 0
                } catch (ex: Throwable) {
                    FirebaseCrashlytics.getInstance().log(it.audiobook.streetDate?.toString() ?: "null")
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    0
                }

                analyticsService.trackCompletedTitle(
                        it.audiobook.id,
                        it.audiobook.title,
                        it.audiobook.authors,
                        it.audiobook.narrators,
                        "",
                        year,
                        it.audiobook.publisher,
                        it.audiobook.language ?: ""
                )
                val pss = stateBuilder.setState(PlaybackState.STATE_PAUSED, PlaybackState.PLAYBACK_POSITION_UNKNOWN, playbackSpeed).setExtras(
                        Bundle().apply {
                            putBoolean(EXTRA_PLAYBACK_FINISHED, true)
                        }
                ).build()
                mediaSession.setPlaybackState(pss)
            }
        } else {
            mediaSession.setPlaybackState(
                    stateBuilder.setState(PlaybackState.STATE_PAUSED, 0, playbackSpeed).setActiveQueueItemId(0).setExtras(
                            Bundle().apply {
                                putBoolean(EXTRA_PREVIEW_FINISHED, true)
                                putBoolean(EXTRA_QUEUE_PREVIEW, true)
                            }
                    ).build()
            )
        }
    }

    /**
     * EXTRA_PARAM_TIMER holds an absolute epoch time in milliseconds for an RTC_WAKEUP alarm. The
     * value -1 means the end of the current item.
     */
    private fun setTimer(extras: Bundle?) {
        FirebaseCrashlytics.getInstance().log("PlaybackService setTimer isForeground: $isForegroundService")
        extras?.let {
            var timeInMillis: Long? = it.getLong(EXTRA_PARAM_TIMER)

            if (timeInMillis == -1L) {
                // Remaining time is the metadata duration minus the published position, less 500
                // ms. With 3600000 and 3000000, the alarm is set for now plus 599500 ms.
                val duration = mediaSession.controller.metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
                val currentPosition = mediaSession.controller.playbackState.position
                val remainingTime = duration - currentPosition
                timeInMillis = Instant.now().plusMillis(remainingTime - 500).toEpochMilli()
            }
            sleepTimer = timeInMillis
            // A missing key reads as 0, so sleepTimer becomes 0 and no alarm is set.
            if (timeInMillis == null || timeInMillis <= 0) return

            // Only the extras change, so the state, position and active item stay as they were.
            mediaSession.setPlaybackState(
                    stateBuilder.setExtras(
                            Bundle().apply {
                                putLong(EXTRA_PARAM_TIMER, timeInMillis)
                                putBoolean(EXTRA_QUEUE_PREVIEW, isPreview)
                            }
                    ).build()
            )
            AlarmManagerCompat.setExact(alarmManager, AlarmManager.RTC_WAKEUP, timeInMillis, stopIntent)
        }
    }

    /**
     * Cancels any alarm that holds the same stopIntent and clears the timer.
     */
    private fun cancelTimer() {
        alarmManager.cancel(stopIntent)
        sleepTimer = null
    }

    /**
     * A missing bundle or key reads as Unknown. valueOf needs the stored string to match an enum
     * name exactly.
     */
    internal val MediaSessionCompat.QueueItem.primaryType: QueueMediaType
        get() {
            val typeName = description.extras?.let { it.getString(EXTRA_QUEUE_PRIMARY_TYPE) ?: "Unknown" } ?: "Unknown"
            return QueueMediaType.valueOf(typeName)
        }

    internal val MediaSessionCompat.QueueItem.fallbackType: QueueMediaType
        get() {
            val typeName = description.extras?.let { it.getString(EXTRA_QUEUE_SECONDARY_TYPE) ?: "Unknown" } ?: "Unknown"
            return QueueMediaType.valueOf(typeName)
        }

    /**
     * The bookmark is skipped for previews, and consumption is saved in either case. The empty
     * collectLatest runs the returned flow to completion.
     */
    private fun saveLastBookmark(bookId: Int, bookOffset: Long) {
        serviceScope.launch {
            if (!isPreview) bookmarksRepo.setLastBookmark(bookId, bookOffset, false).collectLatest { }

            //Save consumption
            val offsetMinutes = bookOffset / 1000 / 60F
            if (offsetMinutes % 1 > 0.5f) {
                val typeName = if (inFallback) getCurrentQueueItem()?.description?.extras?.getString(EXTRA_QUEUE_SECONDARY_TYPE) else getCurrentQueueItem()?.description?.extras?.getString(EXTRA_QUEUE_PRIMARY_TYPE)
                val consumptionMediaType = typeName?.let { QueueMediaType.valueOf(it).code } ?: "Unknown"
                consumptionRepo.saveConsumption(bookId, offsetMinutes.toInt(), consumptionMediaType)
            }
        }
    }

    /**
     * The Timer is cancelled along with its task, so startPeriodicWork must create a new one.
     */
    private fun stopPeriodicWork() {
        timerTask?.cancel()
        timer.purge()
        timer.cancel()
    }

    /**
     * The period is read from remote config in seconds, at least 30, and converted to
     * milliseconds. A value of 10 gives 30000 ms, and 60 gives 60000 ms. The first sync runs at
     * once.
     */
    internal fun startPeriodicWork() {
        stopPeriodicWork()
        val delay = Firebase.remoteConfig.getLong("bookmark_save_period").coerceAtLeast(30) * 1000
        timer = Timer()
        timerTask = timer.scheduleAtFixedRate(0, delay) {
            syncBookmarks()
        }
    }

    /**
     * Sends every unsynced bookmark again with the flag set to true, on the IO dispatcher.
     */
    private fun syncBookmarks() {
        serviceScope.launch(Dispatchers.IO) {
            if (bookmarksRepo.hasNotSyncBookmarks()) {
                val bookmarks = bookmarksRepo.getNotSyncBookmarks()
                bookmarks.forEach {
                    bookmarksRepo.setLastBookmark(it.id, it.bookOffset, true).collectLatest { }
                }
            }
        }
    }

    /**
     * Bundle keys, commands and codes shared between this service, its players and its clients.
     */
    companion object {
        const val EXTRA_MEDIA_ID = "audio.anyplay.EXTRA_MEDIA_ID"
        const val EXTRA_MEDIA_TYPE = "audio.anyplay.EXTRA_MEDIA_TYPE"
        const val EXTRA_MEDIA_TITLE = "audio.anyplay.EXTRA_MEDIA_TITLE"
        const val EXTRA_MEDIA_AUTHORS = "audio.anyplay.EXTRA_MEDIA_AUTHORS"
        const val EXTRA_BOOK_POSITION = "audio.anyplay.EXTRA_BOOK_POSITION"
        const val EXTRA_MEDIA_IMAGE = "audio.anyplay.EXTRA_MEDIA_IMAGE"
        const val EXTRA_PREVIEW_FINISHED = "audio.anyplay.EXTRA_PREVIEW_FINISHED"
        const val EXTRA_PLAYBACK_FINISHED = "audio.anyplay.EXTRA_PLAYBACK_FINISHED"
        const val EXTRA_PLAYBACK_SPEED = "audio.anyplay.EXTRA_PLAYBACK_SPEED"
        const val EXTRA_PARAM_TIMER = "audio.anyplay.EXTRA_PARAM_TIMER"
        const val EXTRA_DEBUG_LICENSE = "audio.anyplay.EXTRA_DEBUG_LICENSE"
        const val EXTRA_DEBUG_BOOK_ID = "audio.anyplay.EXTRA_DEBUG_BOOK_ID"
        const val EXTRA_DEBUG_BUFFER_LEN = "audio.anyplay.EXTRA_DEBUG_BUFFER_LEN"
        const val EXTRA_DEBUG_DOWNLOAD_SPEED = "audio.anyplay.EXTRA_DEBUG_DOWNLOAD_SPEED"
        const val EXTRA_DEBUG_PROVIDER = "audio.anyplay.EXTRA_DEBUG_PROVIDER"
        const val EXTRA_DEBUG_CHAPTER = "audio.anyplay.EXTRA_DEBUG_CHAPTER"
        const val EXTRA_DEBUG_AUDIO = "audio.anyplay.EXTRA_DEBUG_AUDIO"
        const val EXTRA_DEBUG_IS_PREVIEW = "audio.anyplay.EXTRA_DEBUG_IS_PREVIEW"

        const val EXTRA_QUEUE_PRIMARY_TYPE = "audio.anyplay.EXTRA_QUEUE_PRIMARY_TYPE"
        const val EXTRA_QUEUE_SECONDARY_TYPE = "audio.anyplay.EXTRA_QUEUE_SECONDARY_TYPE"
        const val EXTRA_QUEUE_DURATION = "audio.anyplay.EXTRA_QUEUE_DURATION"
        const val EXTRA_QUEUE_POSITION_IN_BOOK = "audio.anyplay.EXTRA_QUEUE_POSITION_IN_BOOK"
        /**
         * The key string does not match this constant's name, so readers and writers must both use
         * the constant.
         */
        const val EXTRA_QUEUE_ITEM_START_POSITION = "audio.anyplay.EXTRA_QUEUE_FINDAWAY_POSITION"
        const val EXTRA_QUEUE_PREVIEW = "audio.anyplay.EXTRA_QUEUE_PREVIEW"
        const val EXTRA_QUEUE_DOWNLOADED = "audio.anyplay.EXTRA_QUEUE_DOWNLOADED"
        const val EXTRA_QUEUE_FINDAWAY_ID = "audio.anyplay.EXTRA_QUEUE_FINDAWAY_ID"
        const val EXTRA_QUEUE_FINDAWAY_PART = "audio.anyplay.EXTRA_QUEUE_FINDAWAY_PART"
        const val EXTRA_QUEUE_FINDAWAY_CHAPTER = "audio.anyplay.EXTRA_QUEUE_FINDAWAY_CHAPTER"
        const val EXTRA_QUEUE_ANYPLAY_URL = "audio.anyplay.EXTRA_QUEUE_ANYPLAY_URL"

        const val EXTRA_START_OFFSET = "audio.anyplay.EXTRA_START_OFFSET"

        const val DURATION_UNKNOWN = -1L
        const val ANYPLAY_MEDIA_ROOT_ID = "audio.anyplay.MEDIA_ROOT"
        const val ANYPLAY_MEDIA_SESSION_TAG = "audio.anyplay.AnyplayMediaSession"

        const val COMMAND_SET_TIMER = "audio.anyplay.COMMAND_SET_TIMER"
        const val COMMAND_CLEAR_TIMER = "audio.anyplay.COMMAND_CLEAR_TIMER"
        const val COMMAND_BLOCK_MULTIPLE_PLAYBACK = "audio.anyplay.COMMAND_BLOCK_MULTIPLE_PLAYBACK"

        const val ERROR_RETRY = -50000
        const val ERROR_MESSAGE = "audio.anyplay.ERROR_RETRY"
        const val ERROR_FALLBACK_FAILED = 1000

        const val PROVIDER_LICENSE_ID = "audio.anyplay.PROVIDER_LICENSE_ID"
        const val PROVIDER_ERROR_CODE = "audio.anyplay.PROVIDER_ERROR_CODE"
        const val PROVIDER_SESSION_ID = "audio.anyplay.PROVIDER_SESSION_ID"

        /**
         * Step in milliseconds for rewind and fast forward.
         */
        const val SEEK_DURATION = 15000L

        /**
         * One id for startForeground and every notify call, so each update replaces the same
         * notification.
         */
        private const val NOTIFICATION_ID = 404
        private const val NOTIFICATION_DEFAULT_CHANNEL_ID = "default_channel"

        @Suppress("StaticFieldLeak")
        var sleepTimer: Long? = null
        /**
         * Indexed by the stored speed preference, so the indexes run from 0 to 5.
         */
        val playbackSpeeds = arrayOf(.75f, 1f, 1.25f, 1.5f, 1.75f, 2f)
    }
}
