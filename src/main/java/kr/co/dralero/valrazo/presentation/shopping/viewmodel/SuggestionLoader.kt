/*
 * Loads the suggestion slot's recommendations and their expected earned points as a pair while its
 * feature flag is enabled.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import recommendation.RecommendationListEntity
import shoppingpoint.ExpectedPointsEarnedEntity

class SuggestionLoader(
    private val viewModel: ShoppingViewModel
) {
    suspend fun load(): Pair<RecommendationListEntity, ExpectedPointsEarnedEntity>? {
        // The flag is checked before any request, so a disabled slot makes no network calls.
        if (!FeatureFlags.isSuggestionEnabled()) return null
        // Any exception from the fetch, mapping or points call turns into null, and the partial
        // list is dropped.
        return runCatching {
            val list = viewModel.getRecommendationsUseCase(
                slotId = "shopping-suggestion",
                null,
                pageSize = FeatureFlags.suggestionPageSize(),
            ).first()
            val req = viewModel.expectedPointsRequestMapper.map(list.productIds())
            val pts = viewModel.getExpectedPointsEarnedUseCase(req)
            list to pts
        }.getOrNull()
    }
}
