/*
 * Runs searchWithFilters with a caller-built filter map, the same call that each
 * BuildSearchFilters builder ends with.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import search.ProductCorrectionRepository

class ObserveFilteredSearch(private val searchRepository: ProductCorrectionRepository) {
    fun observeFilteredSearch(query: String, filterMap: Map<String, List<String>>) =
        searchRepository.searchWithFilters(query, filterMap)
}
