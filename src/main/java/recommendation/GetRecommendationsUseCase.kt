package recommendation

import api.ValrazoApi

/**
 * One shopping recommendation section by its inventory code (commerce/recommendations/{code}).
 * A failed request or an empty reply throws, so the caller drops the section.
 */
class GetRecommendationsUseCase(private val api: ValrazoApi) {

    suspend operator fun invoke(inventory: String): RecommendationListEntity =
        requireNotNull(api.getShoppingRecommendations(inventory).data) { "No recommendation for $inventory" }.toEntity()
}
