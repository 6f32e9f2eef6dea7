/*
 * A WorkManager coroutine worker that, when the bookmarks repository reports pending bookmarks,
 * sends each one's offset through setLastBookmark and reports success.
 */
package audio.anyplay.domain.bookmarks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.collectLatest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class BookmarksSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {

    private val bookmarkRepo by inject<BookmarksRepo>()

    override suspend fun doWork(): ListenableWorker.Result {
        Timber.d("Bookmarks sync work started")

        // Returns early, so the pending list is only fetched when there is work.
        if (!bookmarkRepo.hasNotSyncBookmarks())
            return ListenableWorker.Result.success()

        // Push every bookmark that has not been synced yet; the emitted states are ignored
        bookmarkRepo.getNotSyncBookmarks().forEach {
            // collectLatest waits for each flow to complete, so bookmarks are sent one at a time.
            bookmarkRepo.setLastBookmark(it.id, it.bookOffset, true).collectLatest { }
        }

        return ListenableWorker.Result.success()
    }
}
