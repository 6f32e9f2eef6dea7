package audio.anyplay.network.api

import audio.anyplay.network.auth.CheckEmailResponse
import audio.anyplay.network.auth.MagickLinkRequest
import audio.anyplay.network.auth.ResetPasswordResponse
import audio.anyplay.network.auth.SignInRequest
import audio.anyplay.network.auth.SignInResponse
import audio.anyplay.network.profile.AccountUpdateDto
import audio.anyplay.network.profile.ProfileUpdateDto
import audio.anyplay.network.shared.ApiResult

import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Sign-up, sign-in and the calls made before a session is stored. Its client has no
 * AuthenticationInterceptor: a successful sign-in answers with the session in the access-token,
 * token-type, client, expiry and uid headers, and the calls that need a session take them as
 * arguments.
 */
interface AnyplayAuthAPI {

    companion object {
        fun newInstance(retrofit: Retrofit): AnyplayAuthAPI {
            return retrofit.create(AnyplayAuthAPI::class.java)
        }
    }

    /**
     * The email paths start with /api/v1/auth/email, so FirebaseInterceptor keeps their bodies
     * (passwords) out of the crash log.
     */
    @POST("/api/v1/auth/email/sign_up")
    suspend fun signUpWithEmail(
        @Body profileUpdateDto: ProfileUpdateDto
    ): ApiResult<SignInResponse>

    @POST("/api/v1/auth/email")
    suspend fun signInWithEmail(
        @Body signInRequest: SignInRequest
    ): ApiResult<SignInResponse>

    @POST("/api/v1/auth/sign_in")
    suspend fun signInWithFacebook(
        @Body signInRequest: SignInRequest
    ): ApiResult<SignInResponse>

    @POST("/api/v1/auth/sign_in")
    suspend fun signInWithGoogle(
        @Body signInRequest: SignInRequest
    ): ApiResult<SignInResponse>

    /**
     * Mails a sign-in link (its token) to auth.email.
     */
    @POST("/api/v1/auth/magic_link")
    suspend fun requestMagicLink(
        @Body signInRequest: SignInRequest
    ): ApiResult<Unit>

    /**
     * The same request with the plain {"email": ...} body.
     */
    @POST("/api/v1/auth/magic_link")
    suspend fun requestMagickLink(
        @Body magickLinkRequest: MagickLinkRequest
    ): ApiResult<Unit>

    @GET("/api/v1/auth/magic_link/{token}")
    suspend fun signInWithMagicLink(
        @Path("token") token: String
    ): ApiResult<SignInResponse>

    @GET("/api/v1/auth/check_email")
    suspend fun checkEmail(
        @Query("email") email: String
    ): ApiResult<CheckEmailResponse>

    @POST("/api/v1/auth/password")
    suspend fun requestPasswordResetLink(
        @Body accountUpdateDto: AccountUpdateDto
    ): ApiResult<ResetPasswordResponse>

    @GET("/api/v1/profiles/me")
    suspend fun getProfile(
        @Header("access-token") accessToken: String,
        @Header("token-type") tokenType: String,
        @Header("client") client: String,
        @Header("expiry") expiry: String,
        @Header("uid") uid: String
    ): ApiResult<SignInResponse.ProfileResponse>

    @DELETE("/api/v1/auth")
    suspend fun deleteAccount(
        @Header("access-token") accessToken: String,
        @Header("token-type") tokenType: String,
        @Header("client") client: String,
        @Header("expiry") expiry: String,
        @Header("uid") uid: String
    ): ApiResult<Unit>
}
