/*
 * Fetches the "shopping-marketing2" recommendation list and then the expected points for its
 * items, returning both as a pair. No feature-flag gate applies, so it always runs and yields null
 * only when a step throws.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import point.ExpectedPointsEarnedEntity
import recommendation.RecommendationListEntity

class FetchMarketingPointsLambda(private val viewModel: ShoppingViewModel) {

    suspend operator fun invoke(): Pair<RecommendationListEntity, ExpectedPointsEarnedEntity>? = runCatching {
        // first() keeps only the first emission; if the flow completes empty it throws there, and
        // runCatching turns that into null.
        val recommendations = viewModel.getRecommendationsUseCase
            .getRecommendations("shopping-marketing2", null, experimentKey = FeatureFlags.marketing2ExperimentKey())
            .first()
        val request = viewModel.expectedPointsRequestMapper.toRequest(recommendations.items)
        recommendations to viewModel.getExpectedPointsEarnedUseCase.execute(request)
    }.getOrNull()
}
