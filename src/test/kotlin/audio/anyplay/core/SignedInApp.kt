package audio.anyplay.core

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.media.MediaBrowserServiceCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import audio.anyplay.R
import audio.anyplay.domain.BuildConfig
import audio.anyplay.features.AppStart
import audio.anyplay.player.PlaybackService
import java.io.Closeable
import java.net.URI
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * The program as README's start runs it: the stub backend on the app's API port, AnyplayApp (Robolectric's
 * TestAnyplayApp), a reader signed in through the app's own sign-in, and MainActivity at home.
 */
class SignedInApp(signIn: Boolean = true, email: String = EMAIL, password: String = PASSWORD) : Closeable {
    val server = StubServer(URI(BuildConfig.API_URL).port).start()
    val app: Application = ApplicationProvider.getApplicationContext()
    val activity: MainActivity
    val nav: NavController
    val service: PlaybackService = Robolectric.buildService(PlaybackService::class.java).create().get()
    private val clock = HostClock()

    init {
        try {
            // What the device does on bindService: the player screen's media browser reaches the service.
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java),
                service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
            if (signIn) {
                server.store.createUser(email, password, "Rea", "Der", "email")
                AppStart.signIn(email, password)
            }
            activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            nav = activity.findNavController(R.id.mainNavigation)
            val start = if (signIn) R.id.headerFragment else R.id.promoFragment
            runCatching { waitFor { nav.currentDestination?.id == start } }
                .onFailure { throw IllegalStateException("start stopped at ${nav.currentDestination?.label}", it) }
        } catch (failed: Throwable) {
            close()
            throw failed
        }
    }

    /**
     * Runs the main looper, its clock moving with real time, until [done] holds (at most 20 s of waiting). With
     * [glance], [done] is checked each tenth of a second of the clock, so a short message is seen however slow a step.
     */
    fun waitFor(done: () -> Boolean) = waitFor(false, done)

    fun waitFor(glance: Boolean, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (glance) { if (clock.step(done)) return } else clock.step()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Follows [directions] as the app does and returns the destination's fragment once it is resumed. */
    inline fun <reified T : Fragment> open(directions: NavDirections): T {
        nav.navigate(directions)
        return shown()
    }

    /** The [T] that [activity]'s nav host shows, once resumed (right after navigating, the screen before it still is). */
    inline fun <reified T : Fragment> shown(activity: MainActivity = this.activity): T {
        var fragment: Fragment? = null
        waitFor {
            fragment = activity.supportFragmentManager.findFragmentById(R.id.mainNavigation)
                ?.childFragmentManager?.primaryNavigationFragment
            fragment is T && fragment?.isResumed == true
        }
        return fragment as T
    }

    override fun close() {
        AppStart.stop()
        server.close()
    }

    companion object {
        const val EMAIL = "reader@example.org"
        const val PASSWORD = "secret1"
    }
}

/**
 * The host's clock (SystemClock, by which the app's and ExoPlayer's loopers run) moving with real time, as a
 * device's does: each [step] runs the main looper on by the real time since the last step.
 */
class HostClock {
    private var stepped = System.currentTimeMillis()

    fun step() {
        val now = System.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - stepped))
        stepped = now
    }

    /** Steps a tenth of a second at a time until [done] holds, which drops the rest of the step; whether it held. */
    fun step(done: () -> Boolean): Boolean {
        val now = System.currentTimeMillis()
        var held = false
        while (stepped < now && !held) {
            val slice = minOf(now - stepped, 100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice))
            stepped += slice
            held = done()
        }
        stepped = now
        return held
    }
}
