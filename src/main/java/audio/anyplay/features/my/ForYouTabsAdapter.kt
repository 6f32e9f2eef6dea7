/*
 * Supplies the For You pager with a fragment and a localized title for each position, through the
 * deprecated FragmentPagerAdapter. getCount limits the pager to three positions, so the fourth
 * title and the fallback branches are not reached through the pager.
 */
package audio.anyplay.features.my

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import audio.anyplay.R
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.features.my.audiobooks.MyAudiobooksFragment
import audio.anyplay.features.my.playlists.MyPlaylistsFragment
import audio.anyplay.features.playlist.PlaylistDetailFragment

private const val FOR_YOU_TABS_COUNT = 4
private const val FOR_YOU_TABS_WITHOUT_CURATORS_COUNT = 3

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, while pages off
 * screen stay in the STARTED state.
 */
@Suppress("DEPRECATION")
class ForYouTabsAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    private val favouritesId: Int
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Each call builds a new fragment, but FragmentPagerAdapter only calls this when no fragment
     * is attached for that position yet, so the arguments are fixed when the page is first
     * created.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> MyPlaylistsFragment()
            1 -> {
                PlaylistDetailFragment.newInstance(false, favouritesId, null, null)
            }
            2 -> {
                MyAudiobooksFragment.newInstance(false, PlaylistType.Finished)
            }
            else -> MyPlaylistsFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.cmn_playlists)
            1 -> context.getString(R.string.playlists_favourites)
            2 -> context.getString(R.string.audiobooks_status_finished)
            3 -> context.getString(R.string.cmn_curators)
            else -> ""
        }
    }

    // The curators tab is not shown.
    override fun getCount(): Int = FOR_YOU_TABS_WITHOUT_CURATORS_COUNT
}
