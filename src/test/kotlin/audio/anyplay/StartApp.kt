package audio.anyplay

import android.graphics.Bitmap
import android.graphics.Canvas
import audio.anyplay.core.SignedInApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start (README), not a test: Robolectric hosts AnyplayApp and MainActivity against the
 * stub backend at the app's API_URL; the screen it reaches is saved as a PNG whose path is printed.
 * With -Dstart.email and -Dstart.password that account is made on the stub backend (it starts with no
 * accounts) and signed in through the app's own sign-in, so the home screen shows.
 * Its name is outside Surefire's test patterns: it runs only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        val email = System.getProperty("start.email")
        SignedInApp(email != null, email ?: "", System.getProperty("start.password", "")).use { app ->
            val end = System.currentTimeMillis() + 5_000
            app.waitFor { System.currentTimeMillis() > end }
            val view = app.activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File(System.getProperty("start.png", "target/start/screen.png")).absoluteFile
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen saved: $file")
        }
    }
}
