/*
 * Runs PlaylistDetailFragment inside a SignedInApp, which supplies the stub server's store,
 * navigation, view lookups by text and the waitFor helper. When the class is constructed it seeds
 * a playlist owned by the signed-in user into the store. Each test opens a playlist screen and
 * works its book rows and menus through the helpers below. Menu entries are picked by dialog tag
 * with app.choose, and sheets are found with app.dialog. Results are checked in the store, in the
 * Room database taken from Koin, in the started intents or in the current navigation destination.
 */
package audio.anyplay.features.playlist

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.R
import audio.anyplay.core.SignedInApp
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.domain.shared.room.AppDatabase
import audio.anyplay.features.my.ForYouFragment
import audio.anyplay.features.my.choose
import audio.anyplay.features.my.dialog
import audio.anyplay.features.my.viewsWithText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.Playlist

@RunWith(RobolectricTestRunner::class)
class PlaylistDetailTest {
    /**
     * A new SignedInApp for each test instance, already signed in.
     */
    private val app = SignedInApp()
    private val store = app.server.store
    private val user = store.userByEmail(SignedInApp.EMAIL)!!
    /**
     * Title "Road trip", no description, owned by the signed-in user, with books 1002 and 1004 in
     * that order; putting it in the store makes the server return it.
     */
    private val own = Playlist(20_001, "Road trip", null, user.id, mutableListOf(1002, 1004)).also { store.playlists[it.id] = it }

    @After
    fun stop() = app.close()

    private fun open(playlist: Playlist) =
        app.open<PlaylistDetailFragment>(ContentNavigationGraphDirections.openPlaylistFragment(true, playlist.id, playlist.title, null))

    /** Opens the item menu of the book row titled [title]. */
    private fun bookMenu(screen: PlaylistDetailFragment, title: String) =
        (app.viewsWithText({ screen.view }, title).single().parent as View).findViewById<View>(R.id.moreOptionsPlaylistBook).performClick()

    /** Taps the toolbar's menu action, which opens the playlist menu. */
    private fun playlistMenu() = app.viewsWithText({ app.activity.window.decorView }, app.app.getString(R.string.menu_more)).first().performClick()

    /** Waits for the message [text] to show on the screen. */
    private fun message(text: Int) = app.viewsWithText({ app.activity.window.decorView }, app.app.getString(text))

    @Test
    fun ownPlaylistLosesABookTurnsPrivateAndIsRemoved() {
        // Opens a screen under the playlist screen first, so there is one to go back to when the
        // playlist is removed.
        app.open<ForYouFragment>(ContentNavigationGraphDirections.openForYouFragment())
        val screen = open(own)
        bookMenu(screen, "Copper Orchard")
        app.choose("audiobook_menu", R.string.menu_remove_audiobook)
        // Only 1004 remains, so "Copper Orchard" was book 1002.
        app.waitFor { own.books == listOf(1004) }
        playlistMenu()
        app.choose("menu", R.string.menu_make_playlist_private)
        message(R.string.manage_playlist_private_success)
        // The privacy change has reached the server's store.
        assertTrue(own.isPrivate)
        playlistMenu()
        app.choose("menu", R.string.menu_remove_playlist)
        // The playlist screen is left once, back to the screen it was opened from.
        app.waitFor { own.id !in store.playlists && app.nav.currentDestination?.id == R.id.forYouFragment }
    }

    @Test
    fun titleAddedFromTheSheetIsCountedAndAPlaylistCreatedThereGetsIt() {
        val screen = open(store.playlists[501]!!)
        // Opens the add-to-playlist sheet for "Quiet Mathematics" through that book's menu each
        // time it is called.
        fun sheet(): DialogFragment {
            bookMenu(screen, "Quiet Mathematics")
            app.choose("audiobook_menu", R.string.menu_add_to_playlist)
            return app.dialog("addToPlaylist")
        }
        var sheet = sheet()
        (app.viewsWithText({ sheet.view }, own.title).single().parent as View).performClick()
        // The book is appended after the existing two, so "Quiet Mathematics" is 1003, and the
        // sheet closes itself.
        app.waitFor { own.books == listOf(1002, 1004, 1003) && !sheet.isAdded }
        // The stored playlist, whose count the sheet shows, counts the added title.
        assertEquals(3, runBlocking { GlobalContext.get().get<AppDatabase>().playlistsDao().getPlaylistById(own.id)?.booksCount })
        sheet = sheet()
        // Waits until the playlist is shown in the reopened sheet, so its first page is loaded
        // before the playlist is removed.
        app.viewsWithText({ sheet.view }, own.title)
        // Removed elsewhere: the sheet's next reload of the first page (at the latest, once a playlist is made) leaves it out.
        store.playlists.remove(own.id)
        // Opens the dialog that asks for a new playlist's title.
        sheet.requireView().findViewById<View>(R.id.addTitleToPlaylist).performClick()
        app.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.findViewById<EditText>(R.id.newPlaylistTitle)!!.setText("Night reads")
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Passes once no shown view in the sheet carries the removed playlist's title.
        app.waitFor { ArrayList<View>().also { sheet.requireView().findViewsWithText(it, own.title, View.FIND_VIEWS_WITH_TEXT) }.none { it.isShown } }
        (app.viewsWithText({ sheet.view }, "Night reads").single().parent as View).performClick()
        // Exactly one playlist has the new title, and it holds only the book that was added to it
        // from the sheet.
        app.waitFor { store.playlists.values.singleOrNull { it.title == "Night reads" }?.books == listOf(1003) }
    }

