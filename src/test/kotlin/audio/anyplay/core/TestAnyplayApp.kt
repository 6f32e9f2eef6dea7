package audio.anyplay.core

import android.Manifest
import androidx.work.testing.WorkManagerTestInitHelper
import org.robolectric.Shadows.shadowOf

/**
 * The Application Robolectric starts in AnyplayApp's place: it grants the INTERNET permission that a
 * device grants at install (Segment and RevenueCat check it), and keeps an error on a background thread
 * from ending the JVM (Crashlytics exits when no default handler is set); it starts WorkManager, which a
 * device starts from the manifest's provider and Robolectric doesn't; then AnyplayApp starts as it is.
 */
class TestAnyplayApp : AnyplayApp() {
    override fun onCreate() {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> println("uncaught: $e") }
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        WorkManagerTestInitHelper.initializeTestWorkManager(this)
        super.onCreate()
    }
}
