/*
 * Loads the suggestion3 slot's recommendations and their expected earned points as a pair, but
 * only while that slot's feature flag is on.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import recommendation.RecommendationListEntity
import shoppingpoint.ExpectedPointsEarnedEntity

class Suggestion3Loader(
    private val viewModel: ShoppingViewModel
) {
    suspend fun load(): Pair<RecommendationListEntity, ExpectedPointsEarnedEntity>? {
        // With the flag off, null comes back before any request, the same value a failure gives.
        if (!FeatureFlags.isSuggestion3Enabled()) return null
        return runCatching {
            val list = viewModel.getRecommendationsUseCase(
                slotId = "shopping-suggestion3",
                null,
                pageSize = FeatureFlags.suggestion3PageSize(),
            ).first()
            // The points request is built from the fetched list's product ids, so the two calls
            // must run in this order.
            val req = viewModel.expectedPointsRequestMapper.map(list.productIds())
            val pts = viewModel.getExpectedPointsEarnedUseCase(req)
            list to pts
        }.getOrNull()
    }
}
