/*
 * Downloads an audiobook for offline play as a WorkManager coroutine worker. doWork reads the book
 * id, external id and title from the input data, fetches the play instructions, and chooses one of
 * two paths from the first instruction's type. The Anyplay path queues one ExoPlayer download per
 * chapter and watches them through a DownloadManager listener. The Findaway path resolves a
 * content id and license, then submits a request to the Findaway download engine. Each path wraps
 * its callbacks in a callbackFlow, runs in the foreground with a progress notification, publishes
 * progress to WorkManager and the repository, and turns the final event into the worker's Result.
 */
package audio.anyplay.player

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.domain.audiobooks.PlayInstruction
import audio.anyplay.domain.audiobooks.Provider
import audio.anyplay.player.findaway.FindawayAudioEngine
import audio.anyplay.player.findaway.FindawayLicenseManager
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.audioengine.mobile.DownloadEngine
import io.audioengine.mobile.DownloadRequest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Dependencies come from Koin; each worker instance handles one audiobook, and its id, external id
 * and title come from the input data.
 */
class DownloadWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), KoinComponent {

    private val notificationManager: NotificationManager =
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val findawayAudioEngine : FindawayAudioEngine by inject()

    private val findawayLicenseManager: FindawayLicenseManager by inject()

    private val analyticsService: AnalyticsService by inject()

    private val audioBooksRepo : AudiobooksRepo by inject()

    /**
     * Built lazily, so a new Findaway engine instance is created only when the Findaway path first
     * subscribes.
     */
    private val findawayDownloadEngine: DownloadEngine by lazy {
        findawayAudioEngine.newInstance().downloadEngine
    }

    private val anyplayDownloadManager: DownloadManager by inject()

    /**
     * A missing book id becomes -1, and that value is still passed to the repository. Only a
     * successful, non-empty instruction list continues. Any other media type fails the work
     * without retrying.
     */
    @ExperimentalCoroutinesApi
    @ObsoleteCoroutinesApi
    override suspend fun doWork(): Result {
        val audioBookId = inputData.getInt(EXTRA_AUDIO_BOOK_ID, -1)
        val audioBookExternalId = inputData.getString(EXTRA_AUDIO_BOOK_EXTERNAL_ID) ?: ""
        val audioBookTitle = inputData.getString(EXTRA_AUDIO_BOOK_TITLE) ?: ""

        val playbackInstructionsResource = audioBooksRepo.fetchPlaybackData(audioBookId)

        if (playbackInstructionsResource !is ResourceState.Success)
            return Result.failure()

        if(playbackInstructionsResource.data.isEmpty())
            return Result.failure()

        // Only the first instruction's type is checked, so the whole list goes to the path that
        // this type selects.
        return when(playbackInstructionsResource.data.first().type) {
            QueueMediaType.AnyplayBookChapter -> {
                startAnyplayDownload(
                    audioBookId,
                    audioBookTitle,
                    playbackInstructionsResource.data
                )
            }

            QueueMediaType.FindawayBookChapter -> {
                startFindawayDownload(
                    audioBookId,
                    audioBookExternalId,
                    audioBookTitle,
                    playbackInstructionsResource.data
                )
            }

            else -> return Result.failure()
        }
    }

