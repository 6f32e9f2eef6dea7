/*
 * Shows paged audiobooks in a list. Paging compares old and new pages with AudiobookComparator.
 * onCreateViewHolder inflates a data-binding row tied to the given lifecycle owner, and
 * onBindViewHolder hands each item, which is null for a placeholder, to the holder. The holder
 * binds the book and sends row taps to the view model's openTitleDetail.
 */
package audio.anyplay.features.tags

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.databinding.ItemAudioBookListAuthorsBinding
import audio.anyplay.domain.audiobooks.Audiobook

class TagBooksPagingAdapter(
    private val authorDetailViewModel: TagDetailViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    PagingDataAdapter<Audiobook, TagBooksPagingAdapter.AuthorAudioBookViewHolder>(
        AudiobookComparator
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorAudioBookViewHolder {
        val binding = ItemAudioBookListAuthorsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The layout's LiveData expressions only update while this owner is active.
        binding.lifecycleOwner = lifecycleOwner
        return AuthorAudioBookViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AuthorAudioBookViewHolder, position: Int) {
        // getItem returns null for a position not loaded yet, and it also prompts Paging to load
        // nearby pages.
        val audioBook = getItem(position)
        holder.bind(audioBook)
    }

    inner class AuthorAudioBookViewHolder(val binding: ItemAudioBookListAuthorsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A null book clears the row, and taps on it do nothing because the let block is skipped.
         */
        fun bind(audioBook: Audiobook?) {
            binding.audioBook = audioBook
            binding.moreOptionsPlaylistBook.visibility = View.GONE
            binding.moreOptionsPlaylistBook.visibility = View.GONE
            binding.audioBookItemLayout.setOnClickListener { view ->
                audioBook?.let {
                    authorDetailViewModel.openTitleDetail(view, it.id, audioBook)
                }
            }
            // Applies the new values now rather than on the next frame, so a recycled row never
            // briefly shows its previous book.
            binding.executePendingBindings()
        }
    }

    object AudiobookComparator : DiffUtil.ItemCallback<Audiobook>() {
        /**
         * Matching by id lets a book whose fields changed be redrawn in place instead of being
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: Audiobook, newItem: Audiobook): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Audiobook, newItem: Audiobook): Boolean {
            return oldItem == newItem
        }
    }
}
