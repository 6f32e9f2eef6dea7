package audio.anyplay.network.languages

import com.google.gson.annotations.SerializedName

/**
 * Adds one language to the profile, by its id.
 */
data class BodyAddLanguage(
    @SerializedName("language_id")
    val languageId: Long
)
