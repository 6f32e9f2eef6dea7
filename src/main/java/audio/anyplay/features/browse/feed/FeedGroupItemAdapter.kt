/*
 * Lists a fixed set of playlists in a RecyclerView, one ItmPlaylistGroupBinding row per Playlist.
 * Each row made in onCreateViewHolder gets the shared FeedViewModel and lifecycle owner once.
 * onBindViewHolder then only swaps in the playlist at that position.
 */
package audio.anyplay.features.browse.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import audio.anyplay.databinding.ItmPlaylistGroupBinding
import audio.anyplay.domain.playlists.Playlist

class FeedGroupItemAdapter(
    private val items: List<Playlist>,
    private  val feedViewModel: FeedViewModel,
    private val lifecycleOwner : LifecycleOwner
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItmPlaylistGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Without a lifecycle owner the binding cannot observe LiveData used in its layout
        // expressions.
        binding.lifecycleOwner = lifecycleOwner
        binding.feedVM = feedViewModel
        return FeedItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The list is a read-only constructor value, so the count and the positions stay fixed for
        // the adapter's life.
        val item = items[position]
        when (holder) {
            is FeedItemViewHolder -> {
                holder.bind(item)
            }
        }
    }


    class FeedItemViewHolder(
        val binding: ItmPlaylistGroupBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(playlist: Playlist?) {
            binding.playlist = playlist
            // Applies the new playlist at once instead of on the next frame, so a recycled row
            // does not briefly show the previous playlist.
            binding.executePendingBindings()
        }
    }

}
