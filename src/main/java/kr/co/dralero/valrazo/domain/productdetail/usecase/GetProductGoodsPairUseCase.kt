package kr.co.dralero.valrazo.domain.productdetail.usecase

import api.ValrazoApi
import io.reactivex.Single
import productgoods.ProductGoodsPairEntity

/**
 * The product of a search result paired with its goods (optionally a given goods or sub-product).
 * No request is made for a blank product id: execute then returns null.
 */
class GetProductGoodsPairUseCase(private val api: ValrazoApi) {
    fun execute(encryptedProductId: String, goodsId: Int?, subProductId: Int?): Single<ProductGoodsPairEntity>? {
        if (encryptedProductId.isBlank()) return null
        return api.getProductGoodsPair(encryptedProductId, goodsId, subProductId)
            .map { checkNotNull(it.data) { "no product $encryptedProductId" } }
    }
}
