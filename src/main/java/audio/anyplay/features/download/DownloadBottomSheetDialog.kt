/*
 * Bottom sheet menu for a downloaded audiobook, titled with the book stored in the activity-shared
 * BottomSheetMenuViewModel. Choosing delete opens a confirmation dialog, and only its positive
 * button calls deleteDownloadedFile on that view model. Once the view exists, the view model's
 * navigationCommands are passed on to NavigationDelegate.
 */
package audio.anyplay.features.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import audio.anyplay.R
import audio.anyplay.common.architecture.NavigationDelegate
import com.kennyc.bottomsheet.BottomSheetListener
import com.kennyc.bottomsheet.BottomSheetMenuDialogFragment
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DownloadBottomSheetDialog : BottomSheetMenuDialogFragment() {
    private val navController by lazy { findNavController() }
    /**
     * Scoped to the hosting activity, so this sheet reads the same contextMenuAudioBook that
     * another screen of that activity stored.
     */
    private val bottomSheetMenuViewModel by sharedViewModel<BottomSheetMenuViewModel>(owner = { ViewModelOwner.from(requireActivity(),requireActivity()) })
    private val navDelegate by lazy { NavigationDelegate(navController, requireFragmentManager()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style and menu resource are set in onCreate, before the sheet builds its view.
        setStyle(R.style.Anyplay_BottomSheet_Dialog)
        setSheet(R.menu.download_audiobook_menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If no book is stored yet, the sheet gets no title.
        bottomSheetMenuViewModel.contextMenuAudioBook.value?.also {
            setTitle(it.title)
        }
        // The listener is set before super builds the view. Shown and dismissed events are
        // ignored.
        setListener(object : BottomSheetListener {
            override fun onSheetShown(bottomSheetFragment: BottomSheetMenuDialogFragment, obj: Any?) {
            }

            override fun onSheetDismissed(
                bottomSheetFragment: BottomSheetMenuDialogFragment,
                obj: Any?,
                dismissEvent: Int
            ) {

            }

            override fun onSheetItemSelected(
                bottomSheetFragment: BottomSheetMenuDialogFragment,
                item: MenuItem, obj: Any?
            ) {
                when (item.itemId) {
                    R.id.action_delete_file -> {
                        // With no attached context, this item only closes the sheet.
                        context?.let {
                            AlertDialog.Builder(it)
                                .setTitle(R.string.downloads_remove_confirmation_title)
                                .setMessage(R.string.downloads_confirm_delete_message)
                                .setPositiveButton(R.string.cmn_yes) { _, _ ->
                                    bottomSheetMenuViewModel.deleteDownloadedFile()
                                }
                                .setNegativeButton(R.string.cmn_cancel) { _, _ ->
                                }.show()
                        }
                    }
                }
                // Runs for every item, so the sheet closes as soon as the confirmation appears.
                // Cancel deletes nothing.
                dismiss()
            }
        })
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Observed with the view's lifecycle, so commands stop arriving once the view is
        // destroyed.
        bottomSheetMenuViewModel.navigationCommands.observe(viewLifecycleOwner, { navDelegate.navigateHandler(it) })
    }
}
