/*
 * Drops empty lists from a stream of favorite ingredient lists before they reach the downstream
 * collector. NonEmptyListFlow creates one of these filters for each collection.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kotlinx.collections.immutable.ImmutableList

import kotlinx.coroutines.flow.FlowCollector
import app.model.MyFavoriteIngredientItem

// Passes on only non-empty lists.
class NonEmptyListFilter(
    private val downstream: FlowCollector<ImmutableList<MyFavoriteIngredientItem>>,
) : FlowCollector<ImmutableList<MyFavoriteIngredientItem>> {

    override suspend fun emit(value: ImmutableList<MyFavoriteIngredientItem>) {
        // An empty list returns without emitting. For example, [] is swallowed, while a one-item
        // list is passed on unchanged.
        val result = if (value.isEmpty()) {
            Unit
        } else {
            downstream.emit(value)
        }
        return result
    }
}
