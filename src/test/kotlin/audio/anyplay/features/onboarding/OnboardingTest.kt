package audio.anyplay.features.onboarding

import android.app.Application
import audio.anyplay.R
import audio.anyplay.common.architecture.NavigationCommand
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.features.AppStart
import audio.anyplay.features.AppStart.waitFor
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTest {
    @Before
    fun start() { AppStart.start() }

    @After
    fun stop() = AppStart.stop()

    private val koin get() = GlobalContext.get()

    @Test
    fun signUpWithEmailThenSignInAgainWithWrongAndRightPassword() {
        val vm = koin.get<OnboardingViewModel>()
        vm.screenActions.observeForever { }
        vm.navigationCommands.observeForever { }
        vm.openSignUp()
        vm.email.value = "new@example.org"
        vm.openPasswordScreen()
        // The email is new: the password step opens.
        waitFor { (vm.navigationCommands.value as? NavigationCommand.To)?.directions?.actionId == R.id.openPasswordFragment }
        vm.password.value = "secret1"
        vm.name.value = "New Reader"
        vm.signInOrSignUp()
        waitFor { vm.screenActions.value == ScreenAction.GoToHome }
        val session = koin.get<SessionManager>()
        assertTrue(session.isSignedIn())

        session.signOut("test")
        vm.openSignIn(false)
        vm.passwordValidationMessage.observeForever { }
        waitFor { vm.isSignUp.value == false }
        vm.password.value = "wrong-password"
        vm.signInOrSignUp()
        waitFor { vm.authState.value is ResourceState.Error }
        assertTrue(vm.passwordValidationMessage.value!!.isNotEmpty())
        vm.password.value = "secret1"
        vm.signInOrSignUp()
        waitFor { vm.screenActions.value == ScreenAction.GoToHome && session.isSignedIn() }
    }
}
