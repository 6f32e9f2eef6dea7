/*
 * Builds WorkManager requests and enqueues them under fixed or per-audiobook unique names, so
 * repeated calls don't stack duplicate work. startPeriodicWork sets up two syncs that need a
 * network connection, with periods read from Firebase Remote Config. Download and delete requests
 * carry the audiobook id and external id (downloads also the title) as input data, and pick their
 * worker class by Provider. A delete first cancels that book's download before queuing itself.
 */
package audio.anyplay.domain.background

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import audio.anyplay.domain.audiobooks.Provider
import audio.anyplay.domain.bookmarks.BookmarksSyncWorker
import audio.anyplay.domain.consumption.ConsumptionSyncWorker
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.player.DownloadDeleteWorker
import audio.anyplay.player.DownloadWorker
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import java.util.concurrent.TimeUnit

// Single place that schedules the app's background work: periodic syncs,
// audiobook downloads and deletion of downloaded audiobooks.
class WorkerManager(private val appContext: Context, private val db: AppDatabase) {

    companion object {
        const val UNIQUE_BOOKMARKS = "audio.anyplay.work.manager.unique.BOOKMARKS"
        const val UNIQUE_CONSUMPTION = "audio.anyplay.work.manager.unique.CONSUMPTION"

        /**
         * The download and delete prefixes end in a slash and get the audiobook id appended, so
         * book 42 has its own unique name ending in DOWNLOAD_AUDIO_BOOK/42, while the tags group
         * every book's requests of one kind.
         */
        const val UNIQUE_DELETE_AUDIO_BOOK = "audio.anyplay.work.manager.unique.UNIQUE_DELETE_AUDIO_BOOK/"
        const val UNIQUE_DOWNLOAD_AUDIO_BOOK = "audio.anyplay.work.manager.unique.DOWNLOAD_AUDIO_BOOK/"
        const val TAG_DELETE_AUDIO_BOOKS = "audio.anyplay.work.manager.tag.TAG_DELETE_AUDIO_BOOKS"
        const val TAG_DOWNLOAD_AUDIO_BOOKS = "audio.anyplay.work.manager.tag.DOWNLOAD_AUDIO_BOOKS"
    }

    fun startPeriodicWork() {
        startPeriodicConsumptionSync()
        startPeriodicBookmarksSync()
    }

    /**
     * Cancels every request the app enqueued, syncs, downloads and deletes alike, so
     * startPeriodicWork must be called again to bring the syncs back.
     */
    fun stopAllWork() {
        WorkManager.getInstance(appContext).cancelAllWork()
    }


    private fun startPeriodicBookmarksSync() {
        val builder = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)

        // Period in seconds, never shorter than 30
        val period: Long = maxOf(30, Firebase.remoteConfig.getLong("bookmark_save_period"))
        // If the key is unset, getLong returns 0 and maxOf raises the period to 30 seconds.
        val syncWork = PeriodicWorkRequestBuilder<BookmarksSyncWorker>(period, TimeUnit.SECONDS)
            .setConstraints(builder.build())
            .build()

