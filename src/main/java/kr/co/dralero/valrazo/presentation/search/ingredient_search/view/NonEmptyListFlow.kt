/*
 * Wraps a flow of favorite ingredient lists so that collectors only receive lists with at least
 * one item. The source flow is left unchanged and is collected again on every collect call.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kotlinx.collections.immutable.ImmutableList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.MyFavoriteIngredientItem

// Flow wrapper forwarding collection into the non-empty list filter.
class NonEmptyListFlow(
    private val source: Flow<ImmutableList<MyFavoriteIngredientItem>>,
) : Flow<ImmutableList<MyFavoriteIngredientItem>> {

    override suspend fun collect(collector: FlowCollector<ImmutableList<MyFavoriteIngredientItem>>) {
        // A new filter is built for each collector, so separate collections share no state.
        source.collect(NonEmptyListFilter(collector))
    }
}
