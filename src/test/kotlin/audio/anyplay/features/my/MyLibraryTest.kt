/*
 * Drives the My Library screens on the signed-in test app against the stub server's store. Three
 * extension helpers serve these tests and others: viewsWithText polls a view tree for visible
 * text, dialog searches nested fragment managers for a showing dialog by tag, and choose combines
 * them to tap a bottom-sheet row by its string resource. Each test seeds the store, opens a screen
 * through navigation directions, acts through views, then waits for the store to change. Media
 * session classes are shadowed so playback can start without a real player service.
 */
package audio.anyplay.features.my

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.R
import audio.anyplay.core.SignedInApp
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.features.my.audiobooks.MyAudiobooksFragment
import audio.anyplay.player.LinkedMediaController
import audio.anyplay.player.LinkedMediaSession
import audio.anyplay.player.LinkedTransportControls
import android.content.Intent
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.Playlist

/** The views under [root] showing [text], once there is one. */
fun SignedInApp.viewsWithText(root: () -> View?, text: String): List<View> {
    // findViewsWithText appends into this list, so it keeps what earlier polls found as well.
    val found = ArrayList<View>()
    // The search re-runs on each poll, because root() may return null or an older view until the
    // screen is laid out. Polling stops as soon as any match is shown.
    waitFor(glance = true) { root()?.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT); found.any { it.isShown } }
    // Hidden matches, such as rows in other tabs or pages, are dropped; callers use single() to
    // require exactly one.
    return found.filter { it.isShown }
}

/** The dialog that some fragment of the activity shows under [tag], once it shows. */
fun SignedInApp.dialog(tag: String): DialogFragment {
    // Depth-first search: this manager's tag first, then the child managers of every added
    // fragment, returning the first hit.
    fun find(fm: FragmentManager): DialogFragment? = fm.findFragmentByTag(tag) as? DialogFragment
        ?: fm.fragments.filter { it.isAdded }.firstNotNullOfOrNull { find(it.childFragmentManager) }
    var found: DialogFragment? = null
    // The search restarts on every poll, since the dialog fragment may be added after the wait
    // begins. The wait ends only when its dialog is showing.
    waitFor { found = find(activity.supportFragmentManager); found?.dialog?.isShowing == true }
    return found!!
}

/** Taps the row titled [title] in the bottom sheet menu shown under [tag]. */
fun SignedInApp.choose(tag: String, title: Int) {
    val sheet = dialog(tag)
    // The sheet's window decor view is searched rather than the fragment view, so any row in the
    // sheet's window can match. single() fails on duplicate or missing titles.
    viewsWithText({ sheet.dialog?.window?.decorView }, app.getString(title)).single().performClick()
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LinkedMediaSession::class, LinkedMediaController::class, LinkedTransportControls::class])
class MyLibraryTest {
    /**
     * A new SignedInApp is made for each test instance, and each test gets its own instance.
     */
    private val app = SignedInApp()
    private val store = app.server.store
    /**
     * The account the app is signed in with; the tests read and seed its data by user.id.
     */
    private val user = store.userByEmail(SignedInApp.EMAIL)!!

    @After
    fun stop() = app.close()

    @Test
    fun ongoingBooksListResumePlayAndMarkFinishedFromTheItemMenu() {
        // Two ongoing books: 1001 and 1005.
        store.markStarted(user.id, 1001)
        store.markStarted(user.id, 1005)
        val screen = app.open<MyAudiobooksFragment>(ContentNavigationGraphDirections.openMyAudiobooksFragment(true, PlaylistType.Ongoing))
        val row = app.viewsWithText({ screen.view }, "Midnight Ferry").single().parent as View
        row.findViewById<View>(R.id.audiobookImagePlay).performClick()
        // The play tap must raise book 1005's start count to 2, which ties "Midnight Ferry" to
        // 1005.
        app.waitFor { store.starts[1005] == 2 }
        row.findViewById<View>(R.id.imgOpenAudioBookMenu).performClick()
        app.choose("audiobook_menu", R.string.menu_mark_as_finished)
        // Marking finished moves 1005 to finished, and 1001 must stay ongoing.
        app.waitFor { store.finished[user.id] == listOf(1005) }
        assertEquals(listOf(1001), store.ongoing[user.id])
    }

