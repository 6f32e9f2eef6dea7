package audio.anyplay

import android.app.Application
import android.content.res.Configuration
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.appcompat.app.AppCompatActivity
import audio.anyplay.core.SignedInApp
import audio.anyplay.features.AppStart
import audio.anyplay.features.author.AuthorDetailFragment
import audio.anyplay.features.author.AuthorDetailFragmentArgs
import audio.anyplay.features.playlist.PlaylistDetailFragment
import audio.anyplay.features.playlist.PlaylistDetailFragmentArgs
import audio.anyplay.features.title.details.TitleDetailFragment
import audio.anyplay.features.title.details.TitleDetailFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resources the code names: every layout the binder mapper knows, under the app's theme, and the nav graph's global actions. */
@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    private var app: SignedInApp? = null

    @After
    fun stop() = app?.close() ?: AppStart.stop()

    @Test
    @Config(application = Application::class)
    fun everyMappedLayoutInflatesToItsBindingInEachDensityVariant() {
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        val bindings = mutableSetOf<Class<*>>()
        // mdpi picks layout/, hdpi and xhdpi their own variants of fg_subscribe_v1 and v3 where they exist.
        for (dpi in listOf(160, 240, 320)) {
            // A host each time: ac_main's nav host fragment can't be inflated twice in one activity.
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
            val context = ContextThemeWrapper(activity, R.style.AnyplayTheme)
                .apply { applyOverrideConfiguration(Configuration().apply { densityDpi = dpi }) }
            val inflater = LayoutInflater.from(activity).cloneInContext(context)
            val parent: ViewGroup = FrameLayout(context)
            for (i in 0 until lookup.size()) {
                val layout = context.resources.getResourceEntryName(lookup.keyAt(i))
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, lookup.keyAt(i), parent, false)
                assertNotNull(layout, binding)
                // Each view and include the binding class names was found in the layout, of the class it is cast to.
                binding.javaClass.superclass.declaredFields.filter { java.lang.reflect.Modifier.isPublic(it.modifiers) }
                    .forEach { assertNotNull("$layout@$dpi: ${it.name}", it.get(binding)) }
                bindings += binding.javaClass
            }
        }
        // 99 layouts, fg_subscribe_v1 and v3 with two more variants each.
        assertEquals(103, bindings.size)
    }

    @Test
    fun globalActionsBringTheirArgumentsToTheirDestinations() {
        val app = SignedInApp().also { app = it }
        val to = ContentNavigationGraphDirections
        val title = app.open<TitleDetailFragment>(to.openTitleDetailsFragment(1001))
        assertEquals(TitleDetailFragmentArgs(1001, null), TitleDetailFragmentArgs.fromBundle(title.requireArguments()))
        val playlist = app.open<PlaylistDetailFragment>(to.openPlaylistFragment(playlistId = 501, title = "Editors' Picks", type = null))
        assertEquals(PlaylistDetailFragmentArgs(true, 501, "Editors' Picks", null), PlaylistDetailFragmentArgs.fromBundle(playlist.requireArguments()))
        val author = app.open<AuthorDetailFragment>(to.openAuthorDetailFragment(1, "Mara Lindqvist"))
        assertEquals(AuthorDetailFragmentArgs(1, "Mara Lindqvist"), AuthorDetailFragmentArgs.fromBundle(author.requireArguments()))
        assertEquals(R.id.authorDetailFragment, app.nav.currentDestination?.id)
    }
}
