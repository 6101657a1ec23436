package kr.co.dralero.valrazo.domain.search.usecase

import keyword.KeywordRepository

/**
 * Removes every recent ingredient, where DeleteSearchKeyword removes one.
 */
class RemoteAllRecentIngredientsUseCase(private val repository: KeywordRepository) {
    suspend fun execute() = repository.clearRecentIngredients()
}
