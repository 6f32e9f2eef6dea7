/*
 * Shows paged groups in a RecyclerView, where each row is a data-bound layout. The shared view
 * model is handed to each row when the row is created, and the group is handed to it on every
 * bind. GroupsComparator lets the paging diff keep rows whose ids match and rebind only those
 * whose contents differ.
 */
package audio.anyplay.features.discover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.databinding.ItmDiscoveryPlaylistGroupBinding
import audio.anyplay.domain.groups.Group

class DiscoverPlaylistGroupsAdapter(
    private val discoverPlaylistGroupViewModel: DiscoverPlaylistGroupViewModel,
    private val lifecycleOwner: LifecycleOwner
) :
    PagingDataAdapter<Group, DiscoverPlaylistGroupsAdapter.SearchDiscoveryPlaylistGroupViewHolder>(GroupsComparator) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchDiscoveryPlaylistGroupViewHolder {
        return SearchDiscoveryPlaylistGroupViewHolder(
            ItmDiscoveryPlaylistGroupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).apply {
                // Every row gets this same view model instance, set once here rather than on each
                // bind.
                searchDiscoveryPlaylistGroupViewModel = discoverPlaylistGroupViewModel
            })
    }

    override fun onBindViewHolder(holder: SearchDiscoveryPlaylistGroupViewHolder, position: Int) {
        // PagingDataAdapter.getItem returns null for a placeholder that is not loaded yet, and
        // bind accepts that null.
        holder.bind(getItem(position))
    }

    class SearchDiscoveryPlaylistGroupViewHolder(private val binding: ItmDiscoveryPlaylistGroupBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(playlistGroup: Group?) {
            binding.playlistGroup = playlistGroup
            // Applying the bindings now stops a recycled row from briefly showing its previous
            // group until the next frame.
            binding.executePendingBindings()
        }
    }

    object GroupsComparator : DiffUtil.ItemCallback<Group>() {
        override fun areItemsTheSame(oldItem: Group, newItem: Group): Boolean {
            // Rows with equal ids count as the same item, so a changed group is updated in place
            // rather than removed and re-inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Group, newItem: Group): Boolean {
            // Uses Group's equals to decide whether a row with a matching id must be rebound.
            return oldItem == newItem
        }
    }
}
