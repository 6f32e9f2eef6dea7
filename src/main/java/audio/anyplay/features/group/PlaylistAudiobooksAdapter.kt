/*
 * Shows a playlist's audiobooks as a capped list: up to nine audiobook covers, then one "more" row
 * if the playlist holds more than nine. getItemCount sets the number of rows, getItemViewType
 * marks position nine as the "more" row, and the create and bind methods give each type its
 * binding and holder. Taps are passed to the view model's openTitleDetail or openPlaylistDetail.
 */
package audio.anyplay.features.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.databinding.ItemAudioBookV2Binding
import audio.anyplay.databinding.ItemMoreV2Binding
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.playlists.Playlist
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks

class PlaylistAudiobooksAdapter(
    private val playlistWithAudiobooks: PlaylistWithAudiobooks,
    private val viewModel: PlaylistsGroupDetailViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val isBlur: Boolean? = false,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is read once here, and nothing in the adapter replaces it or sends change
     * notifications.
     */
    private val items = playlistWithAudiobooks.audiobooks

    companion object {
        /**
         * This is the cap on cover rows, and because positions start at zero, it is also the
         * position of the "more" row.
         */
        private const val MAX_NUMBER_OF_ITEMS_IN_LIST = 9
        val TAG: String = PlaylistAudiobooksAdapter::class.java.simpleName
    }

    enum class ItemType(val value: Int) {
        FEED_ITEM(0),
        MORE_ITEM(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.FEED_ITEM.value -> {
                val binding = ItemAudioBookV2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.lifecycleOwner = lifecycleOwner
                FeedItemViewHolder(binding)
            }
            ItemType.MORE_ITEM.value -> {
                val binding = ItemMoreV2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                binding.lifecycleOwner = lifecycleOwner
                MoreItemViewHolder(binding)
            }
            else -> throw IllegalArgumentException("$TAG: No such view type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The slot right after the last shown audiobook is the "more" item
        return when (position) {
            MAX_NUMBER_OF_ITEMS_IN_LIST -> ItemType.MORE_ITEM.value
            else -> ItemType.FEED_ITEM.value
        }
    }

    override fun getItemCount(): Int {
        // For example, 12 audiobooks give 9 + 1 = 10 rows: positions 0–8 are covers and 9 is
        // "more". Nine or fewer give one row each, so position 9 never appears and MORE_ITEM is
        // never used.
        return if (items.size <= MAX_NUMBER_OF_ITEMS_IN_LIST) items.size else MAX_NUMBER_OF_ITEMS_IN_LIST + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // At position 9 this lookup stays in range, because that row exists only when the list has
        // at least ten entries.
        val item = items[position]
        if (holder is FeedItemViewHolder) {
            holder.bind(item)
        } else if (holder is MoreItemViewHolder) {
            holder.bind(playlistWithAudiobooks.playlist)
        }
    }

    inner class FeedItemViewHolder(val binding: ItemAudioBookV2Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(audioBook: Audiobook?) {
            binding.audioBook = audioBook
            binding.isBlur = isBlur
            // The listener is replaced on every bind, so a recycled holder opens the audiobook it
            // shows now.
            binding.audioBookCover.setOnClickListener { _ ->
                audioBook?.let {
                    viewModel.openTitleDetail(binding.root, it.id, it)
                }
            }
            // This applies the new values right away, so a recycled row does not briefly show its
            // previous audiobook.
            binding.executePendingBindings()
        }
    }

    inner class MoreItemViewHolder(val binding: ItemMoreV2Binding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(playlist: Playlist?) {
            binding.playlist = playlist
            binding.moreLayout.setOnClickListener { _ ->
                playlist?.let {
                    viewModel.openPlaylistDetail(it.id, it.title)
                }
            }
            binding.executePendingBindings()
        }
    }
}
