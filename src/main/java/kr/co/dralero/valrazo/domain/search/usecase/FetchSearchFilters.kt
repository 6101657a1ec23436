package kr.co.dralero.valrazo.domain.search.usecase

import search.ProductCorrectionRepository

class FetchSearchFilters(private val searchRepository: ProductCorrectionRepository) {
    /**
     * Suspending call that takes no arguments and returns the repository result directly.
     */
    suspend fun fetchSearchFilters() = searchRepository.fetchSearchFilters()
}
