package audio.anyplay.domain.consumption

import com.google.gson.annotations.SerializedName

/**
 * One playback minute of a license on a day; the provider is serialized as playback_source.
 */
data class Consumption(
    val licenseId: Int,
    val minuteSinceStart: Int,
    val date: String,
    @SerializedName("playback_source") val provider: String
)