    @ObsoleteCoroutinesApi
    @ExperimentalCoroutinesApi
    private suspend fun startFindawayDownload(
        audioBookId: Int,
        audioBookExternalId: String?,
        audioBookTitle: String,
        playbackInstructions: List<PlayInstruction>
    ): Result {
        var externalId : String? = audioBookExternalId
        // A blank external id is looked up from the stored audiobook
        if(externalId != null && externalId.isBlank()) {
            // collect handles every emission until the flow completes. The last Success emission
            // decides the id, and any other state leaves the id as it was.
            audioBooksRepo.getAudioBookById(audioBookId,true).collect { audioBookState ->
                when(audioBookState) {
                    is ResourceState.Success -> {
                        externalId = audioBookState.data.externalId
                    }
                    else -> Unit
                }
            }
        }

        val contentId = externalId
        if(contentId == null || contentId.isBlank())
            return Result.failure()

        // The license is fetched for the resolved content id. Its license string, or an empty
        // string when that is null, goes into the engine request.
        val licenseResource = findawayLicenseManager.fetchAudioBookLicense(audioBookId, contentId)
        if ((licenseResource !is ResourceState.Success) || contentId.isBlank())
            return Result.failure()


        audioBooksRepo.fetchPlaybackData(audioBookId)
        analyticsService.trackDownloadTitleStarted(audioBookId)

        val downloadRequest = DownloadRequest(contentId, licenseResource.data.license ?: "", false)
        // Stays retry if the flow closes without sending a value, so WorkManager schedules the
        // work again.
        var downloadResult : Result = Result.retry()
        // The suspending setForeground shows a 0% notification before subscribing. Later updates
        // come from non-suspending callbacks, so they use setForegroundAsync.
        val foregroundInfo = createForegroundInfo(0, audioBookTitle)
        setForeground(foregroundInfo)
        // collectLatest returns only when the callbackFlow is closed. Each branch sends at most
        // one Result before closing, so that value becomes the return value.
        submitFindawayDownload(downloadRequest, audioBookId, audioBookTitle)
            .collectLatest {
                downloadResult = it
            }

        return downloadResult
    }

    @ExperimentalCoroutinesApi
    private suspend fun startAnyplayDownload(
        audioBookId: Int,
        audioBookTitle: String,
        playbackInstructions: List<PlayInstruction>
    ): Result {

        // getDownloads returns a cursor, and it is closed right after reading the count to release
        // it.
        val existingDownloads = anyplayDownloadManager.downloadIndex.getDownloads()
        val existingDownloadsCount = existingDownloads.count
        existingDownloads.close()
        playbackInstructions.forEachIndexed { index, playbackInstruction ->
            var playbackUri : Uri
            try {
                playbackUri = Uri.parse(playbackInstruction.anyplayUrl)
            } catch (exception: Exception)
            {
                return Result.failure()
            }
            // Request ids take the form "<audiobookId>_<index>". For book 7 with three chapters
            // they are 7_0, 7_1 and 7_2, and the listener matches them by the "7_" prefix. The
            // underscore keeps book 71's ids ("71_0") from matching.
            val downloadRequest = com.google.android.exoplayer2.offline.DownloadRequest.Builder(
                "${playbackInstruction.audiobookId}_$index",
                playbackUri
            ).build()
            anyplayDownloadManager.addDownload(
                downloadRequest
            )
        }

        val foregroundInfo = createForegroundInfo(0, audioBookTitle)
        setForeground(foregroundInfo)
        // resumeDownloads lifts any manager-wide pause, so the requests queued above can start.
        anyplayDownloadManager.resumeDownloads()
        var downloadResult : Result = Result.retry()
        // The listener is registered only after the downloads are queued and resumed. Collection
        // ends when the listener calls close().
        listenAnyplayDownloads(audioBookId, audioBookTitle)
            .collect {
                downloadResult = it
            }

        return downloadResult
    }

