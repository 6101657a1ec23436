package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.model.MyFavoriteIngredientItem

// Flow wrapper forwarding collection into the non-empty list filter.
class NonEmptyListFlow(
    private val source: Flow<wa.b_2<MyFavoriteIngredientItem>>,
) : Flow<wa.b_2<MyFavoriteIngredientItem>> {

    /**
     * Applies the emptiness filter per collection; collectors never receive an empty list from
     * this flow.
     */
    override suspend fun collect(collector: FlowCollector<wa.b_2<MyFavoriteIngredientItem>>) {
        source.collect(NonEmptyListFilter(collector))
    }
}
