package audio.anyplay.core

import android.Manifest
import androidx.work.testing.WorkManagerTestInitHelper
import audio.anyplay.domain.profile.UserSessionDao
import audio.anyplay.features.AppStart
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric's host for AnyplayApp (picked by its name): grants what the device would (INTERNET),
 * starts WorkManager as its manifest provider would, starts with no stored session (as a fresh
 * install), and keeps Firebase's background failures from ending the test JVM.
 */
class TestAnyplayApp : AnyplayApp() {
    private var restarted = false

    override fun onCreate() {
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET)
        WorkManagerTestInitHelper.initializeTestWorkManager(this)
        AppStart.resetSegment()
        // A fresh install stores no session; the session DataStore is one per process and may hold an earlier test's.
        // A second onCreate (a test's restart) keeps what the first one stored.
        if (!restarted) runBlocking { UserSessionDao(this@TestAnyplayApp).delete() }
        restarted = true
        super.onCreate()
    }
}
