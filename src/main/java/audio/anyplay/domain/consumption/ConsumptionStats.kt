/*
 * Gson model of consumption statistics read from snake_case JSON keys; every value except id and
 * createdAt may be null, so readers must handle missing values.
 */
package audio.anyplay.domain.consumption

import com.google.gson.annotations.SerializedName

data class ConsumptionStats(
    @SerializedName("id")
    val id: Int,
    @SerializedName("average_consumption")
    val averageConsumption: Double?,
    @SerializedName("minutes")
    val minutes: Int?,
    @SerializedName("month_licenses")
    val monthLicenses: Int?,
    @SerializedName("total_minutes")
    val totalMinutes: Int?,
    @SerializedName("created_at")
    val createdAt: String,
)
