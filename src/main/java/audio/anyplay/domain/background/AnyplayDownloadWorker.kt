/*
 * A WorkManager coroutine worker whose doWork performs no work and reports success each time it
 * runs.
 */
package audio.anyplay.domain.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

class AnyplayDownloadWorker(appContext: Context, workerParams: WorkerParameters):
    CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        return Result.success()
    }

}
