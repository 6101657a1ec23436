/*
 * Exposes the favorite ingredient items as a getter that is evaluated lazily, so each call sees
 * the list current at that moment.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kotlinx.collections.immutable.ImmutableList

import androidx.compose.runtime.w3_2
import app.model.MyFavoriteIngredientItem

// Reads the ingredient list from the captured input view state.
class InputSuggestionProvider(
    private val inputViewState: w3_2,
) : Function0<ImmutableList<MyFavoriteIngredientItem>> {

    override operator fun invoke(): ImmutableList<MyFavoriteIngredientItem> {
        // The captured holder is resolved through getInputViewState on every call, not once when
        // the provider is built.
        return getInputViewState(inputViewState).favoriteIngredients.items
    }
}
