/*
 * Shows a reorderable list of profile languages in a RecyclerView, with every row bound to one
 * shared LanguageViewModel. Pressing a row's drag handle asks startDragListener to begin a drag.
 * Each move callback swaps entries in the held list and pushes the list to the view model through
 * changePosition. When the drag ends, onRowClear reports the row's final one-based position
 * through updateLanguagePosition. Until setAnyplayProfileIsoCodes is called, the adapter reports
 * zero rows.
 */
package audio.anyplay.features.profile.fragments

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import audio.anyplay.R
import audio.anyplay.databinding.ItmLanguageBinding
import audio.anyplay.domain.profile.AnyplayProfileIsoCode
import audio.anyplay.features.profile.LanguageViewModel

import java.util.Collections

class LanguageAdapter(
    private val languageViewModel: LanguageViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val startDragListener: OnStartDragListener
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>(), ItemMoveCallbackListener.Listener {

    /**
     * Holds the same list object the caller passed, and onRowMoved reorders it in place. It stays
     * null until it is set.
     */
    private var anyplayProfileIsoCodes: List<AnyplayProfileIsoCode>? = null

    /**
     * Only stores the reference; this method sends no change notification to the RecyclerView.
     */
    fun setAnyplayProfileIsoCodes(data: List<AnyplayProfileIsoCode>) {
        anyplayProfileIsoCodes = data
    }

    /**
     * Each row's binding gets the lifecycle owner and the view model, so expressions in the layout
     * can observe LiveData and call the view model.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = DataBindingUtil.inflate<ItmLanguageBinding>(
            LayoutInflater.from(parent.context),
            R.layout.itm_language,
            parent,
            false
        )
        binding.lifecycleOwner = lifecycleOwner
        binding.vm = languageViewModel

        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return anyplayProfileIsoCodes?.size ?: 0
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        // If no list has been set, this let block is skipped and the row is left unbound.
        anyplayProfileIsoCodes?.get(position)?.let { language ->
            holder.bind(language)
            // Touching the drag handle starts dragging the row
            holder.itemView.findViewById<AppCompatImageView>(R.id.languageDrag)
                .setOnTouchListener { _, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        startDragListener.onStartDrag(holder)
                    }
                    // Returning true consumes every touch on the handle, but a drag starts only on
                    // ACTION_DOWN.
                    return@setOnTouchListener true
                }
        }
    }

    override fun onRowMoved(fromPosition: Int, toPosition: Int) {
        // Bubbles the moved entry forward one step at a time. Moving 0 to 2 in [A,B,C] swaps 0 and
        // 1, then 1 and 2, giving [B,A,C] and then [B,C,A]. changePosition runs after each swap,
        // so twice in this example.
        if (fromPosition < toPosition) for (i in fromPosition until toPosition) {
            Collections.swap(anyplayProfileIsoCodes, i, i + 1)
            languageViewModel.changePosition(anyplayProfileIsoCodes)
        }
        else if (fromPosition > toPosition) for (j in fromPosition downTo toPosition + 1) {
            Collections.swap(anyplayProfileIsoCodes, j, j - 1)
            languageViewModel.changePosition(anyplayProfileIsoCodes)
        }

        // A single notifyItemMoved with the original endpoints animates the whole shift, however
        // many swaps were made.
        notifyItemMoved(fromPosition, toPosition)


    }

    override fun onRowSelected(itemViewHolder: LanguageViewHolder) {

    }

    /**
     * Runs when a drag ends. layoutPosition is zero-based, so adding 1 reports the top row as
     * position 1.
     */
    override fun onRowClear(itemViewHolder: LanguageViewHolder) {
        anyplayProfileIsoCodes?.get(itemViewHolder.layoutPosition)?.let {
            languageViewModel.updateLanguagePosition(it, itemViewHolder.layoutPosition + 1)
        }
    }

    /**
     * bind sets the row's language and runs executePendingBindings, so the views update at once
     * rather than on the next frame.
     */
    class LanguageViewHolder(val binding: ItmLanguageBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(language: AnyplayProfileIsoCode) {
            binding.language = language
            binding.executePendingBindings()
        }
    }
}