    @Test
    fun sharedPlaylistAndBookCarryTheServersLinks() {
        val screen = open(own)
        playlistMenu()
        app.choose("menu", R.string.menu_share)
        bookMenu(screen, "Salt Roads")
        app.choose("audiobook_menu", R.string.menu_share)
        val shared = mutableListOf<Intent>()
        // Each share opens a chooser, and the shared intent is in its EXTRA_INTENT;
        // nextStartedActivity takes each started activity only once, so the loop collects both in
        // turn.
        app.waitFor { shadowOf(app.app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER }?.let { shared += it.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!! }; shared.size == 2 }
        // Each text holds a link the server made, naming what was shared, under the app's subject.
        val titles = shared.map { store.deeplinks[it.getStringExtra(Intent.EXTRA_TEXT)!!.substringAfter("${app.server.baseUrl}/share/").substringBefore('?')] }
        // The key in the store's deeplinks is the text after baseUrl/share/ up to the first '?',
        // and it maps to the shared playlist's and book's titles.
        assertEquals(setOf("Road trip", "Salt Roads"), titles.toSet())
        // distinct() collapses to one entry only if both shares use the same subject.
        assertEquals(listOf(app.app.getString(R.string.share_deeplink_subject)), shared.map { it.getStringExtra(Intent.EXTRA_SUBJECT) }.distinct())
    }

    @Test
    fun someoneElsesPlaylistOffersOnlySharingAndItsBooksCanBeLikedAndMarkedFinished() {
        val screen = open(store.playlists[501]!!)
        playlistMenu()
        // The root view of the playlist menu's dialog window, searched by text below.
        val sheet = app.dialog("menu").dialog!!.window!!.decorView
        // Keeps only the owner entries found in the menu; an empty result means none is offered.
        val owned = listOf(R.string.menu_make_playlist_private, R.string.menu_make_playlist_public, R.string.menu_remove_playlist)
            .filter { ArrayList<View>().also { rows -> sheet.findViewsWithText(rows, app.app.getString(it), View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        assertEquals(emptyList<Int>(), owned)
        app.choose("menu", R.string.menu_share)
        bookMenu(screen, "Quiet Mathematics")
        val rows = ArrayList<View>()
        // The book menu offers no remove entry here.
        app.dialog("audiobook_menu").dialog!!.window!!.decorView.findViewsWithText(rows, app.app.getString(R.string.menu_remove_audiobook), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(emptyList<View>(), rows)
        app.choose("audiobook_menu", R.string.player_add_to_favorites)
        // Adding to favourites shows the saved-titles message.
        message(R.string.player_add_to_saved_titles)
        bookMenu(screen, "Quiet Mathematics")
        app.choose("audiobook_menu", R.string.menu_mark_as_finished)
        message(R.string.audiobooks_mark_as_finished_success_message)
    }

    @Test
    fun playlistWithoutAnAuthorShowsNoAuthorLineAndIsStoredAsAnOrdinaryPlaylist() {
        // Its owner's account is gone, so the server sends no author.
        val orphan = Playlist(20_002, "Bench finds", "Left on a bench.", 99_999, mutableListOf(1002)).also { store.playlists[it.id] = it }
        val screen = open(orphan)
        app.viewsWithText({ screen.view }, "Left on a bench.")
        // With no author, the author line is gone from the layout, not just empty.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.playlistAuthor).visibility)
        // The playlist saved to Room has type Simple.
        assertEquals(PlaylistType.Simple, runBlocking { GlobalContext.get().get<AppDatabase>().playlistsDao().getPlaylistById(orphan.id)?.playlistType })
    }
}
