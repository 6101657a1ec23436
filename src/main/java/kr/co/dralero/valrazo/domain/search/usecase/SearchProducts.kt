/*
 * Forwards one product search page to the repository, renaming pageSize to size, sortBy to ranking
 * and additionalServerFilter to params; every nullable argument passes through unchanged.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import search.ProductCorrectionRepository

class SearchProducts(private val repository: ProductCorrectionRepository) {
    /**
     * 제품 검색
     */
    suspend fun searchProducts(
        page: Int,
        pageSize: Int,
        query: String?,
        sortBy: String?,
        additionalServerFilter: Map<String, List<String>>?
    ) = repository.searchProducts(
        page = page,
        size = pageSize,
        query = query,
        ranking = sortBy,
        params = additionalServerFilter
    )
}
