package audio.anyplay

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import audio.anyplay.core.MainActivity
import audio.anyplay.domain.BuildConfig
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.player.PlaybackService
import androidx.media.MediaBrowserServiceCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.StubServer
import java.io.File
import java.net.URI

/**
 * The program's start (README), not a test: Robolectric hosts AnyplayApp and MainActivity against the
 * stub backend at the app's API_URL; the screen it reaches is saved as a PNG whose path is printed.
 * With -Dstart.email and -Dstart.password it first signs that account up through the app's own
 * sign-in (the stub backend starts with no accounts), so the home screen shows.
 * Its name is outside Surefire's test patterns: it runs only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val server = StubServer(URI(BuildConfig.API_URL).port).start()
        val email = System.getProperty("start.email")
        if (email != null) {
            val session = GlobalContext.get().get<SessionManager>()
            GlobalScope.launch(Dispatchers.IO) {
                session.signInWithEmail(email, System.getProperty("start.password", ""), email.substringBefore('@'), true).collect()
            }
            idle { session.isSignedIn() }
        }
        // What Android does when MainActivity's media browser binds PlaybackService.
        val app = GlobalContext.get().get<Context>()
        val service = Robolectric.setupService(PlaybackService::class.java)
        shadowOf(app as Application).setComponentNameAndServiceForBindService(ComponentName(app, PlaybackService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle { false }
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("start.png", "target/start/screen.png")).absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved: $file")
        server.close()
    }

    /** Runs the main looper until [done] holds, at most 5 s. */
    private fun idle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
