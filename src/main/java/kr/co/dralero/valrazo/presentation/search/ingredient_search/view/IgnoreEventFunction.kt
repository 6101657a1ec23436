/*
 * Gives a reusable intent callback that drops every intent, so a caller can pass a handler that
 * triggers no action.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientKeywordViewModel

// Callback that ignores the given intent.
object IgnoreEventFunction : Function1<IngredientKeywordViewModel.Intent, Unit> {

    override operator fun invoke(p: IngredientKeywordViewModel.Intent) = Unit
}
