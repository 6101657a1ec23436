/*
 * Supplies a view-model provider that yields null on every call, so any consumer must handle an
 * absent model.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientKeywordViewModel

// Provider that always returns no IngredientKeywordViewModel.
object NullViewModelProvider : Function0<IngredientKeywordViewModel?> {

    override operator fun invoke(): IngredientKeywordViewModel? = null
}
