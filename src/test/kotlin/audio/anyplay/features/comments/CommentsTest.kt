/*
 * Checks that a reader's review of book 1002 is sent with its star rating. A second review must
 * replace the first instead of adding one, and the comments list must then show only the edited
 * text. review opens the review screen and waits for it to load before typing and sending. The
 * test then checks the stub store.
 */
package audio.anyplay.features.comments

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.R
import audio.anyplay.core.SignedInApp
import audio.anyplay.domain.comments.Comment
import audio.anyplay.features.browse.paged
import audio.anyplay.features.browse.withText
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CommentsTest {
    private lateinit var app: SignedInApp

    @After
    fun stop() = app.close()

    /** Opens the review screen of 1002, rates it and sends [text], as a reader does. */
    private fun review(stars: Float, text: String, shownBefore: String) {
        val view = app.open<CommentFragment>(ContentNavigationGraphDirections.openCommentFragment(1002)).requireView()
        val edit = view.findViewById<EditText>(R.id.descriptionEdit)
        // The screen fills the edit box with the reader's earlier review. Waiting for shownBefore
        // ("" the first time, the first text the second) keeps that load from overwriting setText.
        app.waitFor { view.findViewById<View>(R.id.commentContent).visibility == View.VISIBLE && edit.text.toString() == shownBefore }
        view.findViewById<RatingBar>(R.id.commentRating).rating = stars
        edit.setText(text)
        view.withText("Send")!!.performClick()
    }

    @Test
    fun ownReviewIsAddedWithItsRatingThenEditedAndListed() {
        app = SignedInApp()
        val store = app.server.store
        // Body and rating pairs for book 1002, read under the store's lock. A list of one pair
        // proves the edit replaced the earlier review.
        val mine = { synchronized(store) { store.comments.filter { it.bookId == 1002 }.map { it.body to it.rating } } }
        review(4f, "Warm and funny.", "")
        // After Send the app goes back to the header, so the test waits for both the stored review
        // and that destination before opening the screen again.
        app.waitFor { mine() == listOf("Warm and funny." to 4.0) && app.nav.currentDestination?.id == R.id.headerFragment }

        review(2f, "Funny, but long.", "Warm and funny.")
        app.waitFor { mine() == listOf("Funny, but long." to 2.0) && app.nav.currentDestination?.id == R.id.headerFragment }

        val comments = app.open<CommentsFragment>(ContentNavigationGraphDirections.openCommentsFragment(1002))
        app.waitFor { comments.paged<Comment>(R.id.authorAudioBooks).map { it.body } == listOf("Funny, but long.") }
    }
}
