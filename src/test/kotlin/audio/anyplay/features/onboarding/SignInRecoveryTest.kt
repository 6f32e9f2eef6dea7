/*
 * Covers two recovery paths of sign-in on the full app. In one, three wrong passwords in a row
 * lead to a sign-in link from the server and the password-failure sheet. In the other, a restart
 * with a stored session but no cached profile and no server lands on the retry screen. A stub
 * server is then restarted on the same port with the same store, and retry reaches home. app is
 * set in each test and closed afterwards.
 */
package audio.anyplay.features.onboarding

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.core.MainActivity
import audio.anyplay.core.SignedInApp
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.features.AppStart
import audio.anyplay.features.onboarding.fragments.PasswordFailureBottomSheetFragment
import audio.anyplay.features.onboarding.fragments.PromoFragment
import audio.anyplay.features.onboarding.fragments.RetryFragment
import audio.anyplay.features.onboarding.fragments.SignInEmailFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Job 6's password-failure sheet and job 10's retry screen. */
@RunWith(RobolectricTestRunner::class)
class SignInRecoveryTest {
    private lateinit var app: SignedInApp

    @After
    fun stop() = app.close()

    @Test
    fun thirdWrongPasswordSendsASignInLinkAndShowsThePasswordFailureSheet() {
        // The session's DataStore outlives a test in this JVM: a session an earlier test left would start this one signed in.
        GlobalContext.get().get<SessionManager>().signOut("test")
        // A signed-out start lands on the promo screen.
        app = SignedInApp(signIn = false)
        // The account exists, so only the password is wrong.
        app.server.store.createUser(SignedInApp.EMAIL, SignedInApp.PASSWORD, "Rea", "Der", "email")
        app.shown<PromoFragment>().requireView().findViewById<View>(R.id.promoSignIn).performClick()
        val signIn = app.shown<SignInEmailFragment>().requireView()
        signIn.findViewById<TextView>(R.id.authEmail).text = SignedInApp.EMAIL
        signIn.findViewById<TextView>(R.id.authPassword).text = "wrong-password"
        val vm = app.activity.getViewModel<OnboardingViewModel>()
        // Each attempt waits out its Loading state, so the three failures are counted one by one
        // and do not overlap.
        repeat(3) {
            signIn.findViewById<View>(R.id.floatingActionButton).performClick()
            app.waitFor { vm.authState.value !is ResourceState.Loading }
        }
        var sheet: PasswordFailureBottomSheetFragment? = null
        app.waitFor {
            // The sheet is added to the sign-in fragment's own manager under "MAGIC_LINK_SENT"; it
            // is looked up afresh each poll because it appears later.
            sheet = app.shown<SignInEmailFragment>().parentFragmentManager.findFragmentByTag("MAGIC_LINK_SENT") as PasswordFailureBottomSheetFragment?
            sheet?.isResumed == true && app.server.store.magicTokens.isNotEmpty()
        }
        // The sheet must name the address the link went to.
        assertEquals(SignedInApp.EMAIL, sheet!!.requireView().findViewById<TextView>(R.id.dialogEmail).text.toString())
    }

    @Test
    fun signedInStartWhoseProfileCannotBeFetchedShowsRetryAndRetryReachesHome() {
        app = SignedInApp()
        // The next start finds the stored session but no cached profile, and the server does not answer.
        runBlocking { GlobalContext.get().get<AppDatabase>().profileDao().removeProfile() }
        // Closing the server makes that fetch fail.
        app.server.close()
        AppStart.stop()
        // Re-runs app start-up after AppStart.stop(), as a cold start with the stored session.
        app.app.onCreate()
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = restarted.findNavController(R.id.mainNavigation)
        // The restarted activity must show the retry screen.
        val retry = app.shown<RetryFragment>(restarted)

        // Same port and same store, so the app's configured server address and its data answer
        // again.
        val server = StubServer(app.server.port, app.server.store).start()
        try {
            retry.requireView().findViewById<View>(R.id.authMagicLink).performClick()
            app.waitFor { nav.currentDestination?.id == R.id.headerFragment }
        } finally {
            // Closed even if the wait fails, so the port is freed.
            server.close()
        }
    }
}
