package audio.anyplay.network.profile

import com.google.gson.annotations.SerializedName

/**
 * Each subclass is one kind of account update body. Its fields become the keys under user.
 */
sealed class ProfileFieldsDto {
    data class ProfileNameDto(
        @SerializedName("first_name") val firstName: String?,
        @SerializedName("last_name") val lastName: String?,
        @SerializedName("display_name") val displayName: String?,
        val bio: String?
    ) : ProfileFieldsDto()
    data class ProfilePasswordResetDto(
        val email: String,
        @SerializedName("api_reset") val apiReset: String
    ) : ProfileFieldsDto()
    data class PasswordChangeFieldsDto(
        @SerializedName("new_password") val newPassword: String,
        @SerializedName("password_confirmation") val passwordConfirmation: String,
        @SerializedName("old_password") val oldPassword: String
    ) : ProfileFieldsDto()
    data class EmailChangeFieldsDto(
        val email: String,
        val password: String
    ) : ProfileFieldsDto()
    /**
     * The tokens are sent as a list under registration_ids, so one request can carry several.
     */
    data class FcmTokenDto(
        @SerializedName("registration_ids") val tokens: List<String>
    ) : ProfileFieldsDto()
}
