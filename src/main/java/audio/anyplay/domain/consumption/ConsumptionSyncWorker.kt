/*
 * WorkManager job that uploads buffered consumption through the repo it gets from Koin, logging
 * when it starts. It returns success even when nothing was stored, and any exception from the sync
 * leaves doWork before success is returned.
 */
package audio.anyplay.domain.consumption

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

class ConsumptionSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {
    private val consumptionRepo: ConsumptionRepo by inject()

    override suspend fun doWork(): Result {
        Timber.d("Consumption sync work started")
        consumptionRepo.syncConsumption()
        return Result.success()
    }
}