    /**
     * Turns DownloadManager callbacks into a flow that emits failure on this book's first failed
     * chapter, or success when the manager goes idle.
     */
    private fun listenAnyplayDownloads(audioBookId: Int, audioBookTitle: String) : Flow<Result> {
        return callbackFlow {
            val listener = object : DownloadManager.Listener
            {
                override fun onDownloadChanged(
                    downloadManager: DownloadManager,
                    download: Download,
                    finalException: Exception?
                ) {
                    super.onDownloadChanged(downloadManager, download, finalException)

                    // Only failed requests whose ids carry this book's prefix end the flow. A
                    // change to another book's download still goes to the else branch, which
                    // recomputes this book's progress.
                    if(download.state == Download.STATE_FAILED && download.request.id.startsWith("${audioBookId}_"))
                    {
                        analyticsService.trackDownloadTitleError(audioBookId, Provider.Anyplay, download.toString())
                        trySend(Result.failure())
                        close()
                    } else {

                        // Progress is the plain mean of this book's chapter percentages, truncated
                        // to whole numbers. For chapters at 100, 50.7 and 0, the sum is 100 + 50 +
                        // 0 = 150, divided by 3, which gives 50. With no matching downloads, the
                        // divisor becomes 1 and the result is 0.
                        val downloads = downloadManager.downloadIndex.getDownloads()
                        var percentSum = 0
                        var downloadsCount = 0
                        while (
                            downloads.moveToNext()
                        ) {

                            if(downloads.download.request.id.startsWith("${audioBookId}_"))
                            {
                                downloadsCount += 1
                                percentSum += downloads.download.percentDownloaded.toInt()
                            }
                        }
                        downloads.close()

                        val percentage = percentSum / (if (downloadsCount > 0) downloadsCount else 1)

                        val extras = workDataOf(EXTRA_AUDIO_BOOK_DOWNLOAD_PROGRESS to percentage)
                        setProgressAsync(extras)
                        setForegroundAsync(createForegroundInfo(
                            percentage,
                            audioBookTitle
                        ))

                        // The callback cannot suspend, so the repository write runs as a child
                        // coroutine of the flow's scope. onIdle waits for these children.
                        launch {
                            audioBooksRepo.setDownloadProgress(audioBookId,percentage,QueueMediaType.AnyplayBookChapter)
                        }
                    }
                }

                // Idle means the manager has no active downloads. Success is then reported without
                // checking the states of this book's requests.
                override fun onIdle(downloadManager: DownloadManager) {
                    super.onIdle(downloadManager)
                    // This blocks until the final 100 is stored, so the stored progress is written
                    // before success is sent and the flow closes. Progress writes still running
                    // finish first, so none of them lands after the 100.
                    runBlocking {
                        this@callbackFlow.coroutineContext.job.children.forEach { it.join() }
                        analyticsService.trackDownloadTitleFinished(audioBookId)
                        audioBooksRepo.setDownloadProgress(audioBookId,100,QueueMediaType.AnyplayBookChapter)
                    }
                    trySend(Result.success())
                    close()
                }
            }

            // The listener is removed when the flow closes or its collector is cancelled, for
            // example when the work is stopped.
            anyplayDownloadManager.addListener(listener)

            awaitClose {
                anyplayDownloadManager.removeListener(listener)
            }
        }
    }

    private var inRetry = false
    private var inRetryCount = 0

    @ExperimentalCoroutinesApi
    private fun submitFindawayDownload(downloadRequest: DownloadRequest, audioBookId: Int, audioBookTitle: String) : Flow<Result> {
        return callbackFlow {
            // sample(2, SECONDS) passes on at most the latest event in each two-second window, so
            // the handling below runs at most once every two seconds.
            val subscription = findawayDownloadEngine
                .submit(downloadRequest)
                .sample(2, TimeUnit.SECONDS)
                .subscribe({ event ->
                    if (event.isError) {
                        // Failure is reported only after WorkManager has already run this job
                        // more than three times. Until then each error bumps the count and asks
                        // WorkManager to retry, so an error on the fifth attempt is the first
                        // that fails the job.
                        if (runAttemptCount > 3) {
                            // Crashlytics gets the error event itself as the recorded exception.
                            FirebaseCrashlytics.getInstance().recordException(event)
                            analyticsService.trackDownloadTitleError(
                                audioBookId,
                                Provider.Findaway,
                                event.message ?: ""
                            )

                            trySend(Result.failure())
                            close()

                        } else {
                            inRetry = true
                            inRetryCount += 1
                            // A retry result makes WorkManager run the job again, and
                            // runAttemptCount grows by one on each new run.
                            trySend(Result.retry())
                            close()
                        }

                    } else {
                        when (event.code) {
                            // progress update
                            42000 -> {
                                // contentPercentage is published as-is to WorkManager progress,
                                // the notification and the repository.
                                val extras =
                                    workDataOf(EXTRA_AUDIO_BOOK_DOWNLOAD_PROGRESS to event.contentPercentage)
                                setProgressAsync(extras)

                                setForegroundAsync(
                                    createForegroundInfo(
                                        event.contentPercentage,
                                        audioBookTitle
                                    )
                                )

                                // runBlocking holds the subscriber thread until the repository
                                // write finishes, so progress values are stored in the order they
                                // arrive.
                                runBlocking {
                                    audioBooksRepo.setDownloadProgress(audioBookId,event.contentPercentage,QueueMediaType.FindawayBookChapter)
                                }

                                // Reaching 100 ends the work with success without waiting for a
                                // completion event.
                                if (DOWNLOAD_PERCENTAGE_DONE == event.contentPercentage) {
                                    analyticsService.trackDownloadTitleFinished(audioBookId)
                                    trySend(Result.success())
                                    close()
                                }
                            }

                            // download completed
                            40001 -> {
                                val extras = workDataOf(EXTRA_AUDIO_BOOK_DOWNLOAD_PROGRESS to 100)
                                setProgressAsync(extras)
                                runBlocking {
                                    audioBooksRepo.setDownloadProgress(audioBookId,100,QueueMediaType.FindawayBookChapter)
                                }
                                analyticsService.trackDownloadTitleFinished(audioBookId)
                                trySend(Result.success())
                                close()
                            }

                            // Ends with success without storing progress or tracking analytics.
                            40004 -> {
                                trySend(Result.success())
                                close()
                            }
                        }
                    }
                },
                    { exception ->
                        FirebaseCrashlytics.getInstance().recordException(exception)
                        // The stream's own error callback fails the work at once, whatever the
                        // attempt count, unlike error events, which can retry.
                        analyticsService.trackDownloadTitleError(
                            audioBookId,
                            Provider.Findaway,
                            exception.message ?: ""
                        )
                        trySend(Result.failure())
                        close()
                    }
                )

            awaitClose {
                // Unsubscribing stops the engine callbacks once the flow closes or its collector
                // is cancelled.
                subscription.unsubscribe()
            }
        }
    }

