package audio.anyplay.network.my.consumption

import com.google.gson.annotations.SerializedName

/**
 * The minutes listened under one license on one day (date as yyyy-MM-dd).
 */
data class ConsumptionDto(
    val date: String,
    @SerializedName("license_consumptions")
    val licenseConsumptions: LicenseConsumptions
)
