/*
 * Collects lists and sends a Refresh event to the fragment's recently viewed view model on each
 * emission; the list contents are never inspected.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedContract

internal class RecentlyViewedCollector(
    private val fragment: TextSearchResultProductFragment
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        val recentlyViewedProduct = RecentlyViewedContract.Event.Refresh
        fragment.recentlyViewedViewModel.onEvent(recentlyViewedProduct)
    }
}
