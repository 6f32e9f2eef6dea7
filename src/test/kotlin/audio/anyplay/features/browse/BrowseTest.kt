/*
 * Checks the home header in three steps. Its four tabs scroll. Selecting Kids shows a page whose
 * own sub-tabs and first group come from the server. The feed page lists the server's eleven rows,
 * reloads them on a pull and places the premium banner for a reader without premium. Pages are
 * reached through shownPage, which takes the resumed child fragment, and rows through paged, which
 * reads the paging adapter's snapshot.
 */
package audio.anyplay.features.browse

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import audio.anyplay.R
import audio.anyplay.core.SignedInApp
import audio.anyplay.databinding.FgFeedV3Binding
import audio.anyplay.domain.feed.FeedEntryWithChildren
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks
import audio.anyplay.features.browse.feed.FeedViewModel
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    private lateinit var app: SignedInApp

    @After
    fun stop() = app.close()

    /**
     * Titles in tab order; getTabAt is non-null for every index below tabCount.
     */
    private fun TabLayout.titles() = (0 until tabCount).map { getTabAt(it)!!.text.toString() }

    @Test
    fun homeHeaderTabsOpenTheirSectionsWithTheirSubTabs() {
        app = SignedInApp()
        val header = app.shown<HeaderFragment>()
        val tabs = header.requireView().findViewById<TabLayout>(R.id.headerTabs)
        assertEquals(listOf("Audiobooks", "Learn", "Kids", "Sleep"), tabs.titles())
        // CustomTabLayout gives each tab a share of the screen, which only scrolling tabs can take whole.
        assertEquals(TabLayout.MODE_SCROLLABLE, tabs.tabMode)

        // Index 2 is Kids in the titles above. Its page and first sub-page load after selection,
        // so both are looked up again on each pass until the youngest group's list has items.
        tabs.getTabAt(2)!!.select()
        var kidsTabs: TabLayout? = null
        var youngest = emptyList<PlaylistWithAudiobooks>()
        app.waitFor {
            val kids = header.shownPage()
            kidsTabs = kids?.view?.findViewById(R.id.browseTabs)
            youngest = kids?.shownPage()?.paged<PlaylistWithAudiobooks>(R.id.playlistGroupPlaylists).orEmpty()
            youngest.isNotEmpty()
        }
        assertEquals(listOf("For the youngest", "6–9 years", "9–12 years", "12–15 years"), kidsTabs!!.titles())
        assertEquals(TabLayout.MODE_SCROLLABLE, kidsTabs!!.tabMode)
        // The first kids tab shows the server's "youngest" kids group.
        assertEquals(listOf("Bedtime for Little Ones"), youngest.map { it.playlist.title })
    }

    @Test
    fun feedShowsTheServersRowsRefreshesOnPullAndPlacesThePremiumBannerForReaders() {
        app = SignedInApp()
        val header = app.shown<HeaderFragment>()
        var rows = emptyList<FeedEntryWithChildren>()
        // Eleven rows come in two pages of ten.
        app.waitFor { rows = header.shownPage()?.shownPage()?.paged<FeedEntryWithChildren>(R.id.feedList).orEmpty(); rows.size == 11 }
        assertEquals("Editors' Picks", rows[0].feedEntry.title)
        assertEquals(5, rows[0].playlist!!.audiobooks.size)

        // Playlist 501 is renamed under the store's lock, then the feed is pulled. The first row's
        // title changes only if the pull asks the server again.
        synchronized(app.server.store) { app.server.store.playlists[501]!!.title = "Editors' Choice" }
        val feed = header.shownPage()!!.shownPage()!!
        feed.requireView().findViewById<SwipeRefreshLayout>(R.id.feedSwipeRefresh).pull()
        app.waitFor { feed.paged<FeedEntryWithChildren>(R.id.feedList).firstOrNull()?.feedEntry?.title == "Editors' Choice" }

        // A reader without premium gets the banner at the fifth row.
        val vm: FeedViewModel = DataBindingUtil.getBinding<FgFeedV3Binding>(feed.requireView())!!.vm!!
        // The banner check waits until hasPremium is false, then asks showBanner for index 4, the
        // fifth row.
        app.waitFor { vm.hasPremium.value == false }
        assertTrue(vm.showBanner(4))
    }
}
