package audio.anyplay.network.my.consumption

import audio.anyplay.domain.consumption.ConsumptionStats

/**
 * The profile's listening stats; their fields are those of ConsumptionStats.
 */
data class ConsumptionResponse(
    val data: ConsumptionData?
) {
    data class ConsumptionData(
        val id: String,
        val type: String,
        val attributes: ConsumptionStats
    )

    fun toConsumptionStats(): ConsumptionStats? = data?.attributes
}
