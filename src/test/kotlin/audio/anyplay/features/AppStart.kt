package audio.anyplay.features

import android.Manifest
import android.app.Application
import android.os.Looper
import audio.anyplay.domain.BuildConfig
import androidx.test.core.app.ApplicationProvider
import audio.anyplay.domain.analytics.AnalyticsModule
import audio.anyplay.domain.domainModule
import audio.anyplay.domain.profile.profileModule
import audio.anyplay.domain.subscriptions.subscriptionModule
import audio.anyplay.features.discover.discoverUIModule
import audio.anyplay.features.my.forYouModule
import audio.anyplay.features.onboarding.onboardingModule
import audio.anyplay.features.playlist.add.addPlaylistModule
import audio.anyplay.features.profile.profileUIModule
import audio.anyplay.features.search.searchUIModule
import audio.anyplay.features.subscription.subscriptionUIModule
import audio.anyplay.network.networkModule
import com.google.firebase.FirebaseApp
import io.branch.referral.Branch
import io.customer.sdk.CustomerIO
import io.customer.sdk.data.model.Region
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.net.URI

/**
 * Starts what AnyplayApp.onCreate starts (Firebase, Branch, Customer.io, Koin with the app's
 * modules that are in the build) against the stub backend at the address BuildConfig names.
 */
object AppStart {
    private var server: StubServer? = null

    fun start(): Application {
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        server = StubServer(URI(BuildConfig.API_URL).port).start()
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        Branch.getAutoInstance(app)
        CustomerIO.Builder(siteId = "site", apiKey = "key", appContext = app).setRegion(Region.EU).build()
        startKoin {
            androidContext(app)
            modules(listOf(onboardingModule, networkModule, domainModule, profileModule, subscriptionModule,
                AnalyticsModule, profileUIModule, searchUIModule, discoverUIModule, addPlaylistModule,
                subscriptionUIModule, forYouModule))
        }
        return app
    }

    fun stop() {
        stopKoin()
        server?.close()
    }

    /** Runs the main looper until [done] holds (work on other threads may feed it), at most 10 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
