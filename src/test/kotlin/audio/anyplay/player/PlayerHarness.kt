package audio.anyplay.player

import audio.anyplay.core.HostClock
import audio.anyplay.core.buyPremium
import audio.anyplay.features.AppStart
import android.app.Application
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
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import io.branch.referral.Branch
import java.io.Closeable
import java.net.ServerSocket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.last
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import okhttp3.Interceptor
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
    private val clock = HostClock()

    /** The app calls the address BuildConfig names; this keeps its host and moves the calls to [server]'s port. */
    private val toServer = module(override = true) {
        single<Interceptor>(named(INTERCEPTOR_LOGGING)) {
            Interceptor { it.proceed(it.request().newBuilder().url(it.request().url.newBuilder().port(server.port).build()).build()) }
        }
    }

    init {
        AppStart.startSdks()
        AppStart.onMobileData(app)
        koin = startKoin {
            androidContext(app)
            modules(networkModule, domainModule, profileModule, subscriptionModule, AnalyticsModule, backgroundModule,
                playerModule, playerUiModule, toServer)
        }.koin
    }

    /** Runs the main looper, its clock moving with real time, until [done] holds, for at most [seconds]. */
    fun until(seconds: Int = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            clock.step()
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
        if (premium) buyPremium() else Purchases.sharedInstance.customerInfo = CustomerInfo.UNPAID
    }

    override fun close() {
        runCatching { koin.get<Cache>().release() }
        LinkedMediaSession.sessions.clear()
        AppStart.stop()
        server.close()
    }
}
