package audio.anyplay.core

import android.Manifest
import androidx.work.testing.WorkManagerTestInitHelper
import audio.anyplay.features.AppStart
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric's host for AnyplayApp (picked by its name): grants what the device would (INTERNET),
 * starts WorkManager as its manifest provider would, starts with no session as a new process does,
 * and keeps Firebase's background failures from ending the test JVM.
 */
class TestAnyplayApp : AnyplayApp() {
    override fun onCreate() {
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        WorkManagerTestInitHelper.initializeTestWorkManager(this)
        AppStart.resetSegment()
        // Robolectric keeps the app's classes from test to test: the session DataStore, one per process
        // on a device, would still hold the last test's session.
        val store = Class.forName("audio.anyplay.domain.profile.UserSessionDaoKt").getDeclaredField("sessionDataStore\$delegate")
            .apply { isAccessible = true }.get(null)
        store.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(store, null)
        super.onCreate()
    }
}
