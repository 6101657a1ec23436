package recommendation

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * One shopping recommendation section by its inventory code (commerce/recommendations/{code}).
 * A failed request or an empty reply throws, so the caller drops the section.
 */
class GetRecommendationsUseCase(private val api: ValrazoApi) {

    suspend operator fun invoke(inventory: String): RecommendationListEntity = load(inventory, null, null)

    /** The section as the shopping home's loaders read it, under the section's experiment key. */
    fun getRecommendations(inventory: String, itemId: Int?, experimentKey: String): Flow<RecommendationListEntity> =
        flow { emit(load(inventory, itemId, experimentKey)) }

    /** The section as the shopping home's loaders read it, its first [pageSize] goods. */
    operator fun invoke(slotId: String, itemId: Int?, pageSize: Int): Flow<RecommendationListEntity> =
        flow { emit(load(slotId, itemId, null).let { it.copy(goods = it.goods.take(pageSize)) }) }

    /** The suggestion of [category] for the product [productId], under the experiment [featureFlags]. */
    fun execute(category: String, productId: Int, featureFlags: String?): Flow<ProductSuggestionEntity> =
        flow { emit(requireNotNull(api.getProductSuggestion(category, productId, featureFlags).data) { "No suggestion for $productId" }.toEntity()) }

    private suspend fun load(inventory: String, itemId: Int?, experimentKey: String?): RecommendationListEntity =
        requireNotNull(api.getShoppingRecommendations(inventory, itemId, experimentKey).data) { "No recommendation for $inventory" }.toEntity()
}
