package audio.anyplay.features.search

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.R
import audio.anyplay.core.SignedInApp
import audio.anyplay.domain.search.Search
import audio.anyplay.domain.search.SearchEntryType
import audio.anyplay.domain.search.SearchType
import audio.anyplay.features.browse.paged
import audio.anyplay.features.browse.scrollTo
import audio.anyplay.features.browse.withText
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Playlist

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var app: SignedInApp

    @After
    fun stop() = app.close()

    /** The search tab on screen (the pager's pages live in the activity's fragment manager). */
    private fun shownTab() = app.activity.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>().firstOrNull { it.isResumed }

    private fun shownResults() = shownTab()?.paged<Search>(R.id.cmnRecyclerView).orEmpty()

    /** The results the pager holds for [type]'s tab, shown or kept beside the shown one. */
    private fun results(type: SearchType) = app.activity.supportFragmentManager.fragments.filterIsInstance<SearchResultFragment>()
        .firstOrNull { SearchResultFragmentArgs.fromBundle(it.requireArguments()).searchType == type }?.paged<Search>(R.id.cmnRecyclerView).orEmpty()

    /**
     * Types [query] in [box] until [shown] holds, as a reader types it again on an empty list. room-paging 2.8.4, the
     * only one served, can miss the search table's change from a new query's first remote load (its source's first
     * read races its invalidation flow, androidx issue 473587154); the list then stays empty until the table changes.
     */
    private fun search(box: EditText, query: String, shown: () -> Boolean) {
        repeat(3) {
            box.setText(query)
            // Only a wait that timed out is typed again: a fault the app throws fails the search.
            if (try { app.waitFor(shown); true } catch (timedOut: IllegalStateException) { false }) return
            box.setText("")
        }
        throw IllegalStateException("\"$query\" never showed")
    }

    @Test
    fun allShowsTheBestBooksAndItsFooterOpensTheBooksTabWithEveryMatch() {
        app = SignedInApp()
        val search = app.open<SearchFragment>(ContentNavigationGraphDirections.openSearchFragment())
        val box = search.requireView().findViewById<EditText>(R.id.search)
        // Five books have the narrator Clara Benn: All shows four and a footer.
        search(box, "clara") { shownResults().size == 5 && results(SearchType.Books).size == 5 }
        assertEquals(SearchEntryType.Footer, shownResults().last().type)

        val list = shownTab()!!.requireView().findViewById<RecyclerView>(R.id.cmnRecyclerView)
        app.scrollTo(list) { row -> row.takeIf { it.withText("More audiobooks") != null } }.performClick()
        val tabs = search.requireView().findViewById<TabLayout>(R.id.searchTabs)
        app.waitFor { tabs.selectedTabPosition == 1 && shownResults().size == 5 }
        assertEquals(setOf(SearchEntryType.AudioBook), shownResults().map { it.type }.toSet())

        // A new query replaces the tab's results.
        search(box, "lighthouse") { shownResults().map { it.objectId } == listOf(1001) }
        // A bracket is plain text: the rows shown mark the query's words and the search goes on.
        search(box, "clara (") { shownResults().size == 5 }

        // 45 playlists match "quayside", more than two of search's pages (the seed has fewer than 20 hits
        // for any word): scrolled down as a finger does, the Playlists tab loads page after page until every one has shown.
        val store = app.server.store
        val added = synchronized(store) {
            (1..45).map { Playlist(store.newId(), "Quayside walks $it", null, store.seed.curator.id, mutableListOf(1001)).also { p -> store.playlists[p.id] = p }.id }
        }
        tabs.getTabAt(3)!!.select()
        search(box, "quayside") { shownTab()?.arguments?.get("searchType") == SearchType.Playlists && shownResults().isNotEmpty() }
        val playlists = shownTab()!!.requireView().findViewById<RecyclerView>(R.id.cmnRecyclerView)
        val seen = mutableSetOf<Int>()
        app.waitFor { playlists.scrollBy(0, 400); seen += shownResults().map { it.objectId }; seen == added.toSet() }
    }
}
