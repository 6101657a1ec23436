/*
 * Fetches the "shopping-custom" recommendation list and then the expected points for its items,
 * returning both as a pair. It returns null when the custom flag is off or when any step throws.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import point.ExpectedPointsEarnedEntity
import recommendation.RecommendationListEntity

class FetchCustomPointsLambda(private val viewModel: ShoppingViewModel) {

    suspend operator fun invoke(): Pair<RecommendationListEntity, ExpectedPointsEarnedEntity>? {
        val ids = FeatureFlags
        // The flag is checked before anything is fetched, so a disabled flag returns null at once
        // with no work done.
        if (!ids.isCustomEnabled()) return null
        return runCatching {
            val recommendations = viewModel.getRecommendationsUseCase
                .getRecommendations("shopping-custom", null, experimentKey = ids.customExperimentKey())
                .first()
            val request = viewModel.expectedPointsRequestMapper.toRequest(recommendations.items)
            recommendations to viewModel.getExpectedPointsEarnedUseCase.execute(request)
        }.getOrNull()
    }
}