    /**
     * The notification id is the book id, so repeated calls update one notification per book. The
     * progress bar has a maximum of 100 and is determinate.
     */
    private fun createForegroundInfo(progress: Int, audioBookTitle: String): ForegroundInfo {
        // Runs on every call. createNotificationChannel with an existing id creates no new
        // channel, so repeated calls are harmless.
        configureNotificationForOreo(
            ANYPLAY_DOWNLOAD_BACKGROUND_SERVICE_CHANNEL_ID,
            ANYPLAY_DOWNLOAD_SERVICE_CHANNEL_NAME
        )
        val notification = NotificationCompat.Builder(
            applicationContext,
            ANYPLAY_DOWNLOAD_BACKGROUND_SERVICE_CHANNEL_ID
        ).setVisibility(NotificationCompat.VISIBILITY_PUBLIC).setOngoing(true).setProgress(100, progress, false)
            .setContentTitle(audioBookTitle)
            .setContentText(applicationContext.getString(audio.anyplay.domain.R.string.download_downloading))
            .setSmallIcon(audio.anyplay.domain.R.drawable.ic_download_18dp).build()
        return ForegroundInfo(inputData.getInt(EXTRA_AUDIO_BOOK_ID, -1), notification)
    }

    /**
     * IMPORTANCE_LOW shows the channel's notifications without sound.
     */
    private fun configureNotificationForOreo(channelId: String, channelName: String) {
        val notificationChannel =
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)

        notificationChannel.lightColor = Color.BLUE
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(notificationChannel)
    }

    companion object {
        /**
         * The progress key is published through setProgressAsync. The other EXTRA keys are read
         * from the worker's input data.
         */
        const val EXTRA_AUDIO_BOOK_DOWNLOAD_PROGRESS = "audio.anyplay.EXTRA_AUDIO_BOOK_DOWNLOAD_PROGRESS"
        const val EXTRA_AUDIO_BOOK_ID = "audio.anyplay.EXTRA_AUDIO_BOOK_ID"
        const val EXTRA_AUDIO_BOOK_EXTERNAL_ID = "audio.anyplay.EXTRA_AUDIO_BOOK_EXTERNAL_ID"
        const val EXTRA_AUDIO_BOOK_TITLE = "audio.anyplay.EXTRA_AUDIO_BOOK_TITLE"
        const val ANYPLAY_DOWNLOAD_BACKGROUND_SERVICE_CHANNEL_ID = "audio.anyplay.ANYPLAY_DOWNLOAD_BACKGROUND_SERVICE"
        const val ANYPLAY_DOWNLOAD_SERVICE_CHANNEL_NAME = "Anyplay audio books download"
        /**
         * Compared with Findaway's contentPercentage to detect a finished download from progress
         * events.
         */
        private const val DOWNLOAD_PERCENTAGE_DONE = 100
    }
}
