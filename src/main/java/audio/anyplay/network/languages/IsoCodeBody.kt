package audio.anyplay.network.languages

import com.google.gson.annotations.SerializedName

/**
 * Adds one content language to the profile, by its iso code id.
 */
data class IsoCodeBody(
    @SerializedName("iso_code_id")
    val isoCode: Int
)
