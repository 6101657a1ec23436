package kr.co.dralero.valrazo.domain.home.usecase

import api.ValrazoApi
import javax.inject.Inject
import recommendation.Recommendation

/**
 * The items of one recommendation inventory of the home feed (recommendations/{inventory_code}):
 * products unless [itemType] says otherwise, those like [itemId] when it is given. A reply
 * without data gives none.
 */
class GetHomeRecommendationsUseCase @Inject constructor(
    private val api: ValrazoApi
) {
    suspend operator fun invoke(inventoryCode: String, itemId: Int? = null, itemType: String = "product"): List<Recommendation> =
        api.getRecommendations(inventoryCode, itemId, itemType, null).data.orEmpty()
}
