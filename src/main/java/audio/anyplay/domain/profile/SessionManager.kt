/*
 * Holds the signed-in user's session tokens and cached profile, and publishes the auth state as a
 * flow. Building the class blocks while it reads the stored session and loads the profile. The
 * sign-in flows (email, Facebook, Google, magic link) run on the IO dispatcher and emit Loading
 * first. On success they build the session from the response headers, then call signInSuccess,
 * which saves the profile, reruns the restore, starts subscriptions and sends analytics and the
 * push token. Failures become ValidationError maps keyed by the PROFILE_FIELD constants. signOut
 * clears the memory fields, the stored session and every Room table.
 */
package audio.anyplay.domain.profile

import android.content.Context
import android.os.Bundle

import androidx.room.withTransaction

import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.BuildConfig
import audio.anyplay.domain.R
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.consumption.ConsumptionStats
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.network.api.AnyplayAPI
import audio.anyplay.network.api.AnyplayAuthAPI
import audio.anyplay.network.audiobooks.AudiobookId
import audio.anyplay.network.auth.ResetPasswordResponse
import audio.anyplay.network.auth.SignInRequest
import audio.anyplay.network.auth.SignInResponse
import audio.anyplay.network.profile.AccountUpdateDto
import audio.anyplay.network.profile.ProfileFieldsDto
import audio.anyplay.network.profile.ProfileUpdateDto
import audio.anyplay.network.shared.ApiResult
import audio.anyplay.network.shared.ConnectionStatus

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig

import java.time.Instant
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach

