/*
 * Two-argument function object taking a SimpleSearchInput and a Boolean; both are dropped and the
 * call returns Unit immediately.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel

object IgnoreSelectionConsumer : (IngredientSearchViewModel.SimpleSearchInput, Boolean) -> Unit {
    override fun invoke(value: IngredientSearchViewModel.SimpleSearchInput, value2: Boolean) = Unit
}
