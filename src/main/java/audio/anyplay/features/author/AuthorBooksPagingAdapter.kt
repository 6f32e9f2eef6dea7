/*
 * Feeds paged audiobooks into a RecyclerView of data-bound rows. Each new row is inflated with the
 * shared lifecycle owner. Each bind hands a row the book at its position, which may be a null
 * placeholder while its page loads. AudiobookComparator lets the paging differ match rows by id
 * and redraw only the rows whose contents changed.
 */
package audio.anyplay.features.author

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.databinding.ItemAudioBookListAuthorsBinding
import audio.anyplay.domain.audiobooks.Audiobook

class AuthorBooksPagingAdapter(
    private val authorDetailViewModel: AuthorDetailViewModel,
    private val lifecycleOwner: LifecycleOwner
) : PagingDataAdapter<Audiobook, AuthorBooksPagingAdapter.AuthorAudioBookViewHolder>(AudiobookComparator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorAudioBookViewHolder {
        val item = ItemAudioBookListAuthorsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Gives the row binding a lifecycle so LiveData used in the item layout keeps updating
        // while that owner is active.
        item.lifecycleOwner = lifecycleOwner
        return AuthorAudioBookViewHolder(item)
    }

    override fun onBindViewHolder(holder: AuthorAudioBookViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class AuthorAudioBookViewHolder(
        val binding: ItemAudioBookListAuthorsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Audiobook?) {
            binding.audioBook = item
            binding.moreOptionsPlaylistBook.visibility = View.GONE
            binding.moreOptionsPlaylistBook.visibility = View.GONE
            binding.audioBookItemLayout.setOnClickListener {
                // Here it is the clicked view and book is the non-null item, so a placeholder row
                // with a null item ignores clicks.
                item?.let { book -> authorDetailViewModel.openTitleDetail(it, book.id, book) }
            }
            // Applies the new book at once, so a recycled row does not briefly show the book it
            // held before.
            binding.executePendingBindings()
        }
    }

    object AudiobookComparator : DiffUtil.ItemCallback<Audiobook>() {
        override fun areItemsTheSame(
            oldItem: Audiobook,
            newItem: Audiobook
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: Audiobook,
            newItem: Audiobook
        ) = oldItem == newItem
    }
}
