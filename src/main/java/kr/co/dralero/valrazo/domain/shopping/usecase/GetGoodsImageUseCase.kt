package kr.co.dralero.valrazo.domain.shopping.usecase

import io.reactivex.Observable
import productdetaildata.ProductDetailRepository

/** The detail and notice images of a goods (for the chosen option and category). */
class GetGoodsImageUseCase(
    private val productDetailRepository: ProductDetailRepository,
) {
    fun execute(goodsId: Int, goodsOptionId: Int, categoryId: Int): Observable<GoodsImageEntity> =
        productDetailRepository.getGoodsDetail(goodsId, goodsOptionId, categoryId)
            .map { GoodsImageEntity.fromGoodsDetail(it) }
            .toObservable()
}
