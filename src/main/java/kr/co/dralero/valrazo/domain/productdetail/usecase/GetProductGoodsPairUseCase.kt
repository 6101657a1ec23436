package kr.co.dralero.valrazo.domain.productdetail.usecase

import api.ValrazoApi
import goods.GoodsDetail
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import productdetaildata.ProductDetailRepository
import productgoods.ProductGoodsPairEntity

/**
 * The pairing of a product and its goods: the product of a search result paired with its goods
 * (optionally a given goods or sub-product), and the goods side of a pair (the goods' detail).
 */
class GetProductGoodsPairUseCase(
    private val api: ValrazoApi,
    private val productDetailRepository: ProductDetailRepository,
) {
    /** No request is made for a blank product id: execute then returns null. */
    fun execute(encryptedProductId: String, goodsId: Int?, subProductId: Int?): Single<ProductGoodsPairEntity>? {
        if (encryptedProductId.isBlank()) return null
        return api.getProductGoodsPair(encryptedProductId, goodsId, subProductId)
            .map { checkNotNull(it.data) { "no product $encryptedProductId" } }
    }

    /**
     * The detail of the goods with [goodsCode] (its images, notice images and two-line purchase
     * notice), asked on the io scheduler, or null when there is no goods code to ask for. A page
     * address ([wwwUrl]) and a [serializer] are not needed to ask by code; the callers pass neither.
     */
    fun getPair(wwwUrl: String?, goodsCode: Int?, serializer: Any?): Maybe<GoodsDetail>? {
        if (goodsCode == null) return null
        return productDetailRepository.getGoodsDetail(goodsCode, 0, 0)
            .subscribeOn(Schedulers.io())
            .toMaybe()
    }
}
