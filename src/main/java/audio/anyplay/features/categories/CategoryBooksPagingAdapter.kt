/*
 * Shows a category's audiobooks as a paged RecyclerView list, with one data-bound row per book.
 * Paging passes each item through onBindViewHolder to the holder's bind, and a tap on a row goes
 * to the shared CategoryDetailViewModel. AudiobookComparator matches rows by id, then by equality,
 * so diffs can tell moved rows from changed ones.
 */
package audio.anyplay.features.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.databinding.ItemAudioBookListAuthorsBinding
import audio.anyplay.domain.audiobooks.Audiobook

class CategoryBooksPagingAdapter(
    private val authorDetailViewModel: CategoryDetailViewModel,
    private val lifecycleOwner: LifecycleOwner
) : PagingDataAdapter<Audiobook, CategoryBooksPagingAdapter.AuthorAudioBookViewHolder>(
    AudiobookComparator
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorAudioBookViewHolder {
        val view = ItemAudioBookListAuthorsBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        // Without a lifecycle owner, LiveData used in the row's binding expressions is not
        // observed and the row would not update.
        view.lifecycleOwner = lifecycleOwner
        return AuthorAudioBookViewHolder(view)
    }

    override fun onBindViewHolder(holder: AuthorAudioBookViewHolder, position: Int) {
        // Returns null for a placeholder that is not loaded yet; reading items near the end also
        // prompts Paging to fetch the next page.
        val book = getItem(position)
        holder.bind(book)
    }

    inner class AuthorAudioBookViewHolder(
        val binding: ItemAudioBookListAuthorsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(audioBook: Audiobook?) {
            binding.audioBook = audioBook
            binding.moreOptionsPlaylistBook.isVisible = false
            binding.moreOptionsPlaylistBook.isVisible = false
            binding.audioBookItemLayout.setOnClickListener {
                // Placeholder rows are bound with null, so a tap on one does nothing.
                if (audioBook != null) {
                    authorDetailViewModel.openTitleDetail(it, audioBook.id, audioBook)
                }
            }
            // Applies the new book at once, so a recycled row does not show the previous book for
            // a frame.
            binding.executePendingBindings()
        }
    }

    object AudiobookComparator : DiffUtil.ItemCallback<Audiobook>() {
        override fun areItemsTheSame(oldItem: Audiobook, newItem: Audiobook): Boolean {
            if (oldItem.id == newItem.id) {
                return true
            }
            return false
        }

        override fun areContentsTheSame(oldItem: Audiobook, newItem: Audiobook): Boolean {
            return (oldItem == newItem)
        }
    }
}
