package audio.anyplay.network.my.consumption

import com.google.gson.annotations.SerializedName

/**
 * Each listened minute once, with the player that played it.
 */
data class LicenseConsumptions(
    @SerializedName("consumption_pairs")
    val consumptions: List<ConsumptionPair>
)
