/*
 * Bootstraps process-wide services once at startup: Firebase with Crashlytics, Branch, the
 * Customer.io client, a forced dark theme, and then the Koin graph of feature and domain modules.
 * Once Koin is running, it reads the stored session from SessionManager to tag analytics with the
 * signed-in user. It also asks Firebase Messaging for a push token and forwards that token to the
 * session and to Customer.io in the background. Crashlytics log lines bracket the whole sequence,
 * so a crash during startup shows how far it got.
 */
package audio.anyplay.core

import android.app.Application
import android.view.autofill.AutofillManager
import androidx.appcompat.app.AppCompatDelegate
import audio.anyplay.domain.analytics.AnalyticsModule
import audio.anyplay.domain.analytics.AnalyticsService
import audio.anyplay.domain.background.backgroundModule
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.domain.profile.profileModule
import audio.anyplay.domain.subscriptions.subscriptionModule
import audio.anyplay.domain.domainModule
import audio.anyplay.features.browse.browseModule
import audio.anyplay.features.discover.discoverUIModule
import audio.anyplay.features.download.downloadModule
import audio.anyplay.features.my.forYouModule
import audio.anyplay.features.onboarding.onboardingModule
import audio.anyplay.features.player.playerUiModule
import audio.anyplay.features.playlist.add.addPlaylistModule
import audio.anyplay.features.profile.profileUIModule
import audio.anyplay.features.search.searchUIModule
import audio.anyplay.features.subscription.subscriptionUIModule
import audio.anyplay.network.networkModule
import audio.anyplay.player.playerModule
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.initialize
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import io.branch.referral.Branch
import io.customer.sdk.CustomerIO
import io.customer.sdk.data.model.Region
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.koin.androidContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.startKoin
import timber.log.Timber

@Suppress("unused")
open class AnyplayApp : Application(), KoinComponent {

    override fun onCreate() {
        super.onCreate()
        // Plants the Timber tree before any other setup; AnyplayCrashReportingTree's log method
        // does nothing, so Timber calls made anywhere in the app produce no output.
        enableStrictMode()
        // Firebase is initialized before FirebaseCrashlytics.getInstance() on the next line and
        // before the Messaging call further down.
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().log("Start app onCreate")

        Branch.getAutoInstance(this)

        // Builds the Customer.io instance in the EU region; the token callback below reaches it
        // through CustomerIO.instance(), so it has to exist before that callback can run.
        CustomerIO.Builder(
            siteId = "YOUR_SITE_ID",
            apiKey = "YOUR_API_KEY",
            appContext = this
        ).setRegion(Region.EU).build()

        // Forces the dark theme for every activity, whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

        // Koin is started before any get() call below, because get() resolves from the global Koin
        // context.
        startKoin {
            androidContext(this@AnyplayApp)
            // All modules are loaded in one call, so a definition in one module can depend on a
            // definition in another whatever their order in this list.
            modules(
                listOf(
                    onboardingModule,
                    networkModule,
                    domainModule,
                    playerModule,
                    browseModule,
                    searchUIModule,
                    discoverUIModule,
                    profileModule,
                    profileUIModule,
                    forYouModule,
                    addPlaylistModule,
                    subscriptionUIModule,
                    subscriptionModule,
                    AnalyticsModule,
                    playerUiModule,
                    downloadModule,
                    backgroundModule
                )
            )
        }

        setupRemoteConfig()

        // Resolved once and captured by the token callback below, so that callback uses this same
        // instance.
        val koinScope = get<SessionManager>()

        val isSignedIn = koinScope.isSignedIn()
        val userId = koinScope.userId()


        // Analytics is tagged only when both checks pass; a signed-out user or a null id leaves
        // analytics untouched.
        if (isSignedIn && userId != null) {
            val analyticsService = get<AnalyticsService>()
            analyticsService.setUserId(userId, koinScope.profile)
        }


        // The token arrives asynchronously, usually after onCreate has returned; a failed task is
        // dropped without a retry.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                // Получения FCM-токена не удалось
                return@addOnCompleteListener
            }
            val result = task.result
            // A null token is skipped; a non-null one is sent to the session and to Customer.io on
            // Dispatchers.IO, which keeps both calls off the thread that delivers the listener.
            result?.let { token ->
                GlobalScope.launch(Dispatchers.IO) {
                    koinScope.updatePushToken(token)
                    CustomerIO.instance().registerDeviceToken(token).execute()
                }
            }
        }

        // getSystemService can return null, and in that case the safe call skips the disable step.
        getSystemService(AutofillManager::class.java)?.apply {
            disableAutofillServices()
        }
        FirebaseCrashlytics.getInstance().log("End app onCreate")
    }

    private fun setupRemoteConfig() {
        Firebase.initialize(this)
        val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig
        remoteConfig.setConfigSettingsAsync(
            remoteConfigSettings {
                // 3600 seconds, so fetchAndActivate reuses cached values for up to one hour before
                // going back to the server.
                minimumFetchIntervalInSeconds = 3600
            }
        )
        // The returned task is not awaited, so fetched values may become active only after
        // onCreate has finished.
        remoteConfig.fetchAndActivate()
    }

    private fun enableStrictMode() {
        Timber.plant(
            AnyplayCrashReportingTree()
        )
    }
}
