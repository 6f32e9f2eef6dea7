package audio.anyplay.core

import android.Manifest
import androidx.work.testing.WorkManagerTestInitHelper
import audio.anyplay.domain.profile.UserSessionDao
import audio.anyplay.features.AppStart
import kotlinx.coroutines.runBlocking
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
        // The session DataStore is one per process: a session an earlier test stored would start this
        // app signed in, where a fresh install starts signed out.
        runBlocking { UserSessionDao(this@TestAnyplayApp).delete() }
        super.onCreate()
    }
}
