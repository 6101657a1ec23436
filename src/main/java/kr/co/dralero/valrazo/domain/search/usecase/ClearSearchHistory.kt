/*
 * Calls getRecentIngredients on the keyword repository and returns its result unchanged.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import keyword.KeywordRepository

class ClearSearchHistory(private val repository: KeywordRepository) {
    suspend fun clearSearchHistory() = repository.getRecentIngredients()
}