         // KEEP leaves an already enqueued sync untouched, so a changed Remote Config period only
         // applies after the work is cancelled, for example by stopAllWork, and enqueued again.
         WorkManager.getInstance(appContext)
            .enqueueUniquePeriodicWork(UNIQUE_BOOKMARKS, ExistingPeriodicWorkPolicy.KEEP, syncWork)
    }

    private fun startPeriodicConsumptionSync() {
        val builder = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)

        // This value is taken as minutes, and no floor is applied to it here.
        val period: Long = FirebaseRemoteConfig.getInstance().getLong("consumption_sync_period")
        val syncWork = PeriodicWorkRequestBuilder<ConsumptionSyncWorker>(period, TimeUnit.MINUTES)
            .setConstraints(builder.build())
            .build()

        WorkManager.getInstance(appContext)
            .enqueueUniquePeriodicWork(UNIQUE_CONSUMPTION, ExistingPeriodicWorkPolicy.KEEP, syncWork)
    }

    suspend fun requestAudioBookDownload(audioBookId: Int, provider: Provider, externalId: String?, title: String?)  {
        val builder = Data.Builder()
        builder.putInt("audio.anyplay.EXTRA_AUDIO_BOOK_ID", audioBookId)
        builder.putString("audio.anyplay.EXTRA_AUDIO_BOOK_EXTERNAL_ID", externalId)
        builder.putString("audio.anyplay.EXTRA_AUDIO_BOOK_TITLE", title)

        // Sets the book's stored download progress to 0 before the request is built; this runs
        // whether or not KEEP below drops the request.
        db.downloadsDao().updateProgress(audioBookId, 0)

        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresStorageNotLow(true)


        // Both providers get the same tag, input data and constraints (battery not low, network
        // connected, storage not low). They differ only in worker class and retry backoff: with
        // the 10 s base, a worker asking to retry waits 10, 20, 40 s under EXPONENTIAL and 10, 20,
        // 30 s under LINEAR.
        val uploadWork = when(provider) {
            Provider.Findaway ->
            OneTimeWorkRequestBuilder<DownloadWorker>()
                .addTag(TAG_DOWNLOAD_AUDIO_BOOKS)
                .setInputData(builder.build())
                .setConstraints(constraints.build())
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10000L,
                    TimeUnit.MILLISECONDS
                )
                .build()
            Provider.Anyplay -> {
                OneTimeWorkRequestBuilder<AnyplayDownloadWorker>()
                    .addTag(TAG_DOWNLOAD_AUDIO_BOOKS)
                    .setInputData(builder.build())
                    .setConstraints(constraints.build())
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10000L,
                        TimeUnit.MILLISECONDS
                    )
                    .build()
            }

        }


        val uniqueName = "${UNIQUE_DOWNLOAD_AUDIO_BOOK}${audioBookId}"


        // KEEP turns a second request for a book whose download is still enqueued or running into
        // a no-op, so repeated calls don't start parallel downloads of one book.
        WorkManager.getInstance(appContext)
            .enqueueUniqueWork(
                uniqueName,
                ExistingWorkPolicy.KEEP,
                uploadWork
            )
    }

    fun deleteAudioBookDownloads(audioBookId: Int, provider: Provider, externalId: String?) {
        val builder = Data.Builder()
        builder.putInt("audio.anyplay.EXTRA_AUDIO_BOOK_ID", audioBookId)
        builder.putString("audio.anyplay.EXTRA_AUDIO_BOOK_EXTERNAL_ID", externalId)


        // Cancelling the book's unique download work first keeps a queued or running download from
        // carrying on alongside the delete request.
        WorkManager.getInstance(appContext).cancelUniqueWork("${UNIQUE_DOWNLOAD_AUDIO_BOOK}${audioBookId}")

        // No constraints are added, so deletion can run without network, battery or storage
        // conditions.
        val constraints = Constraints.Builder()

        val work = when(provider) {
            Provider.Findaway -> {
                OneTimeWorkRequestBuilder<DownloadDeleteWorker>()
                    .addTag(TAG_DELETE_AUDIO_BOOKS)
                    .setInputData(builder.build())
                    .setConstraints(constraints.build())
                    .build()
            }
            Provider.Anyplay -> {
                OneTimeWorkRequestBuilder<AnyplayDownloadWorker>()
                    .addTag(TAG_DELETE_AUDIO_BOOKS)
                    .setInputData(builder.build())
                    .setConstraints(constraints.build())
                    .build()
            }

        }

        val uniqueName = "${UNIQUE_DELETE_AUDIO_BOOK}${audioBookId}"
        // REPLACE cancels any pending delete for the same book and queues this one in its place.
        WorkManager.getInstance(appContext)
            .enqueueUniqueWork(
                uniqueName,
                ExistingWorkPolicy.REPLACE,
                work
            )
    }


}
