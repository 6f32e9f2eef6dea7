/*
 * Groups the request bodies for account actions in one sealed hierarchy, so AccountUpdateDto can
 * carry any of them: name and bio edits, password reset, password change, email change, push token
 * registration and email sign-up.
 */
package audio.anyplay.network.profile

import com.google.gson.annotations.SerializedName

sealed class ProfileFieldsDto {
    data class ProfileNameDto(
        @SerializedName("first_name") val first_name: String?,
        @SerializedName("last_name") val last_name: String?,
        @SerializedName("display_name") val display_name: String?,
        val bio: String?
    ) : ProfileFieldsDto()
    /**
     * The api_reset value is sent as given, and the Kotlin name replyImmediately never appears in
     * the JSON.
     */
    data class ProfilePasswordResetDto(
        val email: String,
        @SerializedName("api_reset") val replyImmediately: String
    ) : ProfileFieldsDto()
    /**
     * The password field goes out as new_password and current_password goes out as old_password.
     */
    data class PasswordChangeFieldsDto(
        @SerializedName("new_password") val password: String,
        @SerializedName("password_confirmation") val password_confirmation: String,
        @SerializedName("old_password") val current_password: String
    ) : ProfileFieldsDto()
    data class EmailChangeFieldsDto(
        val email: String,
        @SerializedName("password") val current_password: String
    ) : ProfileFieldsDto()
    data class FcmTokenDto(
        @SerializedName("registration_ids") val fcmToken: List<String?>
    ) : ProfileFieldsDto()
    /**
     * Sign-up with email: the new account's email, password and full name.
     */
    data class ProfileUpdateDtoEmail(
        val email: String,
        val password: String,
        val name: String?
    ) : ProfileFieldsDto()
}
