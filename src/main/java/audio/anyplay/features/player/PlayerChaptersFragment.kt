/*
 * Shows the player's chapter list in a bottom sheet that opens fully expanded and cannot be
 * dismissed by a back press or an outside tap. onCreateDialog builds and sizes the dialog,
 * onCreateView inflates the view through view binding, and onViewCreated wires the list. In that
 * wiring, the chapters LiveData of the shared PlayerViewModel feeds the adapter, which a vertical
 * RecyclerView shows with drawable dividers. The same PlayerViewModel instance also backs
 * baseViewModel and is handed to the adapter.
 */
package audio.anyplay.features.player

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import audio.anyplay.R
import audio.anyplay.common.architecture.BaseBottomSheetDialogFragment
import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.FgPlayerChaptersBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PlayerChaptersFragment : BaseBottomSheetDialogFragment() {
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of the same
     * activity that ask for PlayerViewModel get this same instance.
     */
    private val playerViewModel: PlayerViewModel by sharedViewModel()
    override val baseViewModel: BaseViewModel by lazy { playerViewModel }

    /**
     * Built on first access, which must come after onCreateView because it reads
     * viewLifecycleOwner; setupChaptersList is the first place that touches it.
     */
    private val chaptersAdapter: PlayerChaptersAdapter by lazy {
        PlayerChaptersAdapter(
            playerViewModel,
            this.viewLifecycleOwner
        )
    }

    private var viewBinding: FgPlayerChaptersBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCancelable(false)
        dialog.setContentView(
            LayoutInflater.from(context)
                .inflate(R.layout.fg_player_chapters, null, false)
        )
        val bottomSheet =
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // Match-parent height lets the sheet take the whole window instead of wrapping its
            // content.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            // The behavior is changed once the dialog is shown; isFitToContents false together
            // with STATE_EXPANDED opens the sheet at full height rather than at a peek or
            // half-expanded state.
            dialog.setOnShowListener {
                BottomSheetBehavior.from(bottomSheet).isFitToContents = false
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FgPlayerChaptersBinding.inflate(inflater, container, false)
        // The binding is kept so setupChaptersList can reach chaptersList; the null-safe calls
        // there skip list setup if it is absent.
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupChaptersList()
    }

    private fun setupChaptersList() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed; each emitted
        // list replaces the adapter's chapters as a whole.
        playerViewModel.chapters.observe(viewLifecycleOwner, {
            chaptersAdapter.chapters = it
        })

        viewBinding?.chaptersList?.apply {
            adapter = chaptersAdapter
            val layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL, false
            )
            val dividerItemDecoration = DividerItemDecoration(
                context,
                layoutManager.orientation
            )
            dividerItemDecoration.setDrawable(resources.getDrawable(R.drawable.img_divider))
            addItemDecoration(dividerItemDecoration)
            setLayoutManager(layoutManager)
        }
        viewBinding?.chapterIndex?.isActivated
    }
}
