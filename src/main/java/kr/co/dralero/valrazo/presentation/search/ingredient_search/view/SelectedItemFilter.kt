/*
 * Watches each emitted favorite list for a newer copy of the item behind a Favorite search input.
 * It emits that copy only when it differs from the input's item, which lets the screen pick up
 * edits to the chosen favorite.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kotlinx.collections.immutable.ImmutableList

import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel
import app.model.MyFavoriteIngredientItem

// Emits the first item with the favorite input's id when it differs from that input.
class SelectedItemFilter(
    private val downstream: FlowCollector<MyFavoriteIngredientItem>,
    private val input: IngredientSearchViewModel.SimpleSearchInput,
) : FlowCollector<ImmutableList<MyFavoriteIngredientItem>> {

    override suspend fun emit(value: ImmutableList<MyFavoriteIngredientItem>) {
        // Inputs that are not Favorite never match, so nothing is emitted for them.
        val favoriteInput = input as? IngredientSearchViewModel.SimpleSearchInput.Favorite
        val selected = if (favoriteInput == null) {
            null
        } else {
            // The item is matched by id and kept only if it is unequal to the input item. An
            // unchanged copy yields null, and so does an id that is absent from the list.
            value.firstOrNull { it.id == favoriteInput.input.id }
                ?.takeIf { it != favoriteInput.input }
        }

        return if (selected == null) {
            Unit
        } else {
            downstream.emit(selected)
        }
    }
}
