/*
 * Runs one end-to-end download scenario on the signed-in test app. A premium account on mobile
 * data asks for a download from a book's details and picks the one-time answer in the cellular
 * dialog. That enqueues unique WorkManager work, which the test releases through the test driver.
 * The downloads list then shows one row, and its delete menu and confirm dialog empty the list.
 * Every step waits on app state rather than on a fixed delay.
 */
package audio.anyplay.features.download

import audio.anyplay.features.AppStart
import audio.anyplay.core.buyPremium
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import audio.anyplay.ContentNavigationGraphDirections
import audio.anyplay.R
import audio.anyplay.common.architecture.ResourceState
import audio.anyplay.core.SignedInApp
import audio.anyplay.domain.background.WorkerManager
import audio.anyplay.features.title.details.TitleDetailFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** A premium reader on mobile data downloads a book from its details, finds it in the downloads list and deletes it. */
@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    /**
     * Assigned at the start of the test and closed in stop().
     */
    private lateinit var app: SignedInApp

    @After
    fun stop() = app.close()

    @Test
    fun bookDownloadedOverCellularIsListedThenDeleted() {
        app = SignedInApp()
        // Premium must be in place before the details screen loads; otherwise the download action
        // takes another path.
        buyPremium()
        // Mobile data is what makes the download action ask through the "confirm_download" dialog.
        AppStart.onMobileData(app.app)

        val details = app.open<TitleDetailFragment>(ContentNavigationGraphDirections.openTitleDetailsFragment(1001))
        // The download action is only used once book 1001's details have loaded.
        app.waitFor { details.titleDetailViewModel.audioBookState.value is ResourceState.Success }
        // A RoboMenuItem with the action's id stands in for a toolbar tap.
        details.onOptionsItemSelected(RoboMenuItem(R.id.action_download))
        // Not on Wi-Fi: the reader is asked, and downloads this time.
        var ask: DialogFragment? = null
        // The dialog may sit in the activity's manager or one level down in a child manager, so
        // both are searched by tag. The wait ends only when its dialog is showing.
        app.waitFor { ask = app.activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .firstOrNull { it.tag == "confirm_download" } as DialogFragment?; ask?.dialog?.isShowing == true }
        (ask!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()

        val work = WorkManager.getInstance(app.app)
        var id: java.util.UUID? = null
        // The unique work name is the prefix followed by the book id, for example the prefix then
        // "1001". Polling continues until the work is enqueued and has an id.
        app.waitFor { id = work.getWorkInfosForUniqueWork(WorkerManager.UNIQUE_DOWNLOAD_AUDIO_BOOK + 1001).get().firstOrNull()?.id; id != null }
        // Marking every constraint met lets the test driver run the download even though its
        // network constraint is not satisfied under the test runner.
        WorkManagerTestInitHelper.getTestDriver(app.app)!!.setAllConstraintsMet(id!!)

        val downloads = app.open<DownloadFragment>(ContentNavigationGraphDirections.openDownloadFragment())
        val list = downloads.requireView().findViewById<RecyclerView>(R.id.downloads)
        // One row means the finished download reached the list.
        app.waitFor { list.adapter?.itemCount == 1 }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.imgOpenAudioBookMenu).performClick()
        // The row's menu icon navigates; the sheet is looked up only after navigation lands on its
        // destination.
        app.waitFor { app.nav.currentDestination?.id == R.id.downloadBottomSheetDialog }
        // The sheet lives in the nav host's child manager; single() fails if there is none or more
        // than one.
        val sheet = app.activity.supportFragmentManager.findFragmentById(R.id.mainNavigation)!!.childFragmentManager.fragments
            .filterIsInstance<DownloadBottomSheetDialog>().single()
        val delete = sheet.menuItems.first { it.itemId == R.id.action_delete_file }
        // The sheet's row views exist only once its view is created.
        app.waitFor { sheet.view != null }
        // Rows are the root's direct children; the cast to TextView fails if the layout nests
        // them.
        val rows = sheet.requireView() as android.view.ViewGroup
        (0 until rows.childCount).map { rows.getChildAt(it) as TextView }.first { it.text == delete.title }.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming the delete must empty the list, which proves the row is gone and not just
        // hidden.
        app.waitFor { list.adapter?.itemCount == 0 }
    }
}
