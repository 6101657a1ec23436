package kr.co.dralero.valrazo.domain.productdetail.usecase

import goods.GoodsDetail
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import productdetaildata.ProductDetailRepository

/**
 * The goods side of a product-goods pair: the detail of the goods with [goodsCode] (its images,
 * notice images and two-line purchase notice), asked on the io scheduler.
 */
class GetProductGoodsPairUseCase(
    private val productDetailRepository: ProductDetailRepository,
) {
    /**
     * The goods' detail, or null when there is no goods code to ask for. A page address
     * ([wwwUrl]) and a [serializer] are not needed to ask by code; the callers pass neither.
     */
    fun getPair(wwwUrl: String?, goodsCode: Int?, serializer: Any?): Maybe<GoodsDetail>? {
        if (goodsCode == null) return null
        return productDetailRepository.getGoodsDetail(goodsCode, 0, 0)
            .subscribeOn(Schedulers.io())
            .toMaybe()
    }
}
