/*
 * Shows a list of audiobook chapters in a RecyclerView, using one data-bound row layout per
 * chapter. Every row gets the same PlayerViewModel and lifecycle owner when it is created. When a
 * row is bound, it gets its chapter, its zero-based position and a one-based number to display.
 * Replacing the chapters property redraws the whole list.
 */
package audio.anyplay.features.player

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.R
import audio.anyplay.databinding.ItmAudiobookChapterBinding
import audio.anyplay.domain.audiobooks.Chapter

class PlayerChaptersAdapter(
    private var playerViewModel: PlayerViewModel,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<PlayerChaptersAdapter.PlayerChapterViewHolder>() {

    /**
     * Every assignment redraws all rows through notifyDataSetChanged, even when the new list
     * equals the old one; with an empty list the count becomes 0.
     */
    var chapters: List<Chapter> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : PlayerChapterViewHolder {
        val binding = DataBindingUtil.inflate<ItmAudiobookChapterBinding>(
            LayoutInflater.from(parent.context),
            R.layout.itm_audiobook_chapter,
            parent,
            false
        )

        // Without a lifecycle owner, the binding would not observe LiveData values in the layout.
        binding.lifecycleOwner = lifecycleOwner
        binding.vm = playerViewModel
        return PlayerChapterViewHolder(binding)
    }

    override fun getItemCount() = chapters.size

    override fun onBindViewHolder(holder: PlayerChapterViewHolder, position: Int) {
        holder.bind(chapters[position], position.toLong())
    }

    class PlayerChapterViewHolder(val binding: ItmAudiobookChapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(chapter: Chapter, index: Long) {
            binding.itm = chapter
            binding.index = index
            // The label counts from one, so position 0 is shown as "1" and position 4 as "5".
            binding.chapterTitle = (index + 1).toString()
            // This applies the new values at once, so a recycled row does not briefly show the
            // previous chapter.
            binding.executePendingBindings()
        }
    }
}
