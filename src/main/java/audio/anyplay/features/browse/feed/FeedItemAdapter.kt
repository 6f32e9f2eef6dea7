/*
 * Shows the audiobooks of one PlaylistWithAudiobooks in a RecyclerView, capped at nine covers
 * followed by a "more" tile when the playlist holds more. getItemViewType picks the tile kind by
 * position, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the
 * holder either the audiobook or the whole playlist. Clicks are routed by the runtime type of the
 * BaseViewModel passed in. Cover taps go to FeedViewModel, MyPlaylistsViewModel or
 * PlaylistsGroupDetailViewModel, and the more tile goes to FeedViewModel or
 * PlaylistsGroupDetailViewModel. The isBlur flag is given unchanged to every cover binding.
 */
package audio.anyplay.features.browse.feed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.ItemAudioBookBinding
import audio.anyplay.databinding.ItemMoreBinding
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks
import audio.anyplay.features.group.PlaylistsGroupDetailViewModel
import audio.anyplay.features.my.playlists.MyPlaylistsViewModel

class FeedItemAdapter(
    private val playlist: PlaylistWithAudiobooks,
    private val baseViewModel: BaseViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private  val isBlur: Boolean? = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * This value is both the cut-off count and the position of the more tile: covers fill
         * positions 0 to 8, and position 9 holds the more tile when it is shown.
         */
        private const val MAX_NUMBER_OF_ITEMS_IN_LIST = 9
        val TAG: String = FeedItemAdapter::class.java.simpleName
    }

    /**
     * Taken from the playlist once, when the adapter is built, and read by both getItemCount and
     * onBindViewHolder.
     */
    private val items: List<Audiobook> = playlist.audiobooks

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the two ItemType values throws; getItemViewType returns only
        // those two.
        return when (viewType) {
            ItemType.FEED_ITEM.value -> {
                val binding =
                    ItemAudioBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.lifecycleOwner = lifecycleOwner
                FeedItemViewHolder(binding)
            }
            ItemType.MORE_ITEM.value -> {
                val binding =
                    ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.lifecycleOwner = lifecycleOwner
                MoreItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("${TAG}: No such view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 12 audiobooks, getItemCount gives 10 and only position 9 maps to
        // MORE_ITEM. With 9 or fewer, position 9 is never requested, so no more tile appears.
        return if (position == MAX_NUMBER_OF_ITEMS_IN_LIST) ItemType.MORE_ITEM.value else ItemType.FEED_ITEM.value
    }

    // Longer lists are cut off and end with a single "more" item
    override fun getItemCount(): Int {
        return if (items.size <= MAX_NUMBER_OF_ITEMS_IN_LIST) items.size else MAX_NUMBER_OF_ITEMS_IN_LIST + 1
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This lookup also runs for the more tile at position 9. It stays in range because that
        // tile exists only when the playlist has more than nine audiobooks, and the value goes
        // unused for that holder.
        val item = items[position]
        when (holder) {
            is FeedItemViewHolder -> {
                holder.bind(item)
            }
            is MoreItemViewHolder -> {
                holder.bind(playlist)
            }
            else -> {}
        }
    }


    /**
     * Declared inner so that bind can read the adapter's isBlur and baseViewModel.
     */
    inner class FeedItemViewHolder(
        val binding: ItemAudioBookBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(audioBook: Audiobook?) {
            binding.audioBook = audioBook
            binding.isBlur = isBlur

            // The listener is set again on every bind, replacing the one left by whichever
            // audiobook last used this recycled holder.
            binding.audioBookCover.setOnClickListener {
                audioBook?.let {
                    // The three view models name their open method differently, so the call is
                    // chosen by type; for any other BaseViewModel a tap does nothing.
                    when (baseViewModel) {
                        is FeedViewModel -> baseViewModel.openAudiobookDetail(
                            binding.root,
                            audioBook.id,
                            audioBook
                        )
                        is MyPlaylistsViewModel -> baseViewModel.openAudioBook(
                            binding.root,
                            audioBook.id,
                            audioBook
                        )
                        is PlaylistsGroupDetailViewModel -> baseViewModel.openTitleDetail(
                            binding.root,
                            audioBook.id,
                            audioBook
                        )
                    }
                }
            }
            binding.executePendingBindings()
        }
    }


    inner class MoreItemViewHolder(
        val binding: ItemMoreBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(playlist: PlaylistWithAudiobooks?) {
            // A null playlist leaves the layout's playlist variable null.
            binding.playlist = playlist?.playlist
            // Only the playlist id and title are passed on; for MyPlaylistsViewModel or any other
            // type, tapping the more tile does nothing.
            binding.moreLayout.setOnClickListener {
                playlist?.let {
                    when (baseViewModel) {
                        is FeedViewModel -> it.playlist.let { playlist ->
                            baseViewModel.openPlaylistDetail(
                                playlistId = playlist.id,
                                title = playlist.title
                            )
                        }
                        is PlaylistsGroupDetailViewModel -> it.playlist.let { playlist ->
                            baseViewModel.openPlaylistDetail(
                                playlistId = playlist.id,
                                title = playlist.title
                            )
                        }
                    }
                }
            }
            binding.executePendingBindings()
        }
    }


    /**
     * value is the Int that RecyclerView uses as the view type: getItemViewType returns it and
     * onCreateViewHolder matches on it.
     */
    enum class ItemType(val value: Int) {
        FEED_ITEM(0), MORE_ITEM(1)
    }

}
