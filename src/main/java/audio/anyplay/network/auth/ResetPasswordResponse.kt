/*
 * Gson reads reset_password_token into token beside the success flag and message.
 */
package audio.anyplay.network.auth

import com.google.gson.annotations.SerializedName

data class ResetPasswordResponse(
    val success: Boolean,
    val message: String,
    @SerializedName("reset_password_token")
    val token: String
)
