/*
 * Searches ingredients by query through the keyword repository, sending a limit of 30 unless the
 * caller gives one.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import keyword.KeywordRepository
import domain.SearchQueryParams

class SearchWithLimit(private val repository: KeywordRepository) {
    suspend fun searchWithLimit(query: String, limit: Int = 30, searchQueryParams: SearchQueryParams) = repository.searchIngredientsByQuery(query, limit, searchQueryParams)
}
