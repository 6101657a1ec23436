package kr.co.dralero.valrazo.domain.search.usecase

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import productdetaildata.ProductDetailRepository

/** Adds the product (and the goods it was opened with) to the user's recently viewed products. */
class PostProductHistoryUseCase(
    private val productDetailRepository: ProductDetailRepository,
) {
    operator fun invoke(productId: Int, goodsId: Int?): Completable =
        productDetailRepository.postProductHistory(productId, goodsId).subscribeOn(Schedulers.io())
}
