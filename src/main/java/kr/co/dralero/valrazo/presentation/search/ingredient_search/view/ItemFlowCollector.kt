package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import kotlinx.coroutines.flow.FlowCollector
import app.model.MyFavoriteIngredientItem

// Collector forwarding each emitted ingredient item to the captured item consumer.
class ItemFlowCollector(
    private val onItem: (MyFavoriteIngredientItem) -> Unit,
) : FlowCollector<MyFavoriteIngredientItem> {

    override suspend fun emit(value: MyFavoriteIngredientItem) {
        // The callback runs inside the suspending emit, so a slow consumer holds up the upstream
        // producer.
        onItem(value)
        return Unit
    }
}
