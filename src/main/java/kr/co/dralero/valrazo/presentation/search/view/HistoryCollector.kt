/*
 * Collects Order values and sends a Refresh event to the fragment's recently viewed view model on
 * each emission; the emitted order itself is never read.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.recentlyviewed.RecentlyViewedContract
import order.Order

internal class HistoryCollector(
    private val fragment: TextSearchResultProductFragment
) : FlowCollector<Order> {
    override suspend fun emit(value: Order) {
        val recentlyViewedProduct = RecentlyViewedContract.Event.Refresh
        fragment.recentlyViewedViewModel.onEvent(recentlyViewedProduct)
    }
}
