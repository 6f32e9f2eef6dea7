/*
 * Nests a profile field set under the JSON key user.
 */
package audio.anyplay.network.profile

import com.google.gson.annotations.SerializedName

data class AccountUpdateDto(
    @SerializedName("user") val profile: ProfileFieldsDto
)
