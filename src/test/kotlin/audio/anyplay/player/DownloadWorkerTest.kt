/*
 * Runs the download workers directly through TestListenableWorkerBuilder for a premium user. The
 * test downloads book 1001, checks its progress row in Room and the state of each chapter in the
 * download index, then runs the delete worker and checks that the row and the index entries go
 * away. PlayerHarness supplies the app, Koin, the server and the await/until helpers.
 */
package audio.anyplay.player

import android.app.Application
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import audio.anyplay.domain.shared.room.AppDatabase
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadWorkerTest {
    private val h = PlayerHarness()

    @After
    fun tearDown() = h.close()

    /**
     * Builds worker W with the given pairs as input data, starts it, and waits for the Result it
     * produces.
     */
    private inline fun <reified W : ListenableWorker> run(vararg input: Pair<String, Any>) =
        h.await { TestListenableWorkerBuilder<W>(h.app, workDataOf(*input)).build().startWork().get() }

    @Test
    fun cdnBookIsDownloadedChapterByChapterThenDeleted() {
        h.signUp("gus@example.org", premium = true)
        val done = run<DownloadWorker>(DownloadWorker.EXTRA_AUDIO_BOOK_ID to 1001, DownloadWorker.EXTRA_AUDIO_BOOK_TITLE to "Lighthouse")
        assertEquals(ListenableWorker.Result.success(), done)
        val db = h.koin.get<AppDatabase>()
        // The row reaches 100 only once the whole book has finished.
        assertEquals(100, h.await { db.downloadsDao().getById(1001) }!!.progress)
        // Read as the app stores it: a DownloadManager made only to read would re-queue the chapters it finds in progress.
        val index = DefaultDownloadIndex(h.koin.get<DatabaseProvider>())
        // Index keys have the form "<bookId>_<chapter>"; book 1001 has chapters 0 to 2, and until
        // polls because the states are written asynchronously.
        h.until { (0..2).all { index.getDownload("1001_$it")?.state == Download.STATE_COMPLETED } }

        assertEquals(ListenableWorker.Result.success(), run<DownloadDeleteWorker>(DownloadDeleteWorker.EXTRA_AUDIO_BOOK_ID to 1001))
        assertNull(h.await { db.downloadsDao().getById(1001) })
        // Index entries are removed after the worker returns, so the test polls for the first
        // chapter's entry to disappear.
        h.until { index.getDownload("1001_0") == null }
    }
}
