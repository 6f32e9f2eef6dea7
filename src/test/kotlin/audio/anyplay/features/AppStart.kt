package audio.anyplay.features

import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.NetworkCapabilities
import android.net.ConnectivityManager
import android.Manifest
import android.app.Application
import android.os.Looper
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
import audio.anyplay.network.INTERCEPTOR_LOGGING
import audio.anyplay.network.networkModule
import com.google.firebase.FirebaseApp
import com.segment.analytics.Analytics
import io.branch.referral.Branch
import okhttp3.Interceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import io.customer.sdk.CustomerIO
import io.customer.sdk.data.model.Region
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

/**
 * Starts what AnyplayApp.onCreate starts (Firebase, Branch, Customer.io, Koin with the app's
 * modules that are in the build) against the stub backend at the address BuildConfig names.
 */
object AppStart {
    val server: StubServer by lazy { StubServer(port = java.net.ServerSocket(0).use { it.localPort }).start() }

    /** The app's calls go to BuildConfig's address; this keeps the host and moves them to [server]'s port. */
    private val toTestServer = module(override = true) {
        single<Interceptor>(named(INTERCEPTOR_LOGGING)) {
            Interceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(request.url.newBuilder().port(server.port).build()).build())
            }
        }
    }

    /**
     * What AnyplayApp starts before Koin (Firebase, Branch, Customer.io), with INTERNET granted as on a
     * device, background failures kept from ending the JVM and no earlier test's Segment client left.
     */
    fun startSdks(): Application {
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        Branch.getAutoInstance(app)
        CustomerIO.Builder(siteId = "site", apiKey = "key", appContext = app).setRegion(Region.EU).build()
        resetSegment()
        return app
    }

    /** On mobile data with validated internet (ExoPlayer's requirements ask for it). */
    fun onMobileData(app: Application) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
    }

    fun start(): Application {
        val app = startSdks()
        server
        startKoin {
            androidContext(app)
            modules(listOf(onboardingModule, networkModule, domainModule, profileModule, subscriptionModule,
                AnalyticsModule, profileUIModule, searchUIModule, discoverUIModule, addPlaylistModule,
                subscriptionUIModule, forYouModule, toTestServer))
        }
        return app
    }

    /** Stops Koin and lets a later test build AnalyticsService again (Segment keeps one client per key and process). */
    fun stop() {
        stopKoin()
        resetSegment()
    }

    /** Releases Segment's process-wide client, which an earlier AnalyticsService may have left. */
    fun resetSegment() {
        val field = Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }
        val segment = field.get(null) as Analytics? ?: return
        field.set(null, null)
        segment.shutdown()
        // Its set-up may still come to the main looper in a later test, which then finds no integrations to run.
        val integrations = Analytics::class.java.getDeclaredField("integrations").apply { isAccessible = true }
        if (integrations.get(segment) == null) integrations.set(segment, emptyMap<String, Any>())
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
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

    /** Signs in through the sign-in screen's view model, as a user would. */
    fun signIn(email: String, password: String) {
        val vm = org.koin.core.context.GlobalContext.get().get<audio.anyplay.features.onboarding.OnboardingViewModel>()
        vm.openSignIn(false)
        waitFor { vm.isSignUp.value == false }
        vm.email.value = email
        vm.password.value = password
        vm.signInOrSignUp()
        val session = org.koin.core.context.GlobalContext.get().get<audio.anyplay.domain.profile.SessionManager>()
        waitFor { session.isSignedIn() && session.profile != null }
    }
}
