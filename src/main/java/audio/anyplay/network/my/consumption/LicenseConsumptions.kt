package audio.anyplay.network.my.consumption

/**
 * Each listened minute once, with the player that played it.
 */
data class LicenseConsumptions(
    val consumptions: List<ConsumptionPair>
)
