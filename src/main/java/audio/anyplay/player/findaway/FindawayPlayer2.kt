/*
 * Plays audiobooks through the audio engine's PlaybackEngine and mirrors what it does into a
 * MediaSessionCompat for the rest of the app. play and prepare read the active queue item's
 * extras, load the audiobook from the repo, publish session metadata, get a license and send a
 * PlayRequest to the engine. The init block subscribes to the engine's event stream; the handler
 * turns position, buffering, pause and finish events into session playback states and analytics,
 * and sends some error codes to a license reissue, a provider fallback or an error state. Mutable
 * fields (current queue item, audiobook data, license, one-shot flags) carry state between these
 * paths, so book data reaches events and analytics only after play or prepare has loaded it. close
 * cancels pending coroutines and stops the engine.
 */
package audio.anyplay.player.findaway

import android.content.Context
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
import audio.anyplay.domain.audiobooks.License
import audio.anyplay.domain.audiobooks.PlayerAudiobook
import audio.anyplay.player.ErrorDescription
import audio.anyplay.player.PlaybackServiceCallback
import audio.anyplay.player.Player2

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import io.audioengine.mobile.PlayRequest
import io.audioengine.mobile.PlaybackEngine
import io.audioengine.mobile.PlaybackEvent

import java.time.ZoneId

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import timber.log.Timber

/**
 * Player2 backed by one PlaybackEngine instance; isFallback marks a player that is already the
 * fallback attempt, so its failures end in an error state instead of asking the service to switch
 * providers again.
 */
