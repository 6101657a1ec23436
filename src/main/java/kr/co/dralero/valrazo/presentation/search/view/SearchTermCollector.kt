/*
 * Collects filter lists and looks in each for filters matching the searchTerm fixed at
 * construction. On a match, updateFilters receives a one-item list holding the target filter with
 * the matched value.
 */
package kr.co.dralero.valrazo.presentation.search.view

import kotlinx.coroutines.flow.FlowCollector
import searchfilter.findMatchingFilters
import searchfilter.withValue

internal class SearchTermCollector(
    private val searchTerm: String,
    private val fragment: TextSearchResultProductFragment
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        val searchTermFilter = value.findMatchingFilters(searchTerm)
        // A null result means nothing matched, and the filters stay as they are.
        if (searchTermFilter != null) {
            // Applies the value of the matched filter to its target filter
            val (matchedFilter, targetFilter) = searchTermFilter
            fragment.viewModel.updateFilters(listOf(targetFilter.withValue(matchedFilter.value)))
        }
    }
}
