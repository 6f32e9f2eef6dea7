package audio.anyplay.core

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import audio.anyplay.player.PlaybackService
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.R
import audio.anyplay.domain.BuildConfig
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.features.AppStart
import audio.anyplay.features.title.details.TitleDetailFragmentArgs
import java.net.URI
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/** The program's start: AnyplayApp (the manifest's application) and MainActivity, at the stub backend's address. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = StubServer(URI(BuildConfig.API_URL).port)

    @Before
    fun start() {
        server.start()
        // What the device does on bindService: the player screen's media browser reaches the service.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = Robolectric.buildService(PlaybackService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
    }

    @After
    fun stop() {
        AppStart.stop()
        server.close()
    }

    /** Runs the main looper, its clock moving on, until [done] holds (at most 20 s of waiting). */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun signIn() {
        server.store.createUser("reader@example.org", "secret1", "Rea", "Der", "email")
        AppStart.signIn("reader@example.org", "secret1")
    }

    @Test
    fun signedInStartShowsHomeWithBottomNavigationAndSignOutShowsPromo() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.mainNavigation)
        waitFor { nav.currentDestination?.id == R.id.headerFragment }
        assertEquals(View.VISIBLE, activity.binding!!.mainBottomNavigation.visibility)
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.mainPlayer) != null }

        GlobalContext.get().get<SessionManager>().signOut("test")
        waitFor { nav.currentDestination?.id == R.id.promoFragment }
        assertEquals(View.GONE, activity.binding!!.mainBottomNavigation.visibility)
    }

    @Test
    fun titleDetailsListsTheBookRowsThroughEpoxy() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.mainNavigation)
        waitFor { nav.currentDestination?.id == R.id.headerFragment }
        nav.navigate(R.id.titleDetailFragment, TitleDetailFragmentArgs(1001, null).toBundle())
        waitFor {
            val list = activity.findViewById<RecyclerView?>(R.id.audiobookDetailsList)
            (list?.adapter?.itemCount ?: 0) > 3
        }
    }
}
