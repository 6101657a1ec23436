package kr.co.dralero.valrazo.domain.search.usecase

import search.ProductCorrectionRepository

class FetchSearchFilters(private val searchRepository: ProductCorrectionRepository) {
    /**
     * Suspending call that takes no arguments and returns the repository result directly.
     */
    suspend fun fetchSearchFilters() = searchRepository.fetchSearchFilters()

    /** The products the user viewed lately, as product cards (the my page's recent products). */
    suspend operator fun invoke() =
        fetchSearchFilters().map { kr.co.dralero.valrazo.domain.search.model.ProductCardEntity.fromHistory(it) }
}
