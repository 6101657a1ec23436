/*
 * Loads the suggestion4 slot's first recommendation list and the expected earned points for its
 * products, gated by that slot's feature flag.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import recommendation.RecommendationListEntity
import shoppingpoint.ExpectedPointsEarnedEntity

class Suggestion4Loader(
    private val viewModel: ShoppingViewModel
) {
    suspend fun load(): Pair<RecommendationListEntity, ExpectedPointsEarnedEntity>? {
        // A disabled flag and a failed fetch both give null, so callers cannot tell them apart.
        if (!FeatureFlags.isSuggestion4Enabled()) return null
        return runCatching {
            val list = viewModel.getRecommendationsUseCase(
                slotId = "shopping-suggestion4",
                null,
                pageSize = FeatureFlags.suggestion4PageSize(),
            ).first()
            // The product ids come from the list fetched above, which makes the points call depend
            // on the recommendation call.
            val req = viewModel.expectedPointsRequestMapper.map(list.productIds())
            val pts = viewModel.getExpectedPointsEarnedUseCase(req)
            list to pts
        }.getOrNull()
    }
}
