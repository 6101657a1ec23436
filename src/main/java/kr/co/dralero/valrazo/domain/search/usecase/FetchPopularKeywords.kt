/*
 * Invoking it returns whatever the keyword repository's fetchCategoryFilters yields.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import keyword.KeywordRepository

class FetchPopularKeywords(private val repository: KeywordRepository) {
    suspend operator fun invoke() = repository.fetchCategoryFilters()
}
