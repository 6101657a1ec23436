/*
 * Turns a flow of favorite lists into a flow of single items. Each collect wraps the collector in
 * SelectedItemFilter with the captured search input, so only changed copies of a Favorite input's
 * item arrive.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kotlinx.collections.immutable.ImmutableList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel
import app.model.MyFavoriteIngredientItem

// Flow wrapper forwarding a collector through the selected item filter.
class SelectedItemFlow(
    private val source: Flow<ImmutableList<MyFavoriteIngredientItem>>,
    private val input: IngredientSearchViewModel.SimpleSearchInput,
) : Flow<MyFavoriteIngredientItem> {

    override suspend fun collect(collector: FlowCollector<MyFavoriteIngredientItem>) {
        // A separate filter is built for each collect, tied to that call's collector.
        source.collect(SelectedItemFilter(collector, input))
    }
}
