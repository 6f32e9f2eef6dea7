/*
 * Runs in the background to delete one audiobook's downloaded files and clear its download record.
 * It reads the book id from the input data and looks the book up in the repo to learn its external
 * id and which engine downloaded it, then branches on that type. Findaway downloads need a freshly
 * fetched license and are deleted through the Findaway download engine, whose event callbacks are
 * bridged into a Flow that yields the job's Result. Anyplay downloads are removed from the
 * ExoPlayer DownloadManager by request-id prefix. Both paths set progress to 100 and then delete
 * the repo record.
 */
package audio.anyplay.player

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.audiobooks.AudiobooksRepo
import audio.anyplay.player.findaway.FindawayAudioEngine
import audio.anyplay.player.findaway.FindawayLicenseManager
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.audioengine.mobile.DownloadRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DownloadDeleteWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams), KoinComponent {

    private val findawayAudioEngine by inject<FindawayAudioEngine>()
    private val findawayLicenseManager by inject<FindawayLicenseManager>()
    private val audioBooksRepo by inject<AudiobooksRepo>()
    /**
     * Lazy, so a new engine instance is only built when the Findaway branch actually uses it.
     */
    private val downloadEngine by lazy { findawayAudioEngine.newInstance().downloadEngine }
    private val anyplayDownloadManager by inject<DownloadManager>()

    override suspend fun doWork(): Result {

        val audioBookId = inputData.getInt(EXTRA_AUDIO_BOOK_ID, -1)
        // The input value is only a fallback; a non-null external id from the repo overwrites it.
        var audioBookExternalId = inputData.getString(EXTRA_AUDIO_BOOK_EXTERNAL_ID) ?: ""
        // If the repo lookup fails, the type stays Unknown and the job ends in the failure branch.
        var type = QueueMediaType.Unknown
        audioBooksRepo.getPlayerAudiobookById(audioBookId).let {
            if (it is ResourceState.Success) {
                it.data.audiobook.externalId?.let { audioBookExternalId = it }
                type = it.data.download?.type ?: QueueMediaType.Unknown
            }
        }

        return when (type) {
            QueueMediaType.FindawayBookChapter -> {
                if (audioBookExternalId.isBlank()) return Result.failure()
                val license = findawayLicenseManager.fetchAudioBookLicense(
                    audioBookId,
                    audioBookExternalId
                )
                // A failed license fetch fails the job outright rather than retrying.
                if (license !is ResourceState.Success || audioBookExternalId.isBlank()) return Result.failure()

                val request = DownloadRequest(
                    audioBookExternalId,
                    license.data.license ?: "",
                    DownloadRequest.Action.DELETE
                )

                // Stays retry if the event stream completes without an error or a finish event,
                // because nothing is then emitted.
                var finalResult: Result = Result.retry()
                // Suspends until the callbackFlow is closed; the last emitted Result becomes the
                // job's result.
                submitFindawayDelete(request, audioBookId, audioBookExternalId).collectLatest {
                    finalResult = it
                }
                finalResult
            }
            QueueMediaType.AnyplayBookChapter -> {
                val downloadCursor = anyplayDownloadManager.downloadIndex.getDownloads()
                while (downloadCursor.moveToNext()) {
                    val download = downloadCursor.download
                    // The underscore keeps prefixes exact: for book 12, "12_3" matches but "123_1"
                    // does not.
                    if (download.request.id.startsWith(audioBookId.toString() + "_")) {
                        anyplayDownloadManager.removeDownload(download.request.id)
                    }
                }
                downloadCursor.close()
                audioBooksRepo.setDownloadProgress(audioBookId, 100, QueueMediaType.AnyplayBookChapter)
                audioBooksRepo.deleteDownload(audioBookId)
                Result.success()
            }
            else -> Result.failure()
        }
    }

    private fun submitFindawayDelete(
        downloadRequest: DownloadRequest,
        audioBookId: Int,
        audioBookExternalId: String
    ): Flow<Result> = callbackFlow {
        val deleteSub = downloadEngine.events(audioBookExternalId).subscribe(
            {
                // Events that are neither errors nor code 40005 are ignored, so the flow stays
                // open.
                when {
                    it.isError -> {
                        FirebaseCrashlytics.getInstance().recordException(it)
                        trySendBlocking(Result.failure())
                        close()
                    }
                    // 40005: the engine reports the delete as finished
                    it.code == 40005 -> {
                        // The subscribe callback is not a coroutine, so runBlocking waits for the
                        // repo updates before success is sent.
                        runBlocking {
                            audioBooksRepo.setDownloadProgress(
                                audioBookId,
                                100,
                                QueueMediaType.FindawayBookChapter
                            )
                            audioBooksRepo.deleteDownload(audioBookId)
                        }
                        trySendBlocking(Result.success())
                        close()
                    }
                }
            },
            {
                FirebaseCrashlytics.getInstance().recordException(it)
                trySendBlocking(Result.failure())
                close()
            },
            {
                // Completing without a result closes the flow with nothing emitted, which leaves
                // doWork returning retry.
                close()
            }
        )

        // Issued only after the subscription exists, so the finish event cannot arrive before
        // anyone listens.
        downloadEngine.delete(downloadRequest)

        // Keeps the flow open until one of the callbacks calls close(), and unsubscribes on close
        // or cancellation.
        awaitClose {
            deleteSub.unsubscribe()
        }
    }

    companion object {
        /**
         * Keys under which the caller passes the book id and external id in the worker's input
         * data.
         */
        const val EXTRA_AUDIO_BOOK_ID = "audio.anyplay.EXTRA_AUDIO_BOOK_ID"
        const val EXTRA_AUDIO_BOOK_EXTERNAL_ID = "audio.anyplay.EXTRA_AUDIO_BOOK_EXTERNAL_ID"
    }
}