import okhttp3.Headers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * userSession, profile and signedInChannel are shared by every method. They are written from the
 * constructor's thread, from the Main dispatcher inside signInSuccess and from IO coroutines in
 * updateLastBannerAccessProfile.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class SessionManager(
        internal val appContext: Context,
        internal val anyplayAuthApi: AnyplayAuthAPI,
        internal val analyticsService: AnalyticsService,
        internal val subscriptionsManager: SubscriptionsManager,
        internal val db: AppDatabase,
        private val connectionStatus: ConnectionStatus,
) : KoinComponent {
    /**
     * Resolved through Koin on first access. It serves playback, push-token, profile-update and
     * stats calls, while anyplayAuthApi serves sign-in, profile fetch and account calls.
     */
    internal val anyplayAPI: AnyplayAPI by inject()
    /**
     * Set by restoreUserSession, updateProfile and updateLastBannerAccessProfile, and cleared by
     * signOut. The internal setter lets other code in this module replace it too.
     */
    var profile: AnyplayProfile? = null
        internal set
    /**
     * A non-null value is what isSignedIn checks. It comes either from createUserSession, once the
     * headers carry a token and an expiry, or from the stored copy read by restoreUserSession.
     */
    var userSession: UserSession? = null
        private set

    /**
     * It must be declared above the init block, because Kotlin runs initializers in declaration
     * order and restoreUserSession emits into it. tryEmit on a MutableStateFlow never suspends,
     * and emitting the value it already holds does not notify collectors again.
     */
    private val signedInChannel = MutableStateFlow(AuthState.NotAuthenticated)

    /**
     * The provider names go to analytics, and AUTH_PROVIDER_EMAIL also goes into the email
     * request. The field names are the keys of the ValidationError maps, so the UI can attach a
     * message to a field.
     */
    companion object {
        const val AUTH_PROVIDER_EMAIL = "email"
        const val AUTH_PROVIDER_FACEBOOK = "Facebook"
        const val AUTH_PROVIDER_GOOGLE = "Google"

        const val PROFILE_FIELD_PASSWORD = "password"
        const val PROFILE_FIELD_EMAIL = "email"
    }

    /**
     * Blocks the constructing thread until the stored session has been read. If one exists, the
     * thread also waits for getProfile, which may make a network request when the cache is missing
     * or stale.
     */
    init {
        runBlocking {
            restoreUserSession()
        }
    }

    /**
     * A new collector first receives the current state. onEach runs once per collector, so each
     * collector that sees Error records its own Crashlytics exception.
     */
    val signedIn: Flow<AuthState> = signedInChannel.onEach {
        if (it == AuthState.Error){
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("Auth error: $userSession"))
        }
    }

    /**
     * This depends only on the session. A session whose profile failed to load still counts as
     * signed in, even though signedIn reports Error.
     */
    fun isSignedIn(): Boolean {
        return userSession != null
    }

    fun userId(): Int? {
        return profile?.id
    }

    /**
     * Both access-token and expiry must be non-empty. Otherwise the method returns early and any
     * existing session stays as it is. The other headers default to an empty string.
     */
    internal fun createUserSession(headers: Headers) {
        if (headers["access-token"].isNullOrEmpty() || headers["expiry"].isNullOrEmpty()) {
            return
        }
        val userSession = UserSession(
                accessToken = headers["access-token"]!!,
                tokenType = headers["token-type"] ?: "",
                client = headers["client"] ?: "",
                expiry = headers["expiry"] ?: "",
                uid = headers["uid"] ?: ""
        )
        // The session is stored before the field is set. restoreUserSession, which signInSuccess
        // calls next, reads it back from UserSessionDao rather than from the field.
        runBlocking {
            UserSessionDao(appContext).save(userSession)
        }
        this.userSession = userSession
    }

    /**
     * Takes the first stored session, or null. With a session it loads the profile. If the profile
     * is present it starts subscriptions and emits Authenticated; if not, it emits Error. With no
     * stored session the auth state is left unchanged.
     */
    private suspend fun restoreUserSession() {
        this.userSession = UserSessionDao(appContext).findUserSession().firstOrNull()
        userSession?.run {
            profile = getProfile()
        }
        userSession?.run {
            profile.run {
                if (this != null) {
                    subscriptionsManager.initUserSubscriptions(this)
                    signedInChannel.tryEmit(AuthState.Authenticated)
                }
            }
        }
        // A session with no profile means the token exists but neither the cache nor the network
        // produced a profile. retryFetchProfile can run this method again.
        if (userSession != null && profile == null) {
            signedInChannel.tryEmit(AuthState.Error)
        }
    }

    /**
     * While signed out, headers passed here are ignored, so they cannot create a session.
     */
    fun updateUserSession(headers: Headers) {
        if (!isSignedIn()) {
            return
        }
        createUserSession(headers)
    }

    /**
     * signUp picks the endpoint: the sign-up body carries email, password and an optional name,
     * and the sign-in body carries provider, email and password. The flow is cold, so nothing is
     * sent until it is collected.
     */
    fun signInWithEmail(
            email: String,
            password: String,
            name: String?,
            signUp: Boolean
    ): Flow<ResourceState<Unit>> = flow {
        emit(ResourceState.Loading())
        val response = when (signUp) {
            true -> {
                anyplayAuthApi.signUpWithEmail(
                        ProfileUpdateDto(ProfileFieldsDto.ProfileUpdateDtoEmail(
                                email = email,
                                password = password,
                                name = name
                        )))
            }
            false -> {
                anyplayAuthApi.signInWithEmail(
                        SignInRequest(
                                data = SignInRequest.AuthData(
                                        provider = AUTH_PROVIDER_EMAIL,
                                        email = email,
                                        password = password)
                        ))
            }
        }
        // The session must exist before signInSuccess, whose restore step reads it from storage.
        // When data is null, signInSuccess is skipped but Success is still emitted.
        when (response) {
            is ApiResult.Success -> {
                createUserSession(response.headers)
                response.data?.run {
                    signInSuccess(this, signUp, AUTH_PROVIDER_EMAIL)
                }
                emit(ResourceState.Success(Unit))
            }
            is ApiResult.Failure -> {
                // Maps the server's error code to a field. For example, "user.not_found" puts the
                // credentials-invalid text on the email field, and "user.exists" puts the exists
                // text on the password field. A null or unknown code gets the generic password
                // message.
                when (response.errorResponse?.type?.code) {
                    "password.blank" -> {
                        emit(ResourceState.ValidationError(hashMapOf(
                                PROFILE_FIELD_PASSWORD to appContext.getString(R.string.auth_sign_in_email_password_error))))
                    }
                    "user.not_found" -> {
                        emit(ResourceState.ValidationError(hashMapOf(
                                PROFILE_FIELD_EMAIL to appContext.getString(R.string.auth_sign_in_email_credentials_invalid_error))))
                    }
                    "user.invalid_credentials" -> {
                        emit(ResourceState.ValidationError(hashMapOf(
                                PROFILE_FIELD_PASSWORD to appContext.getString(R.string.auth_sign_in_email_password_error))))
                    }
                    "user.exists" -> {
                        emit(ResourceState.ValidationError(hashMapOf(
                                PROFILE_FIELD_PASSWORD to appContext.getString(R.string.auth_sign_up_email_exists_error))))
                    }
                    "is not a valid password" -> {
                        emit(ResourceState.ValidationError(hashMapOf(
                                PROFILE_FIELD_PASSWORD to appContext.getString(R.string.auth_sign_up_email_password_invalid_error))))
                    }
                    else -> {
                        emit(ResourceState.ValidationError(hashMapOf(
                                PROFILE_FIELD_PASSWORD to appContext.getString(R.string.auth_sign_in_email_password_error))))
                    }
                }
                // The title falls back from title to detail, and then to "Unknown error" when the
                // error body has neither.
                val title = response.errorResponse?.title ?: response.errorResponse?.detail ?: "Unknown error"
                val details = response.errorResponse?.detail + "\n" + response.errorResponse?.details
                analyticsService.trackLoginFail(AUTH_PROVIDER_EMAIL, title, null, details)
            }
            // A network failure shows the network message under the password field and tracks the
            // login failure with no details.
            ApiResult.NetworkError -> {
                val title = appContext.getString(R.string.cmn_error_network_fetch)
                analyticsService.trackLoginFail(AUTH_PROVIDER_EMAIL, title, null, null)
                emit(ResourceState.ValidationError(hashMapOf(
                        PROFILE_FIELD_PASSWORD to appContext.getString(R.string.cmn_error_network_fetch))))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The request uses the lowercase provider "facebook", and analytics uses
     * AUTH_PROVIDER_FACEBOOK. The response's newUser flag is passed as signUp, so sign-up tracking
     * depends only on newUser.
     */
    fun signInWithFacebook(
            accessToken: String
    ): Flow<ResourceState<Unit>> = flow {
        emit(ResourceState.Loading())
        val response = anyplayAuthApi.signInWithFacebook(
                SignInRequest(
                        data = SignInRequest.AuthData(
                                provider = "facebook",
                                accessToken = accessToken
                        ))
        )
        when (response) {
            is ApiResult.Success -> {
                createUserSession(response.headers)
                response.data?.run {
                    signInSuccess(this, this.newUser, AUTH_PROVIDER_FACEBOOK)
                }
                emit(ResourceState.Success(Unit))
            }
            is ApiResult.Failure -> {
                val title = response.errorResponse?.title ?: response.errorResponse?.detail ?: "Unknown error"
                val details = response.errorResponse?.detail + "\n" + response.errorResponse?.details
                analyticsService.trackLoginFail(AUTH_PROVIDER_FACEBOOK, title, null, details)
                // Every server failure gets the same generic message on the email field, whatever
                // the error code.
                emit(ResourceState.ValidationError(mapOf(
                        PROFILE_FIELD_EMAIL to appContext.getString(R.string.auth_sign_in_email_password_error))))
            }
            is ApiResult.NetworkError -> {
                val title = appContext.getString(R.string.cmn_error_network_fetch)
                analyticsService.trackLoginFail(AUTH_PROVIDER_FACEBOOK, title)
                emit(ResourceState.ValidationError(mapOf(
                        PROFILE_FIELD_EMAIL to appContext.getString(R.string.cmn_error_network_fetch))))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The name and email fields are optional and are forwarded as given. Success and failure
     * follow the Facebook flow, using the Google provider name.
     */
    fun signInWithGoogle(
        token: String,
        email: String?,
        firstName: String?,
        lastName: String?
    ): Flow<ResourceState<Unit>> = flow {
        emit(ResourceState.Loading())
        val response = anyplayAuthApi.signInWithGoogle(
            SignInRequest(
                data = SignInRequest.AuthData(
                    provider = "google",
                    accessToken = token,
                    firstName = firstName,
                    lastName = lastName,
                    email = email
                ))
        )
        when (response) {
            is ApiResult.Success -> {
                createUserSession(response.headers)
                response.data?.run {
                    signInSuccess(this, this.newUser, AUTH_PROVIDER_GOOGLE)
                }
                emit(ResourceState.Success(Unit))
            }
            is ApiResult.Failure -> {
                val title = response.errorResponse?.title ?: response.errorResponse?.detail ?: "Unknown error"
                val details = response.errorResponse?.detail + "\n" + response.errorResponse?.details
                analyticsService.trackLoginFail(AUTH_PROVIDER_GOOGLE, title, null, details)
                emit(ResourceState.ValidationError(mapOf(
                        PROFILE_FIELD_EMAIL to appContext.getString(R.string.auth_sign_in_email_password_error))))
            }
            is ApiResult.NetworkError -> {
                val title = appContext.getString(R.string.cmn_error_network_fetch)
                analyticsService.trackLoginFail(AUTH_PROVIDER_GOOGLE, title)
                emit(ResourceState.ValidationError(mapOf(
                        PROFILE_FIELD_EMAIL to appContext.getString(R.string.cmn_error_network_fetch))))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Steps run in order. First the profile is saved, returning early if the response has no data.
     * Then the session and profile are restored on Main, and the online state, subscriptions and
     * device registration run on IO. Analytics and the push token come last. The `!!` throws
     * NullPointerException if the restore left profile null.
     */
    @Suppress("DeferredResultUnused")
    internal suspend fun signInSuccess(signInResponse: SignInResponse, signUp: Boolean, provider: String) {
        // Saving stamps cachedAt with the current time, so the getProfile call inside
        // restoreUserSession sees a cache 0 minutes old. It therefore reads the database instead
        // of the network.
        val profile = saveProfile(signInResponse) ?: return
        withContext(Dispatchers.Main) {
            restoreUserSession()
        }
        withContext(Dispatchers.IO) {
            connectionStatus.updateOnlineState()
            subscriptionsManager.initUserSubscriptions(this@SessionManager.profile!!)
            // The reader's device is registered; a failed registration is not a failed sign-in.
            SignInDeviceRegistration(this@SessionManager).register()
        }
        signUpProfile(profile, signUp, signInResponse.newUser, provider)
    }

    /**
     * Sign-up is tracked only when both signUp and isNewUser are true, and sign-in is always
     * tracked. The FCM token is then fetched without waiting, and the result is the token Task
     * that the listener was attached to.
     */
    private fun signUpProfile(newProfile: AnyplayProfile, signUp: Boolean, isNewUser: Boolean, provider: String): Task<String> = runBlocking {
        if (signUp && isNewUser) {
            val params = if (BuildConfig.DEBUG) Bundle().apply { putInt(FirebaseAnalytics.Param.VALUE, BuildConfig.VERSION_CODE)} else null
            analyticsService.trackSignUp(provider, newProfile.id, newProfile.fullName, newProfile.email ?: "", subscriptionsManager.getSubscriptionStatus(), null, newProfile)
        }
        analyticsService.trackSignIn(
                provider, newProfile.id, newProfile.fullName, newProfile.email ?: "",
                subscriptionsManager.getSubscriptionStatus(),
                null, newProfile)
        // The listener fires later, on a GlobalScope coroutine that belongs to no lifecycle.
        // updatePushToken only sends the token if the user is still signed in at that moment.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful) {
                GlobalScope.launch(Dispatchers.IO) {
                    updatePushToken(task.result)
                }
            }
        })
    }

    /**
     * The network is used when no profile is cached. It is also used when the cache is over 1440
     * minutes old and the device is online. For example, a cache 1500 minutes old is refreshed
     * only while online, and one exactly 1440 minutes old is not refreshed. If the request fails,
     * the old cache is returned, or the table is read again when there was none.
     */
    suspend fun getProfile(): AnyplayProfile? = withContext(Dispatchers.IO) {
        val result = db.profileDao().findProfile().let {
            // a cached profile older than a day is refreshed while online
            return@let if (it == null || (java.time.Duration.between(it.cachedAt, Instant.now()).toMinutes() > 24*60 && connectionStatus.isOnline())) {
                // last() collects the whole flow and keeps the final emission. requestProfile
                // always emits Loading first, so the flow is never empty and last() cannot throw.
                val requestProfile = requestProfile().last()
                if (requestProfile is ResourceState.Success) {
                    return@withContext requestProfile.data
                }
                return@let it ?: db.profileDao().findProfile()
            } else {
                it
            }
        }
       return@withContext result
    }

    /**
     * Without a session nothing is sent. The API result is discarded, and the local session and
     * tables are left as they are; signOut clears them.
     */
    suspend fun deleteProfile()  {
        return withContext(Dispatchers.IO) {
            userSession?.run {
                anyplayAuthApi.deleteAccount(accessToken, tokenType, client, expiry, uid)
            }
        }
    }

    /**
     * A response without data returns null before anything is removed, so the stored profile
     * survives. Otherwise the old profile is removed and the new one is stamped with the device
     * language and the current time. The user id also goes to analytics and Crashlytics keys.
     */
    private fun saveProfile(signInResponse: SignInResponse): AnyplayProfile? = runBlocking {
        val data = signInResponse.data ?: return@runBlocking null
        db.profileDao().removeProfile()
        val newProfile = data.toProfile().apply {
            language = Locale.getDefault().language
            cachedAt = Instant.now()
        }
        db.profileDao().insert(newProfile)
        analyticsService.setUserId(newProfile.id, newProfile)
        FirebaseCrashlytics.getInstance().setCustomKeys {
            key("user_id", data.id.toString())
            key("user_email", data.email ?: "")
        }
        return@runBlocking newProfile
    }

    /**
     * The flag is sent as the text "true" or "false". The raw ApiResult is returned for the caller
     * to interpret.
     */
    suspend fun requestPasswordResetLink(email: String, requestTokenImmediately: Boolean = false): ApiResult<ResetPasswordResponse> = withContext(Dispatchers.IO) {
        val response = anyplayAuthApi.requestPasswordResetLink(
                AccountUpdateDto(
                        profile = ProfileFieldsDto.ProfilePasswordResetDto(
                                email = email,
                                replyImmediately = requestTokenImmediately.toString()
                        )
                )
        )
        return@withContext response
    }

    /**
     * These accessors return null while signed out, and the profile-based ones also return null
     * before the profile has loaded.
     */
    fun sessionKey(): String? {
        return profile?.sessionKey
    }

    fun client(): String? {
        return userSession?.client
    }

    fun email(): String? {
        return profile?.email
    }

    fun savedTitleId(): Int? {
        return profile?.savedTitleId
    }

    /**
     * Runs synchronously on the caller's thread. Room refuses clearAllTables on the main thread,
     * hence the IO dispatcher inside runBlocking. Subscriptions are closed and memory cleared
     * before storage is wiped. NotAuthenticated is emitted only after the tables are empty, and
     * the logout is tracked last.
     */
    fun signOut(reason: String, token: String? = null) {
        // The returned Google Task is not awaited.
        GoogleSignIn.getClient(appContext, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
        subscriptionsManager.close()
        userSession = null
        profile = null
        runBlocking {
            UserSessionDao(appContext).delete()
        }
        runBlocking(Dispatchers.IO) {
            db.clearAllTables()
        }
        signedInChannel.tryEmit(AuthState.NotAuthenticated)
        analyticsService.trackLogout(reason, token)
    }

    /**
     * Without a session it emits Error and stops. On success the profile is stored with the device
     * language. The returned languages are all marked enabled but stored only if one of them
     * matches that language. For example, device "de" with [en, de] stores both, and with [en]
     * stores none.
     */
    fun requestProfile(): Flow<ResourceState<AnyplayProfile>> = flow {
        emit(ResourceState.Loading())
        val userSession = userSession ?: run {
            emit(ResourceState.Error())
            FirebaseCrashlytics.getInstance().recordException(RuntimeException("userSession = null"))
            return@flow
        }
        val response = anyplayAuthApi.getProfile(
                accessToken = userSession.accessToken,
                tokenType = userSession.tokenType,
                client = userSession.client,
                expiry = userSession.expiry,
                uid = userSession.uid
        )
        when (response) {
            is ApiResult.Success -> {
                val profile = response.data?.toProfile()
                val languages = response.data?.toLanguages().orEmpty().onEach { it.enabled = true }
                if (profile == null) run {
                    emit(ResourceState.Error())
                    FirebaseCrashlytics.getInstance().recordException(RuntimeException("profile = null"))
                    return@flow
                }
                // The transaction makes the profile row and the language codes commit together or
                // not at all.
                db.withTransaction {
                    db.profileDao().insert(profile.apply {
                        language = Locale.getDefault().language
                    })
                    if (languages.any { it.code == profile.language }) {
                        db.profileDao().insertAllIsoCodes(languages)
                    }
                }
                emit(ResourceState.Success(profile))
            }
            is ApiResult.Failure -> {
                emit(ResourceState.Error())
                FirebaseCrashlytics.getInstance().recordException(RuntimeException(response.errorResponse?.title ?: "ApiResult.Failure"))
            }
            ApiResult.NetworkError -> {
                emit(ResourceState.Error())
                FirebaseCrashlytics.getInstance().recordException(RuntimeException("NetworkError"))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Reloads the field through getProfile's cache-or-network rule. If no profile can be found,
     * the field becomes null.
     */
    suspend fun updateProfile() {
        profile = getProfile()
    }

    /**
     * All three conditions must hold: no premium subscription, the profile asks for the banner,
     * and remote config enables the paywall. A null profile gives false.
     */
    suspend fun showBannerForPreviewUser(): Boolean {
        return !subscriptionsManager.hasPremium()
                && profile?.shouldShowPremiumBanner() == true
                && Firebase.remoteConfig.getBoolean("is_paywall_available")
    }

    /**
     * Runs without waiting on GlobalScope. It reloads the profile, stamps lastBannerAccess, writes
     * the row, then reloads so the field matches what was stored. cachedAt is not touched, so
     * cache freshness is unchanged.
     */
    fun updateLastBannerAccessProfile() {
        GlobalScope.launch(Dispatchers.IO) {
            profile = getProfile()
            profile?.run {
                lastBannerAccess = Instant.now()
                db.profileDao().insert(this)
            }
            updateProfile()
        }
    }

    /**
     * A success with no data counts as "does not exist". Server failures and network errors both
     * give the network error message.
     */
    suspend fun checkEmailExists(email: String): ResourceState<Boolean> = withContext(Dispatchers.IO) {
       return@withContext when (val response = anyplayAuthApi.checkEmail(email)) {
            is ApiResult.Success -> {
                ResourceState.Success(response.data?.userExists == true)
            }
            is ApiResult.Failure -> {
                ResourceState.Error(message = appContext.getString(R.string.cmn_error_network_fetch))
            }
            ApiResult.NetworkError -> {
               ResourceState.Error(message = appContext.getString(R.string.cmn_error_network_fetch))
            }
        }
    }

    /**
     * Only asks the server to send a link; no session is created. A server failure shows its
     * detail text on the email field, or an empty string when there is none.
     */
    fun requestMagickLink(email: String): Flow<ResourceState<Unit>> = flow {
        emit(ResourceState.Loading())
        val response = anyplayAuthApi.requestMagicLink(
                SignInRequest(
                        data = SignInRequest.AuthData(
                                provider = AUTH_PROVIDER_EMAIL,
                                magicToken = true,
                                email = email,
                        ))
        )
        when (response) {
            is ApiResult.Success -> {
                emit(ResourceState.Success(Unit))
            }
            is ApiResult.Failure -> {
                emit(ResourceState.ValidationError(hashMapOf(
                        PROFILE_FIELD_EMAIL to response.errorResponse?.detail.orEmpty())))
            }
            ApiResult.NetworkError -> {
                emit(ResourceState.ValidationError(hashMapOf(
                        PROFILE_FIELD_EMAIL to appContext.getString(R.string.cmn_error_network_fetch))))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * signUp is always false here, so a magic-link sign-in never tracks a sign-up. The link token
     * is passed to the failure analytics.
     */
    @Suppress("DEPRECATION")
    fun signInWithMagicLink(token: String): Flow<ResourceState<Unit>> = flow {
        emit(ResourceState.Loading())
        val result = anyplayAuthApi.signInWithMagicLink(token)
        when (result) {
            is ApiResult.Success -> {
                createUserSession(result.headers)
                result.data?.apply { signInSuccess(this, false, AUTH_PROVIDER_EMAIL) }
                emit(ResourceState.Success(Unit))
            }
            is ApiResult.Failure -> {
                val title = result.errorResponse?.title ?: result.errorResponse?.detail ?: "Unknown error"
                analyticsService.trackLoginFail("Magic", title, token)
                // The message falls back from detail to title, and then to the generic password
                // text.
                emit(ResourceState.ValidationError(mapOf(
                        PROFILE_FIELD_PASSWORD to (result.errorResponse?.detail ?: result.errorResponse?.title ?: appContext.getString(R.string.auth_sign_in_email_password_error)))))
            }
            is ApiResult.NetworkError -> {
                val title = appContext.getString(R.string.cmn_error_network_fetch)
                analyticsService.trackLoginFail("Magic", title, token)
                emit(ResourceState.ValidationError(mapOf(
                        PROFILE_FIELD_PASSWORD to appContext.getString(R.string.cmn_error_network_fetch))))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Runs without waiting on GlobalScope, and the API result is ignored.
     */
    fun startPlayback(audiobookId: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            anyplayAPI.startPlayback(audiobookId = AudiobookId(audiobookId))
        }
    }

    /**
     * Sends the token, which may be null, as a one-element list. While signed out nothing is sent.
     */
    suspend fun updatePushToken(token: String?) {
        if (isSignedIn()) {
            anyplayAPI.updateProfile(ProfileUpdateDto(profile = ProfileFieldsDto.FcmTokenDto(fcmToken = listOf(token))))
        }
    }

    /**
     * A success whose data is missing, or does not convert, is reported as the network error
     * resource. A server failure uses detail, then title, then an empty string.
     */
    fun getConsumptionStats(): Flow<ResourceState<ConsumptionStats>> = flow {
        emit(ResourceState.Loading())
        when (val result = anyplayAPI.getConsumptionStats()) {
            is ApiResult.Success -> {
                result.data?.toConsumptionStats()?.run {
                    emit(ResourceState.Success(this))
                } ?: kotlin.run {
                    emit(ResourceState.Error(messageRes = R.string.cmn_error_network_fetch))
                }
            }
            is ApiResult.Failure -> {
                emit(ResourceState.Error(message = result.errorResponse?.detail ?: result.errorResponse?.title.orEmpty()))
            }
            is ApiResult.NetworkError -> {
                emit(ResourceState.Error(messageRes = R.string.cmn_error_network_fetch))
            }
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Runs the restore again, so a session that was stuck in Error can become Authenticated once
     * the profile loads.
     */
    suspend fun retryFetchProfile() {
        restoreUserSession()
    }

    /**
     * Returns false while no profile is loaded.
     */
    fun isAdmin(): Boolean {
        return profile?.isAdmin == true
    }
}
