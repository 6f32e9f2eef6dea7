/*
 * Pages a list of playlists into a RecyclerView, where each row shows one playlist above a
 * horizontal strip of its audiobooks. Rows are diffed with
 * MyPlaylistsPagingAdapter.PlaylistComparator. The shared PlaylistsGroupDetailViewModel is set on
 * a row's binding when the holder is created. bind then sets the playlist and gives the row's
 * inner list a new PlaylistAudiobooksAdapter built from the same view model and this adapter's
 * LifecycleOwner.
 */
package audio.anyplay.features.group

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.databinding.ItmPlaylistGroupPlaylistBinding
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks
import audio.anyplay.features.my.playlists.MyPlaylistsPagingAdapter

class PlaylistsGroupDetailPagingAdapter(
    private val playlistGroupDetailViewModel: PlaylistsGroupDetailViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    PagingDataAdapter<PlaylistWithAudiobooks, PlaylistsGroupDetailPagingAdapter.PlaylistGroupViewHolder>(
        MyPlaylistsPagingAdapter.PlaylistComparator
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaylistsGroupDetailPagingAdapter.PlaylistGroupViewHolder {
        // attachToParent is false because the RecyclerView adds the row view itself.
        val binding: ItmPlaylistGroupPlaylistBinding =
            ItmPlaylistGroupPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The view model is set once per created holder, not on every bind, because it is the same
        // for all rows.
        binding.setPlaylistGroupDetailVM(this.playlistGroupDetailViewModel)
        val playlistGroupDetailViewModel = this.playlistGroupDetailViewModel
        return (PlaylistGroupViewHolder(binding, playlistGroupDetailViewModel))
    }

    override fun onBindViewHolder(
        holder: PlaylistsGroupDetailPagingAdapter.PlaylistGroupViewHolder,
        position: Int
    ) {
        // getItem returns null at a placeholder position, and such a row is not bound, so it keeps
        // whatever it showed before.
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    inner class PlaylistGroupViewHolder(
        private val binding: ItmPlaylistGroupPlaylistBinding,
        private val playlistGroupViewModel: PlaylistsGroupDetailViewModel
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val playlistAudiobooks: RecyclerView = binding.playlistAudiobooks

        fun bind(playlistWithAudiobooks: PlaylistWithAudiobooks) {
            this.binding.playlist = playlistWithAudiobooks.playlist
            // executePendingBindings applies the new playlist at once rather than on the next
            // frame, so a recycled row does not briefly show the previous playlist.
            this.binding.executePendingBindings()
            val playlistAudiobooks: RecyclerView = this.playlistAudiobooks
            // A new inner adapter is made on every bind, so the strip always shows the audiobooks
            // of the item just bound.
            val adapter: PlaylistAudiobooksAdapter =
                PlaylistAudiobooksAdapter(playlistWithAudiobooks, playlistGroupViewModel, this@PlaylistsGroupDetailPagingAdapter.lifecycleOwner)
            // PREVENT_WHEN_EMPTY holds back restoring the strip's saved scroll state until the
            // adapter has items.
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY)
            playlistAudiobooks.setAdapter(adapter)
            playlistAudiobooks.setLayoutManager(
                LinearLayoutManager(
                    this.binding.root.getContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
        }
    }
}
