/*
 * Supplies a ViewPager2 with one fragment per search tab, picking the fragment by the tab that
 * SearchTab.fromPosition gives for each page position.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.fragment.app.Fragment
import search.model.SearchTab
import androidx.viewpager2.adapter.FragmentStateAdapter
class SearchResultPagerAdapter(
    fragment: Fragment,
    val productOption: Int,
    val searchQuery: String,
    val productArgument: String?,
    val orderId: String
) : FragmentStateAdapter(fragment) {

    /**
     * Only the product tab receives productArgument, orderId and productOption; every other tab
     * gets just searchQuery.
     */
    override fun createFragment(position: Int): Fragment {
        return when (SearchTab.fromPosition(position)) {
            SearchTab.ALL -> allTabFragment(searchQuery)
            SearchTab.SHOPPING -> TextSearchResultShoppingFragment.newInstance(searchQuery)
            SearchTab.PRODUCT -> TextSearchResultProductFragment.newInstance(searchQuery, productArgument, orderId, productOption)
            SearchTab.REVIEW -> TextSearchResultReviewFragment.newInstance(searchQuery)
        }
    }

    /**
     * The page count is tied to the number of SearchTab constants, so adding a constant adds a
     * page.
     */
    override fun getItemCount(): Int {
        return SearchTab.values().size
    }
}
