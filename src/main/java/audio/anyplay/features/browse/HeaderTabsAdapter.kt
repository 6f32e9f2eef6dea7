/*
 * Supplies the four browse tabs to a pager: each position gets a new AudiobooksBrowseFragment for
 * one HeaderSection and a matching localized title. getItem and getPageTitle must keep the same
 * position mapping.
 */
package audio.anyplay.features.browse

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import audio.anyplay.R

/**
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the fragment of the current tab is resumed.
 */
class HeaderTabsAdapter(
        private val context: Context,
        fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Any position other than 0 to 2, including out-of-range ones, falls to SLEEP, so position 3
     * gets SLEEP.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> AudiobooksBrowseFragment.newInstance(HeaderSection.AUDIOBOOKS)
        1 -> AudiobooksBrowseFragment.newInstance(HeaderSection.LEARN)
        2 -> AudiobooksBrowseFragment.newInstance(HeaderSection.KIDS)
        else -> AudiobooksBrowseFragment.newInstance(HeaderSection.SLEEP)
    }

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> context.getString(R.string.browse_audiobooks_tab)
        1 -> context.getString(R.string.browse_learn_tab)
        2 -> context.getString(R.string.browse_kids_tab)
        else -> context.getString(R.string.browse_sleep_tab)
    }

    override fun getCount() = TABS_COUNT

    companion object {
        /**
         * Must stay equal to the number of cases in getItem and getPageTitle; a larger value would
         * repeat SLEEP.
         */
        const val TABS_COUNT = 4
    }
}
