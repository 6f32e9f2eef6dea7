// Stand-in for the sign-in pickers that can't answer under Robolectric: Google Play services' account
// picker (the activity GoogleSignInClient.signInIntent opens) and the Facebook login dialog/app.
// It gives the answer such a picker would for an account named by its e-mail; everything after it
// is the app's own code (PromoFragment, OnboardingViewModel, the token sent to the server).
// How it is switched in (tests, or the start harness): Robolectric records the picker's intent
// instead of opening it, and the harness answers it:
//   Google:   shadowOf(activity).receiveResult(signInIntent, Activity.RESULT_OK, SignInPicker.google(email))
//   Facebook: promoFragment.facebookCallback.onSuccess(SignInPicker.facebook(context, email))
package stubs.signin

import android.content.Context
import android.content.Intent
import audio.anyplay.R
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import java.util.Date
import java.util.UUID

object SignInPicker {

    private const val HOUR_MS = 60 * 60 * 1000L

    /** The result data of the Google account picker for the chosen account. */
    fun google(email: String): Intent {
        val id = UUID.nameUUIDFromBytes(email.toByteArray()).toString()
        // The library's own factory (zaa: id, id token, e-mail, display name, given and family name,
        // photo, expiry in seconds, obfuscated id, granted scopes), the one it builds accounts with.
        val account = GoogleSignInAccount.zaa(
            id, "google-id-token:$email", email, email.substringBefore('@'), null, null, null,
            (System.currentTimeMillis() + HOUR_MS) / 1000, id, emptySet<Scope>(),
        )
        return Intent().putExtra("googleSignInAccount", account)
    }

    /** What the Facebook login dialog hands the registered callback for the chosen account. */
    fun facebook(context: Context, email: String): LoginResult {
        val token = AccessToken(
            accessToken = "facebook-access-token:$email",
            applicationId = context.getString(R.string.facebook_app_id),
            userId = UUID.nameUUIDFromBytes(email.toByteArray()).toString(),
            permissions = listOf("email"),
            declinedPermissions = emptyList(),
            expiredPermissions = emptyList(),
            accessTokenSource = AccessTokenSource.FACEBOOK_APPLICATION_WEB,
            expirationTime = Date(System.currentTimeMillis() + HOUR_MS),
            lastRefreshTime = Date(),
            dataAccessExpirationTime = Date(System.currentTimeMillis() + HOUR_MS),
        )
        return LoginResult(token, null, setOf("email"), emptySet())
    }
}
