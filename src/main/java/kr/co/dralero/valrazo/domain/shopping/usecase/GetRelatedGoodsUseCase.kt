package kr.co.dralero.valrazo.domain.shopping.usecase

import api.ValrazoApi
import io.reactivex.Single
import rx.applySchedulers
import shop.SaleGoods

/**
 * The goods on sale for a product (the goods related to its detail page): the sale goods of that
 * product, the Valrazo-only ones first, then the newest. Without a product there are none.
 */
class GetRelatedGoodsUseCase(private val api: ValrazoApi) {

    operator fun invoke(productId: Int?): Single<List<SaleGoods>> {
        if (productId == null) return Single.just(emptyList())
        return api.getSaleGoods(
            productIndex = productId,
            partnerIndex = null,
            categoryCode = null,
            productAttributeId = null,
            isDiscounted = null,
            isSoldOut = null,
            isSquareImage = null,
            isOnlyValrazo = null,
            isLimitedPriceBadge = null,
            sort = "goods_type,sale_goods_index_desc",
            limit = null,
            currentItemCount = 0,
        ).applySchedulers()
    }
}
