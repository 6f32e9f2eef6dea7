/*
 * Supplies the pages and tab titles for a browse pager whose content depends on a section string
 * given at construction. Each of getItem, getCount and getPageTitle switches on that string and
 * delegates to a per-section helper that switches on position. The fragment builder and the title
 * builder for a section must therefore list their entries in the same order, and the section's
 * count must match them. Most pages are PlaylistsGroupDetailFragment instances that differ only in
 * style and in a tag constant from the companion object.
 */
package audio.anyplay.features.browse

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import audio.anyplay.R
import audio.anyplay.domain.groups.GroupStyle
import audio.anyplay.domain.playlists.PlaylistType
import audio.anyplay.features.browse.feed.FeedFragment
import audio.anyplay.features.download.DownloadFragment
import audio.anyplay.features.group.PlaylistsGroupDetailFragment
import audio.anyplay.features.my.audiobooks.MyAudiobooksFragment
import audio.anyplay.features.playlist.PlaylistDetailFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, while the
 * state-pager base class may destroy off-screen page fragments and keep just their saved state.
 */
class BrowseTabsAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
    val headerSection: String
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Builds a fresh fragment on each call, which the pager makes when a page is first shown or
     * recreated; any section string other than the four listed falls back to the audiobooks pages.
     */
    override fun getItem(position: Int): Fragment = when(headerSection) {
        "KIDS" -> getKidsTabs(position)
        "LEARN" -> getLearnTabs(position)
        "SLEEP" -> getSleepTabs(position)
        "AUDIOBOOKS" -> getAudiobooksTabs(position)
        else -> getAudiobooksTabs(position)
    }

    /**
     * KIDS has no branch here and takes the else value, AUDIOBOOKS_TABS_COUNT of 4, which equals
     * the four kids pages; an unknown section also yields 4, matching the audiobooks fallback in
     * getItem.
     */
    override fun getCount(): Int = when(headerSection) {
        "LEARN" -> LEARN_TABS_COUNT
        "SLEEP" -> SLEEP_TABS_COUNT
        else -> AUDIOBOOKS_TABS_COUNT
    }

    override fun getPageTitle(position: Int): CharSequence = when(headerSection) {
        "KIDS" -> getKidsPageTitle(position)
        "LEARN" -> getLearnPageTitle(position)
        "SLEEP" -> getSleepPageTitle(position)
        "AUDIOBOOKS" -> getAudioBookPageTitle(position)
        else -> getAudioBookPageTitle(position)
    }

    /**
     * Position 1 returns a literal rather than a resource, the same text passed to
     * PlaylistDetailFragment at that position; the else branch covers position 3 and any larger
     * index.
     */
    private fun getAudioBookPageTitle(position: Int): CharSequence = when(position) {
        0 -> context.getString(R.string.browse_audiobooks_tab)
        1 -> "Popular titles"
        2 -> context.getString(R.string.browse_ongoing_tab)
        else -> context.getString(R.string.download_audiobook_tab)
    }

    private fun getLearnPageTitle(position: Int): CharSequence = when(position) {
        0 -> context.getString(R.string.tab_learn_topics)
        1 -> context.getString(R.string.tab_learn_body_mind)
        2 -> context.getString(R.string.tab_learn_leisure)
        3 -> context.getString(R.string.tab_learn_various_topics)
        4 -> context.getString(R.string.tab_learn_business)
        5 -> context.getString(R.string.tab_learn_science)
        else -> context.getString(R.string.tab_learn_nature)
    }

    private fun getKidsPageTitle(position: Int): CharSequence = when(position) {
        0 -> context.getString(R.string.tab_kids_for_youngest)
        1 -> context.getString(R.string.tab_kids_6_9)
        2 -> context.getString(R.string.tab_kids_9_12)
        else -> context.getString(R.string.tab_kids_12_15)
    }

    /**
     * Positions 2 and 3 reuse strings from the browse and learn sets, so editing those resources
     * also changes these sleep titles.
     */
    private fun getSleepPageTitle(position: Int): CharSequence = when(position) {
        0 -> context.getString(R.string.tab_sleep_stories)
        1 -> context.getString(R.string.tab_sleep_meditate)
        2 -> context.getString(R.string.browse_kids_tab)
        3 -> context.getString(R.string.tab_learn_nature)
        else -> context.getString(R.string.tab_sleep_ASMR)
    }

    private fun getAudiobooksTabs(position: Int): Fragment = when(position) {
        0 -> FeedFragment()
        1 -> PlaylistDetailFragment.newInstance(false, 1, "Popular titles", "popular")
        2 -> MyAudiobooksFragment.newInstance(toolbarVisible = false, playlistType = PlaylistType.Ongoing)
        else -> DownloadFragment.newInstance(false)
    }

    /**
     * Seven pages, positions 0 to 5 plus the else branch for 6, matching LEARN_TABS_COUNT; every
     * call passes the same arguments except the tag constant.
     */
    private fun getLearnTabs(position: Int): Fragment = when(position) {
        0 -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Learning, LEARN_TOPICS, false, null)
        1 -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Learning, LEARN_BODY_AND_MIND, false, null)
        2 -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Learning, LEARN_LEISURE, false, null)
        3 -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Learning, LEARN_VARIOUS, false, null)
        4 -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Learning, LEARN_BUSINESS, false, null)
        5 -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Learning, LEARN_SCIENCE, false, null)
        else -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Learning, LEARN_NATURE, false, null)
    }

    private fun getKidsTabs(position: Int): Fragment = when(position) {
        0 -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Kids, KIDS_YOUNGEST, false, null)
        1 -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Kids, KIDS_6_9_TAG, false, null)
        2 -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Kids, KIDS_9_12_TAG, false, null)
        else -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Kids, KIDS_12_15_TAG, false, null)
    }

    /**
     * Five pages in the same order as getSleepPageTitle, with the else branch as position 4 using
     * the ASMR tag.
     */
    private fun getSleepTabs(position: Int): Fragment = when(position) {
        0 -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Sleep, SLEEP_STORIES, false, null)
        1 -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Sleep, SLEEP_MEDITATE, false, null)
        2 -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Sleep, SLEEP_KIDS, false, null)
        3 -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Sleep, SLEEP_NATURE, false, null)
        else -> PlaylistsGroupDetailFragment.newInstance(0, GroupStyle.Sleep, SLEEP_ASMR, false, null)
    }

    companion object {
        /**
         * Each count must equal the number of positions its section's builders handle: a larger
         * count would repeat the else page, and a smaller one would hide the last pages.
         */
        const val AUDIOBOOKS_TABS_COUNT = 4
        const val LEARN_TABS_COUNT = 7
        const val KIDS_TABS_COUNT = 4
        const val SLEEP_TABS_COUNT = 5

        /**
         * These tags are passed as the third argument of PlaylistsGroupDetailFragment.newInstance;
         * LEARN_NATURE and SLEEP_NATURE are distinct values, so the learn and sleep nature pages
         * get different tags.
         */
        const val LEARN_TOPICS = "learning"
        const val LEARN_BODY_AND_MIND = "body&mind"
        const val LEARN_LEISURE = "leisure"
        const val LEARN_VARIOUS = "various_topics"
        const val LEARN_BUSINESS = "business"
        const val LEARN_SCIENCE = "science"
        const val LEARN_NATURE = "nature"
        const val KIDS_YOUNGEST = "youngest"
        const val KIDS_6_9_TAG = "6-9"
        const val KIDS_9_12_TAG = "9-12"
        const val KIDS_12_15_TAG = "12-15"
        const val SLEEP_STORIES = "sleep_stories"
        const val SLEEP_MEDITATE = "meditate"
        const val SLEEP_KIDS = "kids"
        const val SLEEP_NATURE = "nature_sleep"
        const val SLEEP_ASMR = "asmr"
    }

}
