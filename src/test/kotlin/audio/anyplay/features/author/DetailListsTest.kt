package audio.anyplay.features.author

import androidx.fragment.app.Fragment
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.R
import audio.anyplay.core.SignedInApp
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.features.categories.CategoryDetailFragment
import audio.anyplay.features.tags.TagDetailFragment
import audio.anyplay.features.browse.paged
import audio.anyplay.features.browse.pull
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import audio.anyplay.features.browse.waitLong
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiError

/** Author, category and tag screens share one layout shape: a paged list of books. */
@RunWith(RobolectricTestRunner::class)
class DetailListsTest {
    private lateinit var app: SignedInApp

    @After
    fun stop() = app.close()

    private fun Fragment.bookIds() = paged<Audiobook>(R.id.authorAudioBooks).map { it.id }.toSet()

    private fun shows(screen: Fragment, books: Set<Int>) = app.waitLong { screen.bookIds() == books }

    @Test
    fun authorCategoryAndTagScreensListTheirBooksFromTheServer() {
        app = SignedInApp()
        val author = app.open<AuthorDetailFragment>(ContentNavigationGraphDirections.openAuthorDetailFragment(1, "Mara Lindqvist"))
        shows(author, setOf(1001, 1005, 1014))
        // A pull reloads the books from the server and the spinner stops.
        val swipe = author.requireView().findViewById<SwipeRefreshLayout>(R.id.authorAudioBooksSwipeRefresh)
        swipe.isRefreshing = true
        swipe.pull()
        app.waitLong { !swipe.isRefreshing && author.bookIds() == setOf(1001, 1005, 1014) }
        // A pull while the server fails keeps the books fetched before (pulled until one reaches the server: a pull
        // made while the last one loads joins it).
        var asked = 0
        app.server.route("GET", "/api/v2/authors/1") { asked++; throw ApiError(500, "Server error", "Try again later") }
        app.waitLong { if (asked == 0) swipe.pull(); asked > 0 }
        val settled = System.currentTimeMillis() + 2_000
        app.waitFor { System.currentTimeMillis() > settled }
        assertEquals(setOf(1001, 1005, 1014), author.bookIds())
        shows(app.open<CategoryDetailFragment>(ContentNavigationGraphDirections.openCategoryDetailFragment(33, "Science")), setOf(1003, 1008, 1012, 1016, 1020))
        shows(app.open<TagDetailFragment>(ContentNavigationGraphDirections.openTagDetailFragment(42, "sleep")), setOf(1006, 1008, 1010, 1013, 1016))
    }
}