    @Test
    fun forYouTabsShowMyPlaylistsFavouritesAndFinishedAndOpenThePaywallAndSettings() {
        // A playlist owned by the user, holding book 1002.
        store.playlists[20_001] = Playlist(20_001, "Road trip", null, user.id, mutableListOf(1002))
        store.playlists[user.savedTitlesId]!!.books += 1003
        // These three seeds feed the three tabs checked below.
        store.finished[user.id] = mutableListOf(1004)
        val screen = app.open<ForYouFragment>(ContentNavigationGraphDirections.openForYouFragment())
        // Each tab's own list: my playlists, the favourites playlist, the finished books.
        app.viewsWithText({ screen.view?.findViewById(R.id.cmnRecyclerView) }, "Road trip")
        app.viewsWithText({ screen.view?.findViewById(R.id.playlistAudioBooks) }, "Quiet Mathematics")
        // Page 2 of the tab pager holds the finished list.
        screen.requireView().findViewById<ViewPager>(R.id.forYouTabPages).currentItem = 2
        app.viewsWithText({ screen.view?.findViewById(R.id.ongoingAudiobooks) }, "Salt Roads")

        screen.requireView().findViewById<View>(R.id.bannerButton).performClick()
        // The banner must open the subscribe dialog; dismissing it frees the screen for the
        // settings tap.
        app.dialog("SubscribeDialog").dismiss()
        app.viewsWithText({ app.activity.window.decorView }, app.app.getString(R.string.menu_settings)).single().performClick()
        app.waitFor { app.nav.currentDestination?.id == R.id.settingsFragment }
    }

    @Test
    fun finishedBooksOfferRemovalButNotMarkFinished() {
        // Two finished books; removing one must leave only 1009.
        store.finished[user.id] = mutableListOf(1004, 1009)
        val screen = app.open<MyAudiobooksFragment>(ContentNavigationGraphDirections.openMyAudiobooksFragment(true, PlaylistType.Finished))
        (app.viewsWithText({ screen.view }, "Salt Roads").single().parent as View).findViewById<View>(R.id.imgOpenAudioBookMenu).performClick()
        // The list comes with no author, so the stored one names none.
        assertEquals(null, runBlocking { GlobalContext.get().get<AppDatabase>().playlistsDao().getPlaylistByType(PlaylistType.Finished)?.authors })
        val rows = ArrayList<View>()
        app.dialog("audiobook_menu").dialog!!.window!!.decorView.findViewsWithText(rows, app.app.getString(R.string.menu_mark_as_finished), View.FIND_VIEWS_WITH_TEXT)
        // The finished book's menu must not offer "mark as finished" at all.
        assertEquals(emptyList<View>(), rows)
        app.choose("audiobook_menu", R.string.menu_remove_audiobook)
        app.waitFor { store.finished[user.id] == listOf(1009) }
    }

    @Test
    fun ongoingBookMenuAddsToAPlaylistFavouritesSharesAsksPremiumForDownloadAndOpensTheAuthor() {
        store.markStarted(user.id, 1002)
        // An empty user playlist; also() stores it in the store under its own id.
        val own = Playlist(20_001, "Road trip", null, user.id, mutableListOf()).also { store.playlists[it.id] = it }
        val screen = app.open<MyAudiobooksFragment>(ContentNavigationGraphDirections.openMyAudiobooksFragment(true, PlaylistType.Ongoing))
        // Re-opens the book's menu before each action, since every chosen row closes the sheet.
        fun menu(item: Int) {
            (app.viewsWithText({ screen.view }, "Copper Orchard").single().parent as View).findViewById<View>(R.id.imgOpenAudioBookMenu).performClick()
            app.choose("audiobook_menu", item)
        }
        // The sheet loads my playlists afresh; the ongoing list keeps its titles for the next actions.
        menu(R.string.menu_add_to_playlist)
        val sheet = app.dialog("addToPlaylist")
        (app.viewsWithText({ sheet.view }, own.title).single().parent as View).performClick()
        // Waits for 1002 to land in the playlist and for the sheet to close itself.
        app.waitFor { own.books == listOf(1002) && !sheet.isAdded }
        menu(R.string.player_add_to_favorites)
        app.waitFor { store.playlists[user.savedTitlesId]!!.books == listOf(1002) }
        menu(R.string.menu_share)
        // The share chooser wraps the real intent in EXTRA_INTENT, and its text must hold a share
        // link on the stub server's base URL.
        app.waitFor { shadowOf(app.app).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT)?.contains("${app.server.baseUrl}/share/") == true }
        menu(R.string.menu_download)
        // Without premium, download routes to the ask-for-premium destination, which is popped so
        // the next menu can open.
        app.waitFor { app.nav.currentDestination?.id == R.id.askForPremiumDialogFragment }
        app.nav.popBackStack()
        menu(R.string.menu_more_from_author)
        // The author screen must open with authorId 2 in its arguments.
        app.waitFor { app.nav.currentDestination?.id == R.id.authorDetailFragment && app.nav.currentBackStackEntry?.arguments?.getInt("authorId") == 2 }
    }
}
