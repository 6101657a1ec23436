/*
 * Fetches the "shopping-suggestion5" recommendation list and then the expected points for its
 * items, returning both as a pair. It returns null when the suggestion5 flag is off or when any
 * step throws.
 */
package kr.co.dralero.valrazo.presentation.shopping.viewmodel

import kotlinx.coroutines.flow.first
import kr.co.dralero.valrazo.presentation.thirdparty.FeatureFlags
import point.ExpectedPointsEarnedEntity
import recommendation.RecommendationListEntity

class FetchSuggestionPointsLambda(private val viewModel: ShoppingViewModel) {

    suspend operator fun invoke(): Pair<RecommendationListEntity, ExpectedPointsEarnedEntity>? {
        val ids = FeatureFlags
        if (!ids.isSuggestion5Enabled()) return null
        return runCatching {
            val recommendations = viewModel.getRecommendationsUseCase
                .getRecommendations("shopping-suggestion5", null, experimentKey = ids.suggestion5ExperimentKey())
                .first()
            // The points request is built from the items just fetched, so the recommendation call
            // must finish first.
            val request = viewModel.expectedPointsRequestMapper.toRequest(recommendations.items)
            recommendations to viewModel.getExpectedPointsEarnedUseCase.execute(request)
        }.getOrNull()
    }
}
