/*
 * Invoking it returns the keyword repository's fetchRecommendedProducts result as is.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import keyword.KeywordRepository

class FetchSearchHistory(private val repository: KeywordRepository) {
    suspend operator fun invoke() = repository.fetchRecommendedProducts()
}
