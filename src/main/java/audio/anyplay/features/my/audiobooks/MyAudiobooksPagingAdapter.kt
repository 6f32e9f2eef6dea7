/*
 * Shows the user's audiobooks as a paged, data-bound list in a RecyclerView. Each row's binding
 * gets the list view model, the player view model and the lifecycle owner once, when the row is
 * created. After that, bind only swaps in the item, wires its play button and applies the
 * adapter-wide playlist type. The comparator lets paging keep a row when the audiobook id matches
 * and redraw it when the item is no longer equal.
 */
package audio.anyplay.features.my.audiobooks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.databinding.ItmMyAudiobookBinding
import audio.anyplay.domain.audiobooks.MyAudiobook
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.features.player.PlayerViewModel

class MyAudiobooksPagingAdapter(
    private val recyclerView: RecyclerView,
    private val myAudiobooksViewModel: MyAudiobooksViewModel,
    private val playerViewModel: PlayerViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val playlistType: PlaylistType
) : PagingDataAdapter<MyAudiobook, MyAudiobooksPagingAdapter.MyAudiobookViewHolder>(MyAudiobookComparator) {

    inner class MyAudiobookViewHolder(
        val binding: ItmMyAudiobookBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The item can be null when paging shows a placeholder; the row then shows no item and has
         * no play action.
         */
        fun bind(myAudiobook: MyAudiobook?) {
            binding.my = myAudiobook

            // Rows are recycled, so the old listener is cleared first; otherwise a placeholder row
            // would still start the audiobook it showed before.
            binding.audiobookImagePlay.setOnClickListener(null)
            myAudiobook?.let {
                binding.audiobookImagePlay.setOnClickListener {
                    // Resumes from the last bookmark of this audiobook and passes a callback that
                    // scrolls the list back to position 0.
                    playerViewModel.resumePlayAudiobookFromLastBookmark(myAudiobook.audiobook.id) {
                        recyclerView.scrollToPosition(0)
                    }
                }
            }

            // Hide if it already finished.
            if (playlistType == PlaylistType.Finished) {
                // playlistType is fixed for the whole adapter, so every row takes this branch or
                // none does.
                binding.audiobookImagePlay.visibility = View.GONE
                binding.readingPercentage.visibility = View.GONE
                binding.readingPercentageBar.visibility = View.GONE
            }

            // Applies the new values now, so the row is filled before RecyclerView measures it
            // rather than on the next frame.
            binding.executePendingBindings()
        }
    }

    object MyAudiobookComparator : DiffUtil.ItemCallback<MyAudiobook>() {
        /**
         * Matching audiobook ids mean the same row, so a change in progress updates that row
         * instead of removing and re-adding it.
         */
        override fun areItemsTheSame(oldItem: MyAudiobook, newItem: MyAudiobook): Boolean =
            oldItem.audiobook.id == newItem.audiobook.id

        override fun areContentsTheSame(oldItem: MyAudiobook, newItem: MyAudiobook): Boolean =
            oldItem == newItem
    }

    /**
     * View models and lifecycle owner are set here, once per inflated row, because they are the
     * same for all items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyAudiobookViewHolder {
        val binding =
            ItmMyAudiobookBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.vm = myAudiobooksViewModel
        binding.pVm = playerViewModel
        binding.lifecycleOwner = lifecycleOwner

        return MyAudiobookViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyAudiobookViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
