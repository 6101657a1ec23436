/*
 * Removes one keyword from the recent list by passing it to the keyword repository's
 * removeRecentIngredient.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import keyword.KeywordRepository

class DeleteSearchKeyword(private val repository: KeywordRepository) {
    suspend fun deleteSearchKeyword(keyword: String) {
        return repository.removeRecentIngredient(keyword)
    }
}
