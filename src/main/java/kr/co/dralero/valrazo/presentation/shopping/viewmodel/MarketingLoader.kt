/*
 * Fetches the first recommendation list for the marketing slot through the view model's use cases,
 * then the expected earned points for its product ids, and returns both as a pair.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import recommendation.RecommendationListEntity
import shoppingpoint.ExpectedPointsEarnedEntity

class MarketingLoader(
    private val viewModel: ShoppingViewModel
) {
    // shopping-marketing1 마케팅 추천 로드 (feature-flag 없이 항상 로드)
    suspend fun load(): Pair<RecommendationListEntity, ExpectedPointsEarnedEntity>? {
        // An exception at any step yields null instead of a partial result.
        return runCatching {
            val list = viewModel.getRecommendationsUseCase(
                slotId = "shopping-marketing1",
                null,
                pageSize = FeatureFlags.marketingPageSize(),
            ).first()
            val req = viewModel.expectedPointsRequestMapper.map(list.productIds())
            val pts = viewModel.getExpectedPointsEarnedUseCase(req)
            list to pts
        }.getOrNull()
    }
}
