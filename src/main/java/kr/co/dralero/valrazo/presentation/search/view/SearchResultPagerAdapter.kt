package kr.co.dralero.valrazo.presentation.search.view

import androidx.fragment.app.Fragment
import search.model.SearchTab
import v3.a_2

class SearchResultPagerAdapter(
    fragment: Fragment,
    val productOption: Int,
    val searchQuery: String,
    val productArgument: String?,
    val orderId: String
) : a_2(fragment) {

    /**
     * Only PRODUCT receives productArgument, orderId and productOption; other tabs get just the
     * query.
     */
    override fun h(position: Int): Fragment {
        return when (SearchTab.fromPosition(position)) {
            SearchTab.ALL -> TextSearchResultAllFragment.newInstance(searchQuery)
            SearchTab.SHOPPING -> TextSearchResultShoppingFragment.newInstance(searchQuery)
            SearchTab.PRODUCT -> TextSearchResultProductFragment.newInstance(searchQuery, productArgument, orderId, productOption)
            SearchTab.REVIEW -> TextSearchResultReviewFragment.newInstance(searchQuery)
        }
    }

    /**
     * Count follows SearchTab, so adding a tab also needs a branch in h.
     */
    override fun getItemCount(): Int {
        return SearchTab.values().size
    }
}
