package audio.anyplay.features.onboarding

import android.app.Application
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.features.AppStart
import audio.anyplay.features.AppStart.waitFor
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.signin.SignInPicker

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialSignInTest {
    @Before
    fun start() { AppStart.start() }

    @After
    fun stop() = AppStart.stop()

    @Test
    fun googleAndFacebookPickerAnswersSignInOnTheServer() {
        val koin = GlobalContext.get()
        val vm = koin.get<OnboardingViewModel>()
        vm.screenActions.observeForever { }
        val session = koin.get<SessionManager>()

        // What PromoFragment does with the Google account picker's result and the Facebook login result.
        vm.processGoogleResponse(GoogleSignIn.getSignedInAccountFromIntent(SignInPicker.google("gia@example.org")))
        waitFor { vm.screenActions.value == ScreenAction.GoToHome && session.isSignedIn() }
        session.signOut("test")
        vm.processFacebookResponse(SignInPicker.facebook(koin.get(), "fay@example.org").accessToken.token)
        waitFor { session.isSignedIn() }

        assertEquals(listOf("Google", "Facebook"), AppStart.server.store.users.values.map { it.provider }.takeLast(2))
    }
}
