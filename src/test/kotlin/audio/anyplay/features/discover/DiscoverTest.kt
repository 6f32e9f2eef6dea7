/*
 * Checks the discover screen and one group opened from it. The Fiction and Non-fiction tabs each
 * list their server group, and the search box opens search. The first group card opens a detail
 * page whose three playlists and their books match the server. A book cover there opens that
 * book's details.
 */
package audio.anyplay.features.discover

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.R
import audio.anyplay.core.SignedInApp
import audio.anyplay.domain.groups.Group
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks
import audio.anyplay.features.browse.paged
import audio.anyplay.features.browse.scrollTo
import audio.anyplay.features.browse.shownPage
import audio.anyplay.features.browse.waitLong
import audio.anyplay.features.group.PlaylistsGroupDetailFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    private lateinit var app: SignedInApp

    @After
    fun stop() = app.close()

    @Test
    fun discoverShowsFictionAndNonFictionGroupsAndItsSearchBoxOpensSearch() {
        app = SignedInApp()
        val discover = app.open<DiscoverFragment>(ContentNavigationGraphDirections.openDiscoverFragment())
        val tabs = discover.requireView().findViewById<TabLayout>(R.id.discoverTabs)
        assertEquals(listOf("Fiction", "Non-fiction"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Evaluated again on each wait, since the shown page changes after tab 1 is selected and
        // its paged list loads later.
        val groups = { discover.shownPage()?.paged<Group>(R.id.playlistGroups).orEmpty().map { it.title } }
        app.waitFor { groups() == listOf("Fiction Highlights") }
        tabs.getTabAt(1)!!.select()
        app.waitFor { groups() == listOf("Non-fiction Highlights") }

        discover.requireView().findViewById<View>(R.id.discoverSearch).performClick()
        app.waitFor { app.nav.currentDestination?.id == R.id.searchFragment }
    }

    @Test
    fun aGroupOpensFromDiscoverWithItsPlaylistsAndTheirBooksAndABookOpensItsDetails() {
        app = SignedInApp()
        val discover = app.open<DiscoverFragment>(ContentNavigationGraphDirections.openDiscoverFragment())
        var card: View? = null
        // The card is the first child of the first row in the shown page's group list. waitLong
        // allows three times the usual wait for this first load.
        app.waitLong { card = (discover.shownPage()?.view?.findViewById<RecyclerView>(R.id.playlistGroups)?.getChildAt(0) as? ViewGroup)?.getChildAt(0); card != null }
        card!!.performClick()
        val group = app.shown<PlaylistsGroupDetailFragment>()
        var playlists = emptyList<PlaylistWithAudiobooks>()
        app.waitLong { playlists = group.paged(R.id.playlistGroupPlaylists); playlists.size == 3 }
        assertEquals(listOf("Editors' Picks", "Mysteries After Dark", "Far Journeys"), playlists.map { it.playlist.title })
        // Checks the second playlist's books in the order the server gives them, not sorted by id:
        // 1005, 1014, 1001, 1017.
        assertEquals(listOf(1005, 1014, 1001, 1017), playlists[1].audiobooks.map { it.id })

        val list = group.requireView().findViewById<RecyclerView>(R.id.playlistGroupPlaylists)
        // Book rows are lists nested in each playlist row and exist only once scrolled into view.
        // scrollTo moves 200 px at a time until a row has a cover in its first book.
        app.scrollTo(list) { it.findViewById<RecyclerView>(R.id.playlistAudiobooks)?.getChildAt(0)?.findViewById(R.id.audioBookCover) }.performClick()
        app.waitFor { app.nav.currentDestination?.id == R.id.titleDetailFragment }
    }
}
