/*
 * Accepts an IngredientSearchViewModel3.Intent2 value and discards it, returning Unit without
 * touching any state or view model.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel3

object IgnoreSearchStateConsumer : (IngredientSearchViewModel3.Intent2) -> Unit {
    override fun invoke(value: IngredientSearchViewModel3.Intent2) = Unit
}
