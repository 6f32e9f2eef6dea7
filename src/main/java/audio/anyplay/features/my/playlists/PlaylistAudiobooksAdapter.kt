/*
 * Shows at most nine audiobooks from one playlist in a RecyclerView and adds a tenth "more" cell
 * when the playlist holds more than nine. The capped items list, getItemCount and getItemViewType
 * all use the same limit to decide whether position nine becomes the more cell. Each holder's
 * click handler checks the concrete type of the supplied view model and calls that type's own
 * navigation method, so the feed, my playlists and playlist group screens can share this adapter.
 * Bindings receive the lifecycle owner and are flushed right after binding.
 */
package audio.anyplay.features.my.playlists

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import audio.anyplay.common.architecture.BaseViewModel
import audio.anyplay.databinding.ItemAudioBookV2Binding
import audio.anyplay.databinding.ItemMoreV2Binding
import audio.anyplay.domain.audiobooks.Audiobook
import audio.anyplay.domain.playlists.Playlist
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks
import audio.anyplay.features.browse.feed.FeedViewModel
import audio.anyplay.features.group.PlaylistsGroupDetailViewModel

class PlaylistAudiobooksAdapter(
    private val playlist: PlaylistWithAudiobooks,
    private val baseViewModel: BaseViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val isBlur: Boolean? = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keeping one entry past the limit is enough to tell whether the playlist overflows; for
     * example, 25 audiobooks give 10 items.
     */
    private val items = playlist.audiobooks.take(MAX_NUMBER_OF_ITEMS_IN_LIST + 1)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if (viewType == ItemType.FEED_ITEM.value) {
            val binding = ItemAudioBookV2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            binding.lifecycleOwner = lifecycleOwner
            return PlaylistItemViewHolder(binding)
        } else if (viewType == ItemType.MORE_ITEM.value) {
            val binding = ItemMoreV2Binding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            binding.lifecycleOwner = lifecycleOwner
            return MoreItemViewHolder(binding)
        }
        // Reached for any view type other than the two ItemType values.
        throw IllegalArgumentException("$TAG: No such view type")
    }

    override fun getItemViewType(position: Int): Int {
        // Position 9 exists only when items holds 10 entries, because the item count stops at 9 or
        // fewer otherwise.
        return if (position == MAX_NUMBER_OF_ITEMS_IN_LIST) {
            ItemType.MORE_ITEM.value
        } else ItemType.FEED_ITEM.value
    }

    override fun getItemCount(): Int {
        // For example, 5 items give 5 cells and 9 give 9 with no more cell, while 10 give 10
        // cells, the last being the more cell.
        return if (items.size <= MAX_NUMBER_OF_ITEMS_IN_LIST) {
            items.size
        } else MAX_NUMBER_OF_ITEMS_IN_LIST + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // At position 9 this reads the tenth audiobook, which exists only in the overflow case;
        // the more holder ignores it.
        val audioBookItem = items[position]

        if (holder is PlaylistItemViewHolder) {
            holder.bind(audioBookItem)
        } else if (holder is MoreItemViewHolder) {
            val playlistItem = playlist.playlist
            holder.bind(playlistItem)
        }
    }

    inner class PlaylistItemViewHolder(val binding: ItemAudioBookV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(audioBook: Audiobook?) {
            binding.audioBook = audioBook
            binding.isBlur = isBlur
            binding.audioBookCover.setOnClickListener {
                // A null audiobook, or a view model of any other type, makes the tap do nothing.
                if (audioBook != null) {
                    if (baseViewModel is FeedViewModel) {
                        // The feed view model receives null instead of the audiobook object, while
                        // the other two receive the object itself.
                        baseViewModel.openAudiobookDetail(binding.root, audioBook.id, null)
                    } else if (baseViewModel is MyPlaylistsViewModel) {
                        baseViewModel.openAudioBook(binding.root, audioBook.id, audioBook)
                    } else if (baseViewModel is PlaylistsGroupDetailViewModel) {
                        baseViewModel.openTitleDetail(binding.root, audioBook.id, audioBook)
                    }
                }
            }
            // Applies the new values at once, so a recycled view doesn't keep showing the previous
            // audiobook until the next frame.
            binding.executePendingBindings()
        }
    }

    inner class MoreItemViewHolder(val binding: ItemMoreV2Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(playlist: Playlist?) {
            binding.playlist = playlist
            binding.moreLayout.setOnClickListener {
                // Tapping does nothing when the playlist is null; the feed and group view models
                // get the id and title, and MyPlaylistsViewModel gets the whole Playlist.
                if (playlist != null) {
                    if (baseViewModel is FeedViewModel) {
                        baseViewModel.openPlaylistDetail(playlist.id, playlist.title)
                    } else if (baseViewModel is MyPlaylistsViewModel) {
                        baseViewModel.openPlaylist(playlist)
                    } else if (baseViewModel is PlaylistsGroupDetailViewModel) {
                        baseViewModel.openPlaylistDetail(playlist.id, playlist.title)
                    }
                }
            }
            binding.executePendingBindings()
        }
    }


    /**
     * The value is what getItemViewType returns and what onCreateViewHolder matches to choose a
     * layout.
     */
    enum class ItemType(val value: Int) {
        FEED_ITEM(0),
        MORE_ITEM(1)
    }

    companion object {
        val TAG: String = PlaylistAudiobooksAdapter::class.java.simpleName
        private const val MAX_NUMBER_OF_ITEMS_IN_LIST = 9
    }
}
