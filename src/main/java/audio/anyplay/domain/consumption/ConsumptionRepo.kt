/*
 * Buffers played minutes on the device and uploads them in batches. saveConsumption writes one
 * dated row per call. syncConsumption later reads every row, groups them by license and date, and
 * sends one request per group with duplicate minutes dropped. Only then does it delete the rows it
 * read. Rows saved while a sync runs are not in its list, so they remain for the next sync.
 */
package audio.anyplay.domain.consumption

import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.my.consumption.ConsumptionDto
import audio.anyplay.network.my.consumption.ConsumptionPair
import audio.anyplay.network.my.consumption.LicenseConsumptions
import audio.anyplay.network.shared.ConnectionStatus
import audio.anyplay.player.QueueMediaType

import java.time.LocalDate

class ConsumptionRepo(
    private val db: AppDatabase,
    private val api: AnyplayAPI,
    private val sessionManager: SessionManager,
    private val connectionStatus: ConnectionStatus,
    private val analyticsService: AnalyticsService,
    private val subscriptionsManager: SubscriptionsManager,
) {
    suspend fun saveConsumption(
        audiobookId: Int,
        minuteSinceStart: Int,
        provider: String
    ) {
        // Ids of zero or below are dropped silently and nothing is stored.
        if (audiobookId <= 0) return
        // ISO yyyy-MM-dd string for the current day in the default time zone; syncConsumption
        // groups rows by this exact string.
        val date = LocalDate.now().toString()

        db.consumptionDao().insertAll(
            listOf(
                Consumption(
                    audiobookId,
                    minuteSinceStart, date, provider
                )
            )
        )
    }

    suspend fun syncConsumption() {
        val list = db.consumptionDao().getAll()
        if (list.isEmpty()) return

        // One upload per license and day, each minute counted once
        list.groupBy { it.licenseId }.forEach { (licenseId, consumptionByAudiobook) ->
            consumptionByAudiobook.groupBy { it.date }.forEach { (date, consumptionList) ->
                val pairs = consumptionList
                    .distinctBy { it.minuteSinceStart }
                    .map { ConsumptionPair(it.minuteSinceStart, decodeProvider(it.provider)) }
                // If this call throws, the delete below is never reached, so every row is uploaded
                // again on the next sync, including groups already sent.
                api.updateConsumedMinutes(
                    licenseId,
                    ConsumptionDto(date, LicenseConsumptions(pairs.toList()))
                )
            }
        }
        db.consumptionDao().deleteAll(list)
    }

    private fun decodeProvider(provider: String): Int {
        // Only the Findaway chapter code that playback stores maps to 1; any other value maps to 2.
        return if (provider == QueueMediaType.FindawayBookChapter.code) 1 else 2
    }

}
