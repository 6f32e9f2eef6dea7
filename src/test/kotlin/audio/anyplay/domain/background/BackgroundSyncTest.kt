/*
 * Drives the signed-in app against the stub server along two background paths. In the first, a new
 * push token reaches the server, and a "purchase_event" push makes SubscriptionsManager read
 * premium again. In the second, a start_playback call from a second session of the same user
 * reaches this device through the Action Cable socket and ends up as a Mixpanel event. Each test
 * builds its own SignedInApp, and stop closes it after the test.
 */
package audio.anyplay.domain.background

import audio.anyplay.core.buyPremium
import android.database.sqlite.SQLiteDatabase
import android.support.v4.media.session.PlaybackStateCompat
import audio.anyplay.core.SignedInApp
import audio.anyplay.domain.subscriptions.SubscriptionsManager
import audio.anyplay.features.push.PushService
import com.google.firebase.messaging.RemoteMessage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.Cable

/** Push messages and the Action Cable socket, as the signed-in app receives them. */
@RunWith(RobolectricTestRunner::class)
class BackgroundSyncTest {
    /**
     * Assigned first thing in every test, since stop closes it after each one.
     */
    private lateinit var app: SignedInApp

    @After
    fun stop() = app.close()

    @Test
    fun pushTokenReachesTheServerAndAPurchaseEventRefreshesPremium() {
        app = SignedInApp()
        val push = Robolectric.buildService(PushService::class.java).create().get()
        push.onNewToken("device-token")
        val user = app.server.store.userByEmail(SignedInApp.EMAIL)!!
        // The token reaches the server off the test thread, so the test waits until the stub
        // store's user lists it instead of asserting at once.
        app.waitFor { "device-token" in user.pushTokens }

        val subscriptions = GlobalContext.get().get<SubscriptionsManager>()
        assertFalse(subscriptions.isPremium.value)
        // Bought in the store.
        buyPremium()
        push.onMessageReceived(RemoteMessage.Builder("server").addData("type", "purchase_event").build())
        app.waitFor { subscriptions.isPremium.value }
    }

    @Test
    fun playbackStartedOnAnotherDeviceIsDetectedThroughTheCableSocket() {
        app = SignedInApp()
        val user = app.server.store.userByEmail(SignedInApp.EMAIL)!!
        // The socket can only deliver the playback event once all three channels are followed, so
        // the test waits for exactly that set before acting.
        app.waitFor { app.server.cable.followed(user.id) == setOf(Cable.LICENSES, Cable.PLAYLISTS, Cable.USERS) }
        // This device holds a paused book.
        app.service.mediaSession.setPlaybackState(app.service.stateBuilder.setState(PlaybackStateCompat.STATE_PAUSED, 0, 1f).build())

        // A second session of the same user stands for another device, and its tokens sign the
        // POST the way a signed-in client sends them.
        val other = app.server.store.newSession(user)
        val request = Request.Builder().url("http://127.0.0.1:${app.server.port}/api/v2/profiles/start_playback")
            .header("access-token", other.accessToken).header("token-type", "Bearer").header("client", other.client)
            .header("expiry", other.expiry.toString()).header("uid", other.uid)
            .post("""{"audiobook_id":1001}""".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()

        // The app's analytics event reaches Mixpanel's queue.
        app.waitFor {
            // The test passes once a row in Mixpanel's local events table holds both
            // "multiple_playback" and the other session's client. The file may not exist before
            // the first event is queued, hence the exists check.
            val db = app.app.getDatabasePath("mixpanel")
            db.exists() && SQLiteDatabase.openDatabase(db.path, null, SQLiteDatabase.OPEN_READONLY).use {
                it.rawQuery("SELECT data FROM events WHERE data LIKE ?", arrayOf("%multiple_playback%${other.client}%")).use { c -> c.count > 0 }
            }
        }
    }
}
