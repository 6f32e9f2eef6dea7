/*
 * Supplies the four pages of the search tabs, one SearchResultFragment per search type.
 */
package audio.anyplay.features.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import audio.anyplay.domain.search.SearchType

class SearchPagesAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

  companion object {
    const val SEARCH_TABS_COUNT = 4
  }

  override fun getItemCount(): Int = SEARCH_TABS_COUNT

  /**
   * Position indexes SearchType in declaration order, so its first four constants set the tab
   * order.
   */
  override fun createFragment(position: Int): Fragment =
      SearchResultFragment.newInstance(SearchType.values()[position])
}
