package kr.co.dralero.valrazo.domain.search.usecase

import keyword.KeywordRepository
import searchmodel.SearchQueryParams

class SearchWithLimit(private val repository: KeywordRepository) {
    /**
     * Callers that omit limit ask the repository for 30 results.
     */
    suspend fun searchWithLimit(query: String, limit: Int = 30, querySearchParams: SearchQueryParams) = repository.searchKeywords(query, limit, querySearchParams)
}
