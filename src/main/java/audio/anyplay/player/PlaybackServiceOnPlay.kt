/*
 * Starts the service's current queue item by making the shared player field fit the item's media
 * type, closing any mismatched player first. It then sets fallback mode and speed, plays, marks
 * the notification as playing, starts periodic work and reports the start to the API.
 */
package audio.anyplay.player

import android.support.v4.media.session.PlaybackStateCompat
import audio.anyplay.network.audiobooks.AudiobookId
import audio.anyplay.player.QueueMediaType.AnyplayBookChapter
import audio.anyplay.player.QueueMediaType.FindawayBookChapter
import audio.anyplay.player.QueueMediaType.FindawaySample
import audio.anyplay.player.QueueMediaType.Unknown
import audio.anyplay.player.anyplay.AnyplayCdnPlayer
import audio.anyplay.player.findaway.FindawayPlayer2

internal suspend fun PlaybackService.playCurrentItem() {
    // With no current item nothing happens: the player is untouched and the API is not called.
    val current = getCurrentQueueItem() ?: return

    // Reuse the current player when it already fits the item's type, otherwise replace it
    if (!inFallback) {
        // Types not listed fall to else, which keeps whatever player exists, possibly null, and
        // still runs the steps after the when.
        when (current.primaryType) {
            // Unknown returns before play, so no notification update or API call happens.
            Unknown -> return
            FindawayBookChapter -> {
                if (player !is FindawayPlayer2) {
                    // The old player is closed before being replaced, so switching from an
                    // AnyplayCdnPlayer to a Findaway chapter closes the CDN player first.
                    player?.close()
                    player = FindawayPlayer2(
                        applicationContext = applicationContext,
                        mediaSession = mediaSession,
                        metadataBuilder = metadataBuilder,
                        stateBuilder = stateBuilder,
                        findawayAudioEngine = findawayAudioEngine,
                        audiobooksRepo = audiobooksRepo,
                        findawayLicenseManager = findawayLicenseManager,
                        analyticsService = analyticsService,
                        onQueueItemFinishedListener = this
                    )
                }
            }
            // Samples and chapters share the CDN player, which reads from downloadsCache.
            FindawaySample, AnyplayBookChapter -> {
                if (player !is AnyplayCdnPlayer) {
                    player?.close()
                    player = AnyplayCdnPlayer(
                        applicationContext = applicationContext,
                        mediaSession = mediaSession,
                        metadataBuilder = metadataBuilder,
                        stateBuilder = stateBuilder,
                        audiobooksRepo = audiobooksRepo,
                        analyticsService = analyticsService,
                        cache = downloadsCache,
                        onQueueItemFinishedListener = this
                    )
                }
            }
            else -> Unit
        }
    } else {
        when (current.fallbackType) {
            Unknown -> return
            FindawayBookChapter -> {
                if (player !is FindawayPlayer2) {
                    player?.close()
                    player = FindawayPlayer2(
                        applicationContext = applicationContext,
                        mediaSession = mediaSession,
                        metadataBuilder = metadataBuilder,
                        stateBuilder = stateBuilder,
                        findawayAudioEngine = findawayAudioEngine,
                        audiobooksRepo = audiobooksRepo,
                        findawayLicenseManager = findawayLicenseManager,
                        analyticsService = analyticsService,
                        onQueueItemFinishedListener = this,
                        isFallback = true
                    )
                }
            }
            FindawaySample, AnyplayBookChapter -> {
                if (player !is AnyplayCdnPlayer) {
                    player?.close()
                    player = AnyplayCdnPlayer(
                        applicationContext = applicationContext,
                        mediaSession = mediaSession,
                        metadataBuilder = metadataBuilder,
                        stateBuilder = stateBuilder,
                        audiobooksRepo = audiobooksRepo,
                        analyticsService = analyticsService,
                        cache = downloadsCache,
                        onQueueItemFinishedListener = this,
                        isFallback = true
                    )
                }
            }
            else -> Unit
        }
    }

    // A reused player keeps the flag it was built with, so it is overwritten here. For example, a
    // FindawayPlayer2 made in primary mode becomes true once the service falls back.
    player?.isFallback = inFallback
    // Speed is set before play so playback starts at the service's rate.
    player?.setPlaybackSpeed(playbackSpeed)
    player?.play()

    refreshNotificationAndForegroundStatus(PlaybackStateCompat.STATE_PLAYING)
    startPeriodicWork()

    // Null extras or a missing key both yield id 0, which is still sent to the API.
    anyplayApi.startPlayback(
        AudiobookId(
            current.description.extras?.getInt("audio.anyplay.EXTRA_MEDIA_ID") ?: 0
        )
    )
}
