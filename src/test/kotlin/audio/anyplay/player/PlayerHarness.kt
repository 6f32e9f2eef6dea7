package audio.anyplay.player

import audio.anyplay.features.AppStart
import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.domain.analytics.AnalyticsModule
import audio.anyplay.domain.background.backgroundModule
import audio.anyplay.domain.domainModule
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.profile.profileModule
import audio.anyplay.domain.subscriptions.subscriptionModule
import audio.anyplay.features.player.playerUiModule
import audio.anyplay.network.INTERCEPTOR_LOGGING
import audio.anyplay.network.networkModule
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.firebase.FirebaseApp
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.EntitlementInfos
import com.revenuecat.purchases.PeriodType
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.Store
import com.segment.analytics.Analytics
import io.branch.referral.Branch
import io.customer.sdk.CustomerIO
import java.io.Closeable
import java.net.ServerSocket
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.last
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import okhttp3.Interceptor
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.StubServer

/**
 * The player's world as AnyplayApp builds it: Firebase, Branch, Customer.io, the app's Koin modules,
 * and the stub backend (on a free port, where the app's calls are moved). The test thread is the
 * main thread, so work that resumes on Dispatchers.Main is awaited by idling the main looper.
 */
class PlayerHarness : Closeable {
    val app: Application = ApplicationProvider.getApplicationContext()
    val server = StubServer(ServerSocket(0).use { it.localPort }).start()
    val koin: Koin

    /** The app calls the address BuildConfig names; this keeps its host and moves the calls to [server]'s port. */
    private val toServer = module(override = true) {
        single<Interceptor>(named(INTERCEPTOR_LOGGING)) {
            Interceptor { it.proceed(it.request().newBuilder().url(it.request().url.newBuilder().port(server.port).build()).build()) }
        }
    }

    init {
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // On mobile data with validated internet (ExoPlayer's download requirements ask for it).
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR); shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        Branch.getAutoInstance(app)
        CustomerIO.Builder("site", "key", app).build()
        resetSegment()
        koin = startKoin {
            androidContext(app)
            modules(networkModule, domainModule, profileModule, subscriptionModule, AnalyticsModule, backgroundModule,
                playerModule, playerUiModule, toServer)
        }.koin
    }

    /** Idles the main looper until [done] holds, for at most [seconds]. */
    fun until(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    fun <T> await(block: suspend () -> T): T {
        val job = GlobalScope.async(Dispatchers.IO) { block() }
        until { job.isCompleted }
        return job.getCompleted()
    }

    fun signUp(email: String, premium: Boolean = false) {
        assertTrue(await { koin.get<SessionManager>().signInWithEmail(email, "secret1", "Ann Lee", true).last() } is ResourceState.Success)
        val now = Date()
        val paid = EntitlementInfos(mapOf("premium" to EntitlementInfo("premium", true, true, PeriodType.NORMAL, now, now, null,
            Store.PLAY_STORE, "monthly", null, null)))
        // The billing stand-in answers unpaid; only a test makes a customer paid.
        Purchases.sharedInstance.customerInfo = if (premium) CustomerInfo(paid, setOf("monthly"), null) else CustomerInfo.UNPAID
    }

    override fun close() {
        runCatching { koin.get<Cache>().release() }
        LinkedMediaSession.sessions.clear()
        stopKoin()
        resetSegment()
        server.close()
    }

    /** Segment allows one client per process; each test builds the app's AnalyticsService anew. */
    private fun resetSegment() {
        AppStart.resetSegment()
    }
}
