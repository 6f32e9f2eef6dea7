/*
 * Wraps the profile fields so Gson serializes them under a "users" key.
 */
package audio.anyplay.network.profile

import com.google.gson.annotations.SerializedName

data class ProfileUpdateDto(
    @SerializedName("users")
    val profile: ProfileFieldsDto
)
