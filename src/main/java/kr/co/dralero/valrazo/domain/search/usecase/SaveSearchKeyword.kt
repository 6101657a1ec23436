/*
 * Adds the keyword to the recent list by calling the keyword repository's addRecentIngredient.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import keyword.KeywordRepository

class SaveSearchKeyword(private val repository: KeywordRepository) {
    suspend fun saveSearchKeyword(keyword: String) {
        return repository.addRecentIngredient(keyword)
    }
}
