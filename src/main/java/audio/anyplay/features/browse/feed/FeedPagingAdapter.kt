/*
 * Binds a paged list of feed entries into rows, each holding a horizontal RecyclerView whose child
 * adapter depends on the entry type. Paging hands in FeedEntryWithChildren items, and
 * getItemViewType turns each entry's FeedEntryType into its ordinal. onCreateViewHolder maps that
 * ordinal back to a holder whose inflated binding is wired to the shared FeedViewModel and
 * lifecycle owner. On bind, the holder attaches a FeedItemAdapter for playlists and sections or a
 * FeedGroupItemAdapter for playlist groups. FeedEntryComparator decides which rows DiffUtil
 * rebinds when a new paged list arrives.
 */
package audio.anyplay.features.browse.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import audio.anyplay.databinding.ItmAudiobooksRecyclerviewBinding
import audio.anyplay.domain.feed.FeedEntryType
import audio.anyplay.domain.feed.FeedEntryWithChildren
import audio.anyplay.domain.groups.GroupWithPlaylists
import audio.anyplay.domain.playlists.PlaylistWithAudiobooks

/**
 * The view model and lifecycle owner are shared by every row binding and by every child adapter
 * the rows create.
 */
class FeedPagingAdapter(
    private val feedViewModel: FeedViewModel,
    private val lifecycleOwner: LifecycleOwner
) : PagingDataAdapter<FeedEntryWithChildren, FeedPagingAdapter.FeedViewHolder>(
    FeedEntryComparator
) {

    companion object {
        /**
         * Number of child items a nested horizontal list lays out ahead when the outer list
         * prefetches its row.
         */
        private const val LAYOUT_MANAGER_PREFETCH_ITEM_COUNT = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        // This reverses getItemViewType: the view type is an ordinal, so values()[viewType]
        // depends on the enum keeping its order.
        val type = FeedEntryType.values()[viewType]
        // All three supported types build the same holder, and bind uses the stored type to pick
        // the child adapter; any other type, including Unknown, throws.
        return when (type) {
            FeedEntryType.Playlist -> {
                FeedAudioBookViewHolder(
                    createFeedViewAdapter(parent),
                    type
                )
            }
            FeedEntryType.PlaylistsGroup -> {
                FeedAudioBookViewHolder(
                    createFeedViewAdapter(parent),
                    type
                )
            }
            FeedEntryType.Section -> {
                FeedAudioBookViewHolder(
                    createFeedViewAdapter(parent),
                    type
                )
            }
            else -> throw IllegalArgumentException(FeedItemAdapter.TAG + ": No such view type " + type)
        }
    }

    /**
     * A null item maps to Unknown, which has no branch in onCreateViewHolder and so makes it
     * throw; a Playlist entry yields Playlist.ordinal, which maps straight back to a Playlist
     * holder.
     */
    override fun getItemViewType(position: Int): Int =
        (getItem(position)?.feedEntry?.type ?: FeedEntryType.Unknown).ordinal

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        when (holder) {
            is FeedAudioBookViewHolder -> {
                // On a PagingDataAdapter, getItem also reports the access to the pager, which may
                // start loading further pages.
                holder.bind(getItem(position), position)
                // The tag and position are set only when the item is present; a null item leaves
                // whatever an earlier bind stored.
                getItem(position)?.feedEntry?.let { entry ->
                    holder.itemView.tag = entry.id
                    holder.binding.position = position
                }
            }
            else -> throw IllegalArgumentException(FeedItemAdapter.TAG + ": No such view holder")
        }
    }

    private fun createFeedViewAdapter(parent: ViewGroup): ItmAudiobooksRecyclerviewBinding {
        val itemBinding = ItmAudiobooksRecyclerviewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The lifecycle owner lets LiveData expressions in the layout update, and the shared view
        // model is exposed to the layout as feedVM.
        itemBinding.lifecycleOwner = lifecycleOwner
        itemBinding.feedVM = feedViewModel
        return itemBinding
    }

    inner class FeedAudioBookViewHolder(
        val binding: ItmAudiobooksRecyclerviewBinding,
        val feedType: FeedEntryType
    ) : FeedViewHolder(binding.root) {

        /**
         * One layout manager per holder, reused on every bind of this holder's nested list instead
         * of being created anew.
         */
        val childLayoutManager =
            LinearLayoutManager(binding.audiobooksList.context, RecyclerView.HORIZONTAL, false)

        fun bind(feed: FeedEntryWithChildren?, position: Int) {
            binding.feed = feed?.feedEntry
            when (feedType) {
                FeedEntryType.Playlist,
                FeedEntryType.Section -> {
                    createFeedAudiobooks(binding.audiobooksList, feed?.playlist, position)
                }
                FeedEntryType.PlaylistsGroup -> {
                    createPlaylists(binding.audiobooksList, feed?.playlistsGroup)
                }
                else -> throw IllegalArgumentException(FeedItemAdapter.TAG + ": No such view type")
            }
            // Applies the pending bindings now, so the row is complete before RecyclerView
            // measures it rather than on the next frame.
            binding.executePendingBindings()
        }

        private fun createPlaylists(
            audiobooksList: RecyclerView,
            group: GroupWithPlaylists?
        ) {
            audiobooksList.layoutManager = childLayoutManager

            // A null group or null playlists leaves the nested list with no adapter, so it shows
            // nothing and drops items from an earlier bind.
            val adapter = group?.playlists?.let { playlists ->
                FeedGroupItemAdapter(playlists, feedViewModel, lifecycleOwner)
            }

            // Applied to the outer feed adapter, not to the group's child adapter
            this@FeedPagingAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            audiobooksList.adapter = adapter
        }

        private fun createFeedAudiobooks(
            audiobooksList: RecyclerView,
            playlist: PlaylistWithAudiobooks?,
            position: Int
        ) {
            // The prefetch count affects only this nested list and is set again on each bind.
            childLayoutManager.initialPrefetchItemCount = LAYOUT_MANAGER_PREFETCH_ITEM_COUNT
            audiobooksList.layoutManager = childLayoutManager

            // A missing playlist or a null audiobook list clears the nested adapter, so no stale
            // items from a recycled row remain.
            val adapter = when {
                playlist == null || playlist.audiobooks == null -> null
                else -> {
                    // Whether this row shows a banner is decided once, at bind, from the outer
                    // position; for example, position 4 qualifies under showBanner when the user
                    // lacks premium.
                    FeedItemAdapter(
                        playlist,
                        feedViewModel,
                        lifecycleOwner,
                        feedViewModel.showBanner(position),
                    )
                }
            }

            // PREVENT_WHEN_EMPTY holds back restoring the nested list's scroll state until the
            // child adapter has items.
            adapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            audiobooksList.adapter = adapter
        }
    }

    abstract class FeedViewHolder(view: View) : RecyclerView.ViewHolder(view)

    object FeedEntryComparator : DiffUtil.ItemCallback<FeedEntryWithChildren>() {
        /**
         * Rows are matched by feed entry id, so an entry that changes position is treated as the
         * same item rather than as a removal and an insertion.
         */
        override fun areItemsTheSame(
            oldItem: FeedEntryWithChildren,
            newItem: FeedEntryWithChildren
        ): Boolean =
            oldItem.feedEntry.id == newItem.feedEntry.id

        /**
         * Only feedEntry is compared, so a change limited to the attached playlist or group does
         * not by itself rebind the row.
         */
        override fun areContentsTheSame(
            oldItem: FeedEntryWithChildren,
            newItem: FeedEntryWithChildren
        ):
                Boolean =
            oldItem.feedEntry == newItem.feedEntry
    }
}
