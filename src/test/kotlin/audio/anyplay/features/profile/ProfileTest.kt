/*
 * Checks the edit-name screen's data binding and save path, with the app started by AppStart
 * before each test and stopped after it. A user is created on the stub server and signed in, and
 * the ProfileManagementViewModel from Koin loads the profile. The fg_profile_edit_name layout is
 * inflated in a bare activity and bound to that view model. A change to firstName must show in the
 * bound field, and clicking Save must change the name in the server's store.
 */
package audio.anyplay.features.profile

import android.app.Application
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.databinding.FgProfileEditNameBinding
import audio.anyplay.features.AppStart
import audio.anyplay.features.AppStart.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileTest {
    @Before
    fun start() { AppStart.start() }

    @After
    fun stop() = AppStart.stop()

    @Test
    fun editNameScreenShowsTheNameAndItsSaveButtonReachesTheServer() {
        AppStart.server.store.createUser("edit@example.org", "secret1", "Ed", "It", "email")
        AppStart.signIn("edit@example.org", "secret1")
        // The same view model instance is then given to the binding.
        val vm = GlobalContext.get().get<ProfileManagementViewModel>()
        // The account screen, which opens the edit-name screen, loads the profile first.
        vm.profileState.observeForever { }
        vm.fetchProfile()
        waitFor { vm.profileState.value is ResourceState.Success }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // As the fragment inflates it: the data-binding mappers find the binding by its layout.
        val binding = DataBindingUtil.inflate<FgProfileEditNameBinding>(activity.layoutInflater, R.layout.fg_profile_edit_name, null, false)
        binding.vm = vm
        // Without a lifecycle owner, the binding does not follow LiveData changes.
        binding.lifecycleOwner = activity
        vm.firstName.value = "Edna"
        // Applies pending bindings now, so the field already holds the new name.
        binding.executePendingBindings()
        assertEquals("Edna", binding.profileEditFirstName.text.toString())
        assertNotNull(binding.dummyToolbar.cmnToolbar)

        // single() fails unless exactly one view reads "Save".
        val save = ArrayList<View>().also { binding.root.findViewsWithText(it, "Save", View.FIND_VIEWS_WITH_TEXT) }.single()
        save.performClick()
        waitFor { AppStart.server.store.userByEmail("edit@example.org")!!.firstName == "Edna" }
    }
}
