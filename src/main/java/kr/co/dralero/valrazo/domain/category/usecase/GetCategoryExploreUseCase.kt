package kr.co.dralero.valrazo.domain.category.usecase

import api.ValrazoApi
import javax.inject.Inject
import recommendation.Recommendation

/**
 * One page of a category's items (recommendations/category_explore/explore): products, or goods
 * when [purchasable], from [offset]; with the total count the server reports (null if none).
 */
class GetCategoryExploreUseCase @Inject constructor(
    private val api: ValrazoApi
) {
    suspend operator fun invoke(categoryId: Int, purchasable: Boolean, offset: Int): Pair<List<Recommendation>, Int?> {
        val response = api.getRecommendationsExplore(
            INVENTORY_CODE, categoryId, if (purchasable) "goods" else "product", null, offset
        )
        return response.data.orEmpty() to response.meta.pagination?.totalCount
    }

    companion object {
        const val INVENTORY_CODE = "category_explore"
    }
}
