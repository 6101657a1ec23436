package kr.co.dralero.valrazo.domain.home.usecase

import api.ValrazoApi
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import productlist.ProductItem
import search.ProductHistory

/**
 * The product the user viewed last (users/me/history/products) with the products whose
 * ingredients are like its own (products/{id}/ingredient-similar-products); null when the user
 * has viewed none.
 */
class GetRecentlyViewedSimilarProductsUseCase @Inject constructor(
    private val api: ValrazoApi
) {
    suspend operator fun invoke(): Pair<ProductHistory, List<ProductItem>>? {
        val latest = api.getProductHistories().data.orEmpty().maxByOrNull { it.viewedAt.orEmpty() } ?: return null
        val similar = withContext(Dispatchers.IO) { api.getIngredientSimilarProducts(latest.productId).blockingGet() }
        return latest to similar.data?.products.orEmpty()
    }
}
