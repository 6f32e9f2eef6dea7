/*
 * Starts the signed-in app in each test and checks MainActivity's start. Home shows with the
 * bottom navigation visible and the player fragment attached, and signing out through Koin's
 * SessionManager returns to promoFragment with the bar hidden. Title details for book 1001 fill
 * their list. app is assigned inside each test and closed by the After step.
 */
package audio.anyplay.core

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.R
import audio.anyplay.domain.profile.SessionManager
import audio.anyplay.features.title.details.TitleDetailFragmentArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The program's start: AnyplayApp (the manifest's application) and MainActivity, at the stub backend's address. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var app: SignedInApp

    @After
    fun stop() = app.close()

    @Test
    fun signedInStartShowsHomeWithBottomNavigationAndSignOutShowsPromo() {
        app = SignedInApp()
        val activity = app.activity
        assertEquals(View.VISIBLE, activity.binding!!.mainBottomNavigation.visibility)
        // Polled rather than asserted once: the wait runs the main looper until the player
        // fragment is in place.
        app.waitFor { activity.supportFragmentManager.findFragmentById(R.id.mainPlayer) != null }

        GlobalContext.get().get<SessionManager>().signOut("test")
        app.waitFor { app.nav.currentDestination?.id == R.id.promoFragment }
        assertEquals(View.GONE, activity.binding!!.mainBottomNavigation.visibility)
    }

    @Test
    fun titleDetailsListsTheBookRowsThroughEpoxy() {
        app = SignedInApp()
        app.nav.navigate(R.id.titleDetailFragment, TitleDetailFragmentArgs(1001, null).toBundle())
        // More than 3 items means rows past the first few have arrived; a missing list or adapter
        // counts as 0 and keeps the wait going.
        app.waitFor {
            val list = app.activity.findViewById<RecyclerView?>(R.id.audiobookDetailsList)
            (list?.adapter?.itemCount ?: 0) > 3
        }
    }
}
