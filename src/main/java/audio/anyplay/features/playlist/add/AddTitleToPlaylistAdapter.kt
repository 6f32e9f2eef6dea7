/*
 * Shows paged playlists as rows that let one audiobook be added to a playlist, and reuses
 * MyPlaylistsPagingAdapter.PlaylistComparator to diff pages. Each row's binding gets the lifecycle
 * owner, the shared view model and the audiobook id once, when it is created, so binding a row
 * only swaps in its playlist.
 */
package audio.anyplay.features.playlist.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.R
import audio.anyplay.databinding.ItemAddTitlePlaylistBinding
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks
import audio.anyplay.features.my.playlists.MyPlaylistsPagingAdapter

class AddTitleToPlaylistAdapter(
    private val addTitleToPlaylistViewModel: AddTitleToPlaylistViewModel,
    private val audioBookId: Int,
    private val lifecycleOwner: LifecycleOwner,

) : PagingDataAdapter<PlaylistWithAudiobooks, AddTitleToPlaylistAdapter.AddTitleToPlaylistViewHolder>(MyPlaylistsPagingAdapter.PlaylistComparator) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AddTitleToPlaylistViewHolder =
        AddTitleToPlaylistViewHolder(
            DataBindingUtil.inflate<ItemAddTitlePlaylistBinding>(
                LayoutInflater.from(
                    parent.context,
                ),
                R.layout.item_add_title_playlist,
                parent,
                false,
            ),
        ).apply {
            // These three values are the same for every row, so they are set once per holder
            // rather than on each bind; the lifecycle owner lets LiveData used in the layout's
            // binding expressions keep the row updated.
            binding.lifecycleOwner = this@AddTitleToPlaylistAdapter.lifecycleOwner
            binding.vm = this@AddTitleToPlaylistAdapter.addTitleToPlaylistViewModel
            binding.audioBookId = this@AddTitleToPlaylistAdapter.audioBookId
        }

    override fun onBindViewHolder(holder: AddTitleToPlaylistViewHolder, position: Int) {
        // getItem returns null for placeholder positions that paging has not loaded yet; those
        // rows are skipped here.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    class AddTitleToPlaylistViewHolder(val binding: ItemAddTitlePlaylistBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PlaylistWithAudiobooks) {
            binding.playlist = data.playlist
            // Forces the new playlist into the views right away instead of on the next frame, so a
            // recycled row doesn't briefly show its previous playlist.
            binding.executePendingBindings()
        }
    }
}
