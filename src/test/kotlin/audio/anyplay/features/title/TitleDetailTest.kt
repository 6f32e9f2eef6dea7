/*
 * Exercises the title detail screen of book 1001 against the in-process server. The test seeds a
 * review, toggles Like twice and checks the reader's saved-titles playlist on the server each
 * time, then opens a category and the reviews list and rates the book. After each popBackStack the
 * fragment's views are looked up again from app.shown(). The store is read inside
 * synchronized(store) because the server changes it on other threads.
 */
package audio.anyplay.features.title

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.R
import audio.anyplay.core.SignedInApp
import audio.anyplay.features.browse.scrollTo
import audio.anyplay.features.browse.withText
import audio.anyplay.features.title.details.TitleDetailFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.Comment

@RunWith(RobolectricTestRunner::class)
class TitleDetailTest {
    private lateinit var app: SignedInApp

    @After
    fun stop() = app.close()

    @Test
    fun likeAddsAndASecondLikeRemovesTheFavouriteOnTheServerAndCategoryReviewsAndRateOpenTheirScreens() {
        app = SignedInApp()
        val store = app.server.store
        // A review by the curator, so the reviews section has an entry.
        synchronized(store) { store.comments += Comment(store.newId(), 1001, store.seed.curator.id, null, "Quiet and lovely.", 4.0) }
        val saved = synchronized(store) { store.playlists[store.userByEmail(SignedInApp.EMAIL)!!.savedTitlesId]!! }
        val title = app.open<TitleDetailFragment>(ContentNavigationGraphDirections.openTitleDetailsFragment(1001))
        val list = title.requireView().findViewById<RecyclerView>(R.id.audiobookDetailsList)

        // Scrolls the list every time it is called, because the row holding the Like button can be
        // recycled and rebound between calls.
        val like = { app.scrollTo(list) { it.findViewById(R.id.likeAudiobook) } }
        like().performClick()
        app.waitFor { synchronized(store) { 1001 in saved.books } && like().isSelected }
        // A second Like undoes the first.
        like().performClick()
        app.waitFor { synchronized(store) { 1001 !in saved.books } && !like().isSelected }

        // The book's categories, each opening its category screen.
        app.scrollTo(list) { it.withText("Mystery") }.performClick()
        // The category screen must open with the categoryId argument the test expects for Mystery.
        app.waitFor { app.nav.currentDestination?.id == R.id.categoryDetailFragment && app.nav.currentBackStackEntry?.arguments?.getInt("categoryId") == 32 }

        app.nav.popBackStack()
        // The detail views are recreated after returning, so the list is found again.
        val again = app.shown<TitleDetailFragment>().requireView().findViewById<RecyclerView>(R.id.audiobookDetailsList)
        app.scrollTo(again) { it.withText("See all reviews") }.performClick()
        app.waitFor { app.nav.currentDestination?.id == R.id.commentsFragment }

        app.nav.popBackStack()
        val shown = app.shown<TitleDetailFragment>().requireView()
        // The related titles come under their heading.
        app.scrollTo(shown.findViewById(R.id.audiobookDetailsList)) { it.withText(app.app.getString(R.string.title_detail_related_titles)) }
        val toolbar = shown.findViewById<Toolbar>(R.id.cmnToolbar)
        // The rate action is added to the toolbar menu only after loading, so the test waits for
        // it before triggering it.
        app.waitFor { toolbar.menu.findItem(R.id.action_rate) != null }
        toolbar.menu.performIdentifierAction(R.id.action_rate, 0)
        app.waitFor { app.nav.currentDestination?.id == R.id.commentFragment }
    }
}
