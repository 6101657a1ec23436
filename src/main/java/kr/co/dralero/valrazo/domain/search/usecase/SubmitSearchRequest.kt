/*
 * Invoking it with a theme type returns the keyword repository's fetchThemeIngredients result for
 * that type.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import keyword.KeywordRepository
import ingredient.IngredientTheme

class SubmitSearchRequest(private val repository: KeywordRepository) {
    suspend operator fun invoke(params: IngredientTheme.ThemeType) =
        repository.fetchThemeIngredients(params)
}
