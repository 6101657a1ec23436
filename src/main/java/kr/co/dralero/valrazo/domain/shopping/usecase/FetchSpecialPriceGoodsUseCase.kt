package kr.co.dralero.valrazo.domain.shopping.usecase

import api.ValrazoApi
import goods.GoodsEntity
import goodsdto.toGoodsEntity
import io.reactivex.Single

/**
 * The special-price goods of the selected item (a product): its goods sold below their original
 * price and still in stock, the deepest discount first. With no item selected, the discounted goods
 * of every product.
 */
class FetchSpecialPriceGoodsUseCase(private val api: ValrazoApi) {

    fun execute(selectedItemId: Int?): Single<List<GoodsEntity>> =
        api.getSaleGoods(
            productIndex = selectedItemId,
            partnerIndex = null,
            categoryCode = null,
            productAttributeId = null,
            isDiscounted = true,
            isSoldOut = false,
            isSquareImage = null,
            isOnlyValrazo = null,
            isLimitedPriceBadge = null,
            sort = "discount_rate_desc",
            limit = null,
            currentItemCount = 0,
        ).map { list -> list.map { it.toGoodsEntity() } }
}
