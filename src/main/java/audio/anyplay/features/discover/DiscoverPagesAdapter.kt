/*
 * Supplies the discover pager's pages, each a DiscoverPlaylistGroupsFragment built for one group
 * style: position 0 gives Fiction, 1 gives NonFiction, and any other position falls back to
 * Fiction.
 */
package audio.anyplay.features.discover

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import audio.anyplay.domain.groups.GroupStyle

class DiscoverPagesAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = DISCOVER_PAGES_COUNT

    override fun createFragment(position: Int): Fragment {

        return when (position) {
            0 -> DiscoverPlaylistGroupsFragment.newInstance(GroupStyle.Fiction)
            1 -> DiscoverPlaylistGroupsFragment.newInstance(GroupStyle.NonFiction)
            else -> DiscoverPlaylistGroupsFragment.newInstance(GroupStyle.Fiction)
        }
    }

    companion object {
        /**
         * The pager asks createFragment only for positions 0 up to this count minus one.
         */
        const val DISCOVER_PAGES_COUNT = 2
    }
}
