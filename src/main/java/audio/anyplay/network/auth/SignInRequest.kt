/*
 * Builds the sign-in request body, which Gson nests under an auth key; provider is the only field
 * without a default, originStore defaults to google and every other field defaults to null.
 */
package audio.anyplay.network.auth

import com.google.gson.annotations.SerializedName

data class SignInRequest(@SerializedName("auth") val data: AuthData) {
    data class AuthData(
        val provider: String,
        @SerializedName("origin_store")
        val originStore: String = "google",
        @SerializedName("first_name")
        val firstName: String? = null,
        @SerializedName("last_name")
        val lastName: String? = null,
        val email: String? = null,
        val password: String? = null,
        @SerializedName("new_password")
        val newPassword: String? = null,
        @SerializedName("token")
        val accessToken: String? = null,
        @SerializedName("magic_token")
        val magicToken: Boolean? = null,
        val jwt: String? = null
    )
}
