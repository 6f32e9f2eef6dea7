package audio.anyplay.core

import android.Manifest
import androidx.work.testing.WorkManagerTestInitHelper
import audio.anyplay.features.AppStart
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric's host for AnyplayApp (picked by its name): grants what the device would (INTERNET),
 * starts WorkManager as its manifest provider would, and keeps Firebase's background failures
 * from ending the test JVM.
 */
class TestAnyplayApp : AnyplayApp() {
    override fun onCreate() {
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        WorkManagerTestInitHelper.initializeTestWorkManager(this)
        AppStart.resetSegment()
        super.onCreate()
    }
}