class FindawayPlayer2(
  private val applicationContext: Context,
  private val mediaSession: MediaSessionCompat,
  private val metadataBuilder: MediaMetadataCompat.Builder,
  private val stateBuilder: PlaybackStateCompat.Builder,
  private val findawayAudioEngine: FindawayAudioEngine,
  private val audiobooksRepo: AudiobooksRepo,
  private val findawayLicenseManager: FindawayLicenseManager,
  private val analyticsService: AnalyticsService,
  private val onQueueItemFinishedListener: PlaybackServiceCallback,
  override var isFallback: Boolean = false,
) : Player2 {

  /**
   * Number of position events between title progress reports, read from remote config on the first
   * position event. With a value of 10, every 10th position event reports; with 0 or less, every
   * event reports, because the pre-incremented count is always at least 1.
   */
  private val titleProgressThreshold: Long by lazy {
    FirebaseRemoteConfig.getInstance().getLong("title_progress_threshold")
  }
  /**
   * SupervisorJob keeps one failed launch from cancelling its siblings, and cancelling this job in
   * close stops every coroutine started from serviceScope.
   */
  private val serviceJob = SupervisorJob()
  private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)
  /**
   * Created once per player, so events, speed and chapter state all belong to this instance.
   */
  private val playbackEngine: PlaybackEngine = findawayAudioEngine.newInstance().playbackEngine
  /**
   * Set by play and prepare from the repo; while it is null, position events publish state but
   * skip analytics, and fallback skips its analytics event.
   */
  private var audiobookData: PlayerAudiobook? = null
  /**
   * License cached by getAudiobookLicense; its id is sent when a new license is requested.
   */
  private var currentLicense: License? = null
  /**
   * Queue item being played; its extras give part, chapter and the item's offset in the whole book
   * for analytics, debug info and book position.
   */
  private var currentQueueItem: MediaSessionCompat.QueueItem? = null
  private var inChapterRefresh = false
  /**
   * Guards handleError: while false, a stream error relaunches play instead of setting an error
   * state.
   */
  private var inRetry = false
  private var isDownloaded = false
  override var isPreview: Boolean = false
  /**
   * Guards the license-reissue branch of the event handler; play clears it when it starts a new
   * request.
   */
  private var licenseReIssued = false
  private var tickCount = 0
  /**
   * Stays -1 until play reads EXTRA_MEDIA_ID from the queue item; used as the book id in error
   * descriptions.
   */
  private var bookId = -1

  /**
   * Dispatches on the numeric event code; codes that match no branch are ignored and leave the
   * session state unchanged.
   */
  private fun playbackEventsHandler(event: PlaybackEvent) {
    when (event.code) {
      // Position update
      50009 -> {

          // Update analytics
          if (++tickCount >= titleProgressThreshold) {
            // Restarting the count means the next report comes after another full threshold of
            // position events.
            tickCount = 0
            audiobookData?.apply {
              // Title position is the chapter position plus the queue item's offset in the book:
              // 30000 ms into a chapter whose item has EXTRA_QUEUE_POSITION_IN_BOOK of 600000
              // gives 630000. Missing extras read as 0 or false.
              analyticsService.trackTitleProgress(
                bookId = audiobook.id,
                bookName = audiobook.title,
                authors = audiobook.authors,
                narrators = audiobook.narrators,
                published = audiobook.streetDate?.atZone(ZoneId.systemDefault())?.year?.toString()
                  ?: "",
                publisher = audiobook.publisher,
                language = audiobook.language ?: "",
                isSample = currentQueueItem?.description?.extras?.getBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW") == true,
                playSpeedRate = playbackEngine.speed,
                partNumber = currentQueueItem?.description?.extras?.getInt("audio.anyplay.EXTRA_QUEUE_FINDAWAY_PART")
                  ?: 0,
                chapterNumber = currentQueueItem?.description?.extras?.getInt(
                  "audio.anyplay.EXTRA_QUEUE_FINDAWAY_CHAPTER"
                ) ?: 0,
                chapterPosition = event.position?.toInt() ?: 0,
                chapterDuration = event.duration?.toInt() ?: 0,
                titlePosition = ((event.position ?: 0) + (currentQueueItem?.description?.extras?.getLong(
                  "audio.anyplay.EXTRA_QUEUE_POSITION_IN_BOOK"
                ) ?: 0)).toInt(),
                titleDuration = audiobook.totalDuration.toInt(),
              )
            }
          }

          // Each position event republishes STATE_PLAYING with the chapter-relative position and
          // the engine's current speed, so speed changes show up on the next tick.
          stateBuilder
            .setState(
              PlaybackStateCompat.STATE_PLAYING,
              event.position ?: 0L,
              playbackEngine.speed,
            )
            .also { builder ->
              val extras = Bundle()
              // Debug extras go out only with the playing state; the other states send just the
              // preview flag.
              setDebugInfo(extras)
              extras.putBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", isPreview)
              extras.putInt("audio.anyplay.EXTRA_MEDIA_ID", audiobookData?.audiobook?.id ?: 0)
              // Book-wide position uses the same sum as the analytics title position: item offset
              // plus chapter position.
              extras.putLong("audio.anyplay.EXTRA_BOOK_POSITION",
                (currentQueueItem?.description?.extras?.getLong(
                  "audio.anyplay.EXTRA_QUEUE_POSITION_IN_BOOK") ?: 0) + (event.position ?: 0),
              )

              mediaSession.setPlaybackState(
                builder
                  .setExtras(extras)
                  .build(),
              )
            }
      }
      // Queue item finished
      50001 -> {

        // Update media session
        playbackEngine.pause()
        // The engine is paused before anything else; runBlocking holds this handler until
        // metadata, including the artwork fetch, is published, so the active item and listener
        // call come after it. The duration is the event's, or -1 when absent.
        audiobookData?.apply {
          runBlocking {
            updateMetadataFromAudiobook(audiobook, event.duration ?: -1L)
          }

          // A missing chapter reads as part 0, chapter 0, and queue items without these extras
          // also read as 0, so such an event matches the first queue item with no part or chapter
          // set.
          val part = event.chapter?.part ?: 0
          val chapter = event.chapter?.chapter ?: 0
          mediaSession.controller.queue.find {
            val itemPart = it.description?.extras?.getInt("audio.anyplay.EXTRA_QUEUE_FINDAWAY_PART") ?: 0
            val itemChapter = it.description?.extras?.getInt("audio.anyplay.EXTRA_QUEUE_FINDAWAY_CHAPTER") ?: 0
            itemPart == part && itemChapter == chapter
          }.also { ending ->
            if (ending != null) {
              // Marks the finished item as the active one; if no item matches, the session state
              // is left as it was.
              stateBuilder
                .setActiveQueueItemId(ending.queueId)
                .also { builder ->
                  val extras = Bundle()
                  extras.putBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", isPreview)

                  mediaSession.setPlaybackState(
                    builder
                      .setExtras(extras)
                      .build(),
                  )
                }
            }
          }
        }

        // Called even when no audiobook is loaded or no queue item matched, so the service always
        // gets the signal to move on.
        onQueueItemFinishedListener.onQueueItemFinished()
      }
      // Buffering state
      50005 -> {
          // Position -1 stands for an unknown position; speed falls back to the engine's value
          // when the event has none.
          stateBuilder
            .setState(
              PlaybackStateCompat.STATE_BUFFERING,
              event.position ?: -1L,
              event.speed ?: playbackEngine.speed,
            )
            .also { builder ->
              val extras = Bundle()
              extras.putBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", isPreview)

              mediaSession.setPlaybackState(
                builder
                  .setExtras(extras)
                  .build(),
              )
            }
      }
      // Paused
      50003 -> {
          // Same shape as the buffering branch, but publishes STATE_PAUSED.
          stateBuilder
            .setState(
              PlaybackStateCompat.STATE_PAUSED,
              event.position ?: -1L,
              event.speed ?: playbackEngine.speed,
            )
            .also { builder ->
              val extras = Bundle()
              extras.putBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", isPreview)

              mediaSession.setPlaybackState(
                builder
                  .setExtras(extras)
                  .build(),
              )
            }
      }
      // Ignored
      50002 -> {
      }
      // On the first occurrence the flag is set and a coroutine requests a new license (issueNew
      // true), then calls play. While the flag stays set, further occurrences go to the fallback
      // path. With no audiobook loaded, the coroutine does nothing but the flag is still set.
      31052 -> {
        // Re-issue the license once, then fall back
        if (!licenseReIssued) {
          // Set before launching, so a repeat event that arrives while the reissue is running goes
          // to the fallback path.
          licenseReIssued = true
          serviceScope.launch {
            audiobookData?.let {
              getAudiobookLicense(it.audiobook.id, it.audiobook.externalId ?: "", true)
              play()
            }
          }
        } else {
          setPlaybackStateFallback()
        }
      }
      // Goes straight to the fallback decision without any retry.
      31011 -> {
        // If fallback already attempted for this book id, fail into the UI
        setPlaybackStateFallback()
      }
      // These codes share the same direct fallback path.
      51001, 51000, 51018 -> {
        // If fallback already attempted for this book id, fail into the UI
        setPlaybackStateFallback()
      }
      31051, 31050 -> {
        // Do not change player state/metadata to preserve last event
        FirebaseCrashlytics.getInstance().recordException(event as Throwable)
        Timber.d(event.message ?: event.shortMessage ?: event.localizedMessage ?: "Unknown")
      }
    }
  }

  /**
   * The current item is the queue entry whose queueId equals the session's active queue item id;
   * if none matches, play does nothing.
   */
  override suspend fun play() {
    // Update session metadata
    mediaSession.controller.queue.also { queue ->
      val currentItem: MediaSessionCompat.QueueItem? =
        queue.firstOrNull {
          it.queueId == mediaSession.controller.playbackState.activeQueueItemId
        }
      if (currentItem != null) {
        currentQueueItem = currentItem
        // These fields are refreshed only here, so prepare keeps the values from the last play.
        bookId = currentItem.description?.extras?.getInt("audio.anyplay.EXTRA_MEDIA_ID") ?: -1
        isPreview = currentItem.description?.extras?.getBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW") == true
        isDownloaded = currentItem.description?.extras?.getBoolean("audio.anyplay.EXTRA_QUEUE_DOWNLOADED") == true

        val fId = currentItem.description?.extras?.getString("audio.anyplay.EXTRA_QUEUE_FINDAWAY_ID") ?: ""
        val fPart = currentItem.description?.extras?.getInt("audio.anyplay.EXTRA_QUEUE_FINDAWAY_PART") ?: 0
        val fChapter = currentItem.description?.extras?.getInt("audio.anyplay.EXTRA_QUEUE_FINDAWAY_CHAPTER") ?: 0
        // Current engine chapter, compared below with the queue item's content id, part and
        // chapter.
        val book = playbackEngine.chapter

        // Just resume if paused
        if (playbackEngine.isPaused &&
          book != null &&
          book.contentId == fId &&
          book.part == fPart &&
          book.chapter == fChapter
        ) {
          // Resuming skips the flag reset, the repo fetch and the license check, so a paused
          // chapter continues from where it stopped.
          playbackEngine.resume()
          return
        }

        // Reset state
        licenseReIssued = false
        inChapterRefresh = false
        inRetry = false

        val audiobookId = currentItem.description?.extras?.getInt("audio.anyplay.EXTRA_MEDIA_ID") ?: -1
        // Any result other than Success leaves the player unchanged, with no error state
        // published.
        when (val audiobook = audiobooksRepo.getPlayerAudiobookById(audiobookId)) {
          is ResourceState.Success -> {
            // Stored before metadata is published so that later events and analytics see the new
            // book.
            audiobookData = audiobook.data

            // Update metadata
            updateMetadataFromAudiobook(
              audiobook.data.audiobook,
              currentItem.description.extras?.getLong(
                "audio.anyplay.EXTRA_QUEUE_DURATION",
              ) ?: 0L,
            )

            // Prepare fields
            audiobookData?.apply {
              // Play mechanics
              val findawayBookId = audiobookData?.audiobook?.externalId
              // Part, chapter and start position come from the queue item and default to 0 when
              // absent.
              val findawayPart = currentItem.description.extras?.getInt(
                "audio.anyplay.EXTRA_QUEUE_FINDAWAY_PART",
              ) ?: 0
              val findawayChapter = currentItem.description.extras?.getInt(
                "audio.anyplay.EXTRA_QUEUE_FINDAWAY_CHAPTER",
              ) ?: 0
              val findawayPositionMs = currentItem.description.extras?.getLong(
                "audio.anyplay.EXTRA_QUEUE_FINDAWAY_POSITION",
              ) ?: 0L

              // Check book id
              if (findawayBookId == null) {
                // An audiobook with no external id cannot be requested from the engine, so an
                // error state is published and play returns without playing.
                setPlaybackStateError(
                  ErrorDescription(
                    this@FindawayPlayer2.bookId,
                    "findaway",
                    "findaway",
                    -1,
                    "No findaway book id",
                    null,
                    findawayAudioEngine.sessionKey,
                    !isPreview,
                  ),
                )
                return
              }

              // If we do not have a license, attempt to fetch it
              var currentLicense1 = license
              if (currentLicense1 == null) {
                currentLicense1 = getAudiobookLicense(audiobook.data.audiobook.id, findawayBookId)
              }

              // If we have a license, we can proceed with play
              if (currentLicense1 != null) {
                // A license with a null string is sent as an empty string.
                playbackEngine.play(
                  PlayRequest(
                    currentLicense1.license ?: "",
                    findawayBookId,
                    findawayPart,
                    findawayChapter,
                    findawayPositionMs,
                  ),
                )
              } else {
                // Otherwise set error
                setPlaybackStateError(
                  ErrorDescription(
                    this@FindawayPlayer2.bookId,
                    "findaway",
                    "findaway",
                    -1,
                    "No license",
                    null,
                    findawayAudioEngine.sessionKey,
                    !isPreview,
                  ),
                )
              }
            }
          }

          else -> { }
        }
      }
    }
  }

  /**
   * Loads the active queue item like play but leaves the engine paused at the item's start
   * position. It does not refresh bookId, the preview or downloaded flags or the one-shot flags,
   * and it never takes the resume shortcut.
   */
  override suspend fun prepare() {
    // Update session metadata
    mediaSession.controller.queue.also { queue ->
      val currentItem: MediaSessionCompat.QueueItem? =
        queue.firstOrNull {
          it.queueId == mediaSession.controller.playbackState.activeQueueItemId
        }
      if (currentItem != null) {
        currentQueueItem = currentItem

        val fId = currentItem.description?.extras?.getString("audio.anyplay.EXTRA_QUEUE_FINDAWAY_ID")
        val fPart = currentItem.description?.extras?.getInt("audio.anyplay.EXTRA_QUEUE_FINDAWAY_PART") ?: 0
        val fChapter = currentItem.description?.extras?.getInt("audio.anyplay.EXTRA_QUEUE_FINDAWAY_CHAPTER") ?: 0
        val fPosition = currentItem.description?.extras?.getLong("audio.anyplay.EXTRA_QUEUE_FINDAWAY_POSITION") ?: 0L
        val book = playbackEngine.chapter
        val audiobookId = currentItem.description?.extras?.getInt("audio.anyplay.EXTRA_MEDIA_ID") ?: -1
        when (val audiobook = audiobooksRepo.getPlayerAudiobookById(audiobookId)) {
          is ResourceState.Success -> {
            // Replaces the loaded book even if the engine is still on an earlier one.
            audiobookData = audiobook.data

            // Update metadata
            updateMetadataFromAudiobook(
              audiobook.data.audiobook,
              currentItem.description.extras?.getLong(
                "audio.anyplay.EXTRA_QUEUE_DURATION",
              ) ?: 0L,
            )

            // Prepare fields
            audiobookData?.apply {
              // Check book id
              val findawayBookId = audiobookData?.audiobook?.externalId
              // Same guard as in play: no external id gives an error state and an early return.
              if (findawayBookId == null) {
                setPlaybackStateError(
                  ErrorDescription(
                    this@FindawayPlayer2.bookId,
                    "findaway",
                    "findaway",
                    -1,
                    "No findaway book id",
                    null,
                    findawayAudioEngine.sessionKey,
                    !isPreview,
                  ),
                )
                return
              }

              // If we do not have a license, attempt to fetch it
              var currentLicense1 = license
              // Same license order as play: the repo's license first, then a fetch through the
              // manager.
              if (currentLicense1 == null) {
                currentLicense1 = getAudiobookLicense(audiobook.data.audiobook.id, findawayBookId)
              }

              // If we have a license, load the chapter and hold it paused
              if (currentLicense1 != null) {
                // Starting and at once pausing loads the chapter at fPosition so that a later play
                // can resume it.
                playbackEngine.play(
                  PlayRequest(
                    currentLicense1.license ?: "",
                    findawayBookId,
                    fPart,
                    fChapter,
                    fPosition
                  ),
                )

                playbackEngine.pause()
              } else {
                // Otherwise set error
                setPlaybackStateError(
                  ErrorDescription(
                    this@FindawayPlayer2.bookId,
                    "findaway",
                    "findaway",
                    -1,
                    "No license",
                    null,
                    findawayAudioEngine.sessionKey,
                    !isPreview,
                  ),
                )
              }
            }
          }

          else -> { }
        }
      }
    }
  }

  /**
   * No session state is set here; the handler publishes the paused state from the engine's events.
   */
  override fun pause() {
    playbackEngine.pause()
  }

  /**
   * The position is chapter-relative; analytics adds the queue item's book offset to get the title
   * position, and the seek is reported with the requested position, not one confirmed by the
   * engine.
   */
  override fun seekTo(position: Long) {
    playbackEngine.seekTo(position)

    // Update analytics
    audiobookData?.apply {
      analyticsService.trackTitleSeek(
        bookId = audiobook.id,
        bookName = audiobook.title,
        authors = audiobook.authors,
        narrators = audiobook.narrators,
        published = audiobook.streetDate?.atZone(ZoneId.systemDefault())?.year?.toString()
          ?: "",
        publisher = audiobook.publisher,
        language = audiobook.language ?: "",
        isSample = currentQueueItem?.description?.extras?.getBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW") == true,
        playSpeedRate = playbackEngine.speed,
        partNumber = currentQueueItem?.description?.extras?.getInt("audio.anyplay.EXTRA_QUEUE_FINDAWAY_PART")
          ?: 0,
        chapterNumber = currentQueueItem?.description?.extras?.getInt(
          "audio.anyplay.EXTRA_QUEUE_FINDAWAY_CHAPTER"
        ) ?: 0,
        chapterPosition = position.toInt(),
        chapterDuration = playbackEngine.chapter?.duration?.toInt() ?: 0,
        titlePosition = (position + (currentQueueItem?.description?.extras?.getLong(
          "audio.anyplay.EXTRA_QUEUE_POSITION_IN_BOOK"
        ) ?: 0)).toInt(),
        titleDuration = audiobook.totalDuration.toInt(),
      )
    }
  }

  override fun setPlaybackSpeed(speed: Float) {
    // Position events read playbackEngine.speed, so the new speed shows up in the session state on
    // the next tick.
    playbackEngine.speed = speed
  }

  override fun close() {
    // Cancelled before the engine stops, so a pending license reissue or retry cannot call play on
    // a stopped engine.
    serviceJob.cancel()

    playbackEngine.stop()
  }

  /**
   * Publishes session metadata for the book. Artwork comes from coverUrl, then coverImageUrl, then
   * an empty URL, with ic_books passed to ImageUtil. The builder is shared and reused, so keys not
   * set here keep their earlier values.
   */
  private suspend fun updateMetadataFromAudiobook(
    audiobook: Audiobook,
    duration: Long,
  ) {
    // Get artwork
    val bitmap = ImageUtil.getBitmapFromUrl(
      applicationContext,
      audiobook.coverUrl ?: audiobook.coverImageUrl ?: "",
      R.drawable.ic_books)

    // Update session metadata
    metadataBuilder.apply {
      putBitmap(MediaMetadataCompat.METADATA_KEY_ART, bitmap)
      putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, audiobook.coverUrl ?: audiobook.coverImageUrl)
      putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, audiobook.id.toString())

      putString(MediaMetadataCompat.METADATA_KEY_TITLE, audiobook.title)
      putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, audiobook.title)
      putString(MediaMetadataCompat.METADATA_KEY_ARTIST, audiobook.authors)
      putString(MediaMetadataCompat.METADATA_KEY_AUTHOR, audiobook.authors)
      // The caller supplies the duration: the queue item's duration from play and prepare, or the
      // finished event's duration (-1 when absent).
      putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
      putLong(
        MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER,
        currentQueueItem?.queueId ?: 0,
      )
    }
    mediaSession.setMetadata(metadataBuilder.build())
  }

  private fun setPlaybackStateLoading() {
    mediaSession.setPlaybackState(
      stateBuilder
        .setState(
          PlaybackStateCompat.STATE_BUFFERING,
          0L,
          0F,
        )
        .build(),
    )
  }

  /**
   * Decides what a failure becomes, checked in order: a downloaded item gives an error attributed
   * to the app with no session id; a player that is already the fallback gives an engine error;
   * otherwise a fallback event is tracked and the service is asked to switch providers.
   */
  private fun setPlaybackStateFallback() {
    if (isDownloaded) {
      setPlaybackStateError(
        ErrorDescription(
          bookId,
          "anyplay",
          "anyplay",
          -1,
          "Playback failed",
          null,
          null,
          !isPreview,
        ),
      )
    } else if (isFallback) {
      setPlaybackStateError(
        ErrorDescription(
          bookId,
          "findaway",
          "findaway",
          -1,
          "Fallback failed",
          null,
          findawayAudioEngine.sessionKey,
          !isPreview,
        ),
      )
    } else {
      audiobookData?.run {
        analyticsService.trackFallbackEvent(
          bookId = audiobook.id,
          provider = "Findaway",
        )
      }
      // Hands control to the service; this player publishes no error state on this path.
      onQueueItemFinishedListener.onFallback()
    }
  }

  /**
   * Publishes STATE_ERROR at position 0 and speed 0 with the description's code and message, and
   * reports it to analytics every time it is called.
   */
  private fun setPlaybackStateError(errorDescription: ErrorDescription) {
    stateBuilder
      .setState(
        PlaybackStateCompat.STATE_ERROR,
        0L,
        0F,
      )
      .setErrorMessage(
        errorDescription.errorCode,
        errorDescription.message,
      )
      .also { builder ->
        val extras = Bundle()
        // The media id is added only when an audiobook is loaded; the session and license ids only
        // when the description has them.
        audiobookData?.also { audiobookData ->
          extras.putInt("audio.anyplay.EXTRA_MEDIA_ID", audiobookData.audiobook.id)
        }
        extras.putString("audio.anyplay.EXTRA_DEBUG_PROVIDER", "FindawayBookChapter")
        errorDescription.sessionId?.let { extras.putString("audio.anyplay.PROVIDER_SESSION_ID", it) }
        errorDescription.licenseId?.let { extras.putString("audio.anyplay.PROVIDER_LICENSE_ID", it) }
        extras.putBoolean("audio.anyplay.EXTRA_QUEUE_PREVIEW", isPreview)
        mediaSession.setPlaybackState(
          builder
            .setExtras(extras)
            .build(),
        )
      }
    analyticsService.trackPlayTitleError(errorDescription)
  }

  /**
   * Fetches the existing license, or, with issueNew, asks for a new one that replaces the cached
   * license id (0 when none is cached). A success is cached in currentLicense and returned; any
   * other result returns null and leaves the cache as it was.
   */
  private suspend fun getAudiobookLicense(
    audiobookId: Int,
    findawayId: String,
    issueNew: Boolean = false
  ): License? {
    // Fetch license
    val license: ResourceState<License> = if (!issueNew) {
      findawayLicenseManager.fetchAudioBookLicense(
        audiobookId,
        findawayId,
      )
    } else {
      findawayLicenseManager.updateAudioBookLicense(
        audiobookId,
        findawayId,
        currentLicense?.id ?: 0,
      )
    }

    // Keep the license if successful
    if (license is ResourceState.Success) {
      currentLicense = license.data
      return license.data
    }

    return null
  }

  /**
   * Handles an error from the event stream. The first call relaunches play on serviceScope; while
   * inRetry is set, the error is turned into a description by FindawayErrorHandler and published.
   * Anything thrown while doing this is recorded as a non-fatal report and not rethrown.
   */
  private fun handleError(e: Throwable) {
    try {
      // Retry playback once
      if (!inRetry) {
        // Set before the launch, so an error that arrives during the retry goes to the error-state
        // branch.
        inRetry = true
        serviceScope.launch {
          play()
        }
      } else {
        setPlaybackStateError(
          FindawayErrorHandler(applicationContext).handleError(
            e = e,
            bookId = bookId,
            sessionId = findawayAudioEngine.sessionKey,
            licenseId = "[Unknown here]",
            isPreview = isPreview,
          ),
        )
      }
    } catch (e: Throwable) {
      FirebaseCrashlytics.getInstance().recordException(e)
    }
  }

  private fun setDebugInfo(extras: Bundle) {
    // Builds a multi-line summary from the current item's extras; Bundle getters return 0 for
    // absent keys, and with no current item the summary is "Unknown".
    val playerInfo = currentQueueItem?.description?.extras?.run {
      """Part: ${getInt("audio.anyplay.EXTRA_QUEUE_FINDAWAY_PART")}
Chapter: ${getInt("audio.anyplay.EXTRA_QUEUE_FINDAWAY_CHAPTER")}
Position in book: ${getLong("audio.anyplay.EXTRA_QUEUE_POSITION_IN_BOOK")}
Play start position: ${getLong("audio.anyplay.EXTRA_QUEUE_FINDAWAY_POSITION")}
Duration: ${getLong("audio.anyplay.EXTRA_QUEUE_DURATION")}"""
        .trimIndent()
    }

    // Fields this player has no value for are filled with "Unknown".
    extras.apply {
      putString("audio.anyplay.EXTRA_DEBUG_PROVIDER", "Findaway")
      putString("audio.anyplay.EXTRA_DEBUG_BUFFER_LEN", "Unknown")
      putString("audio.anyplay.EXTRA_DEBUG_DOWNLOAD_SPEED", "Unknown")
      putString("audio.anyplay.EXTRA_DEBUG_BOOK_ID", audiobookData?.audiobook?.id?.toString() ?: "Unknown")
      putString("audio.anyplay.EXTRA_DEBUG_LICENSE", audiobookData?.license?.license ?: "Unknown")
      putString("audio.anyplay.EXTRA_DEBUG_CHAPTER", playerInfo ?: "Unknown")
      putString("audio.anyplay.EXTRA_DEBUG_AUDIO", "Unknown")
      putString("audio.anyplay.EXTRA_DEBUG_IS_PREVIEW", "false")
    }
  }

  /**
   * Runs after every property above is initialized, so an event that arrives as soon as the
   * subscription starts finds the handler's fields ready.
   */
  init {
    playbackEngine.apply {
      // Stops the engine from handling audio focus and the becoming-noisy broadcast itself.
      manageAudioFocus(false)
      manageBecomingNoisy(false)
    }

    // Subscribe to playback events
    playbackEngine.events()
      .subscribe(
        {
          // Each event goes to the handler; a stream error goes to handleError, which may retry
          // play once.
          playbackEventsHandler(it)
        },
        {
          handleError(it)
        },
      )
  }
}
