/*
 * Exercises onboarding through the view models, with the app started fresh for each test by
 * AppStart. Sign-up, wrong and right passwords and magic-link sign-in run on OnboardingViewModel
 * from Koin. The password-reset dialog is shown on a plain activity and rotated. Empty
 * observeForever observers keep each LiveData the test reads active. Results are checked in the
 * stub server's store and in SessionManager.
 */
package audio.anyplay.features.onboarding

import android.app.Application
import android.os.Build
import audio.anyplay.R
import audio.anyplay.common.architecture.NavigationCommand
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.common.architecture.ScreenAction
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.features.AppStart
import audio.anyplay.features.AppStart.waitFor
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import audio.anyplay.features.profile.PasswordResetViewModel
import audio.anyplay.features.profile.fragments.PasswordResetLinkDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingTest {
    /**
     * Each test gets a started app and Koin, torn down after it.
     */
    @Before
    fun start() { AppStart.start() }

    @After
    fun stop() = AppStart.stop()

    /**
     * Read on every access, so the getter always reaches the context started for the current test.
     */
    private val koin get() = GlobalContext.get()

    @Test
    fun signUpWithEmailThenSignInAgainWithWrongAndRightPassword() {
        val vm = koin.get<OnboardingViewModel>()
        // Empty observers keep these LiveData active, so their values are set and readable in
        // waitFor.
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
        // GoToHome and a signed-in session together show the account was created and used.
        waitFor { vm.screenActions.value == ScreenAction.GoToHome }
        val session = koin.get<SessionManager>()
        assertTrue(session.isSignedIn())
        // The sign-in registered the reader's device.
        assertEquals(listOf(Build.MODEL to "Android"), AppStart.server.store.userByEmail("new@example.org")!!.devices)

        // Signed out so the same view model can take the sign-in path.
        session.signOut("test")
        vm.openSignIn(false)
        // Observed before the failing attempt, so the message is computed when the error comes.
        vm.passwordValidationMessage.observeForever { }
        waitFor { vm.isSignUp.value == false }
        vm.password.value = "wrong-password"
        vm.signInOrSignUp()
        // The wrong password must end in Error, not stay Loading.
        waitFor { vm.authState.value is ResourceState.Error }
        assertTrue(vm.passwordValidationMessage.value!!.isNotEmpty())
        vm.password.value = "secret1"
        vm.signInOrSignUp()
        waitFor { vm.screenActions.value == ScreenAction.GoToHome && session.isSignedIn() }
    }

    @Test
    fun magicLinkIsRequestedByEmailAndItsTokenSignsIn() {
        // The account exists before the link is requested.
        AppStart.server.store.createUser("link@example.org", "secret1", "Lin", "Kay", "email")
        val vm = koin.get<OnboardingViewModel>()
        vm.screenActions.observeForever { }
        vm.email.value = "link@example.org"
        vm.requestMagickLink()
        // Success alone is not enough; the server must also hold a token.
        waitFor { vm.authState.value is ResourceState.Success && AppStart.server.store.magicTokens.isNotEmpty() }
        // single() fails unless exactly one token was issued.
        vm.signInWithMagicLink(AppStart.server.store.magicTokens.keys.single())
        waitFor { vm.screenActions.value == ScreenAction.GoToHome && koin.get<SessionManager>().isSignedIn() }
    }

    @Test
    fun forgotPasswordDialogSendsTheResetLink() {
        val user = AppStart.server.store.createUser("reset@example.org", "secret1", "Re", "Set", "email")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The email address goes into the constructor; the rebuilt dialog must still use it.
        PasswordResetLinkDialogFragment("reset@example.org").show(controller.get().supportFragmentManager, "RESET_PASSWORD")
        // Rotated while it shows: the framework rebuilds the dialog, which still names the address.
        val activity = controller.recreate().get()
        // Waits until the restored fragment has rebuilt its dialog.
        waitFor { activity.supportFragmentManager.findFragmentByTag("RESET_PASSWORD")?.let { (it as DialogFragment).dialog } != null }
        val dialog = (activity.supportFragmentManager.findFragmentByTag("RESET_PASSWORD") as DialogFragment).dialog as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The view model comes from the recreated activity.
        val vm = activity.getViewModel<PasswordResetViewModel>()
        vm.alert.observeForever { }
        waitFor { vm.alert.value == R.string.profile_password_link_sent }
        // The stored reset token maps to the right user, and only one was made.
        assertEquals(listOf(user.id), AppStart.server.store.resetTokens.values.toList())
    }
}
