/*
 * Shows paged playlists in a RecyclerView, each row holding the playlist and a nested list of its
 * audiobooks. Every row binding gets the view model and lifecycle owner when created. bind then
 * builds a fresh inner adapter for that playlist. Rows are matched by playlist id and redrawn when
 * the whole item differs.
 */
package audio.anyplay.features.my.playlists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.databinding.ItmPlaylistBinding
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks

class MyPlaylistsPagingAdapter(
    private val myPlaylistsViewModel: MyPlaylistsViewModel,
    private val lifecycleOwner: LifecycleOwner
) : PagingDataAdapter<PlaylistWithAudiobooks, MyPlaylistsPagingAdapter.PlaylistViewHolder>(
    PlaylistComparator
) {

    inner class PlaylistViewHolder(
        val binding: ItmPlaylistBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(playlist: PlaylistWithAudiobooks) {
            // A new inner adapter is made on every bind, so a recycled row never shows the
            // audiobooks of the playlist it held before.
            val audiobooksAdapter =
                PlaylistAudiobooksAdapter(playlist, myPlaylistsViewModel, lifecycleOwner)
            // The nested list restores its saved scroll position only once this adapter has items,
            // not while it is still empty.
            audiobooksAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            binding.playlistAudiobooks.adapter = audiobooksAdapter

            // Only the playlist itself goes to the layout; its audiobooks reach the screen through
            // the inner adapter.
            binding.playlist = playlist.playlist
            binding.executePendingBindings()
        }
    }

    object PlaylistComparator : DiffUtil.ItemCallback<PlaylistWithAudiobooks>() {
        /**
         * Two items are the same row when their playlist ids match, even if the audiobooks in them
         * changed.
         */
        override fun areItemsTheSame(
            oldItem: PlaylistWithAudiobooks,
            newItem: PlaylistWithAudiobooks
        ): Boolean =
            oldItem.playlist.id == newItem.playlist.id

        override fun areContentsTheSame(
            oldItem: PlaylistWithAudiobooks,
            newItem: PlaylistWithAudiobooks
        ): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder {
        val binding =
            ItmPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        binding.lifecycleOwner = lifecycleOwner
        binding.vm = myPlaylistsViewModel

        return PlaylistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        // Null placeholder positions are not bound, so such a holder keeps whatever it last
        // showed.
        getItem(position)?.let { playlist ->
            holder.bind(playlist)
        }
    }

}
