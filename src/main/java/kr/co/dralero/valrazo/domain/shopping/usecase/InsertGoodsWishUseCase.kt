package kr.co.dralero.valrazo.domain.shopping.usecase

import catalog.GoodsWish
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import productdetaildata.ProductDetailRepository

/**
 * Adds goods to the signed-in user's wish list. The Single always succeeds: its Result holds the
 * new wish entry, or the failure.
 */
class InsertGoodsWishUseCase(
    private val productDetailRepository: ProductDetailRepository,
) {
    fun execute(goodsId: Int): Single<Result<GoodsWish>> =
        productDetailRepository.insertGoodsWish(goodsId)
            .map { Result.success(it) }
            .onErrorReturn { Result.failure(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
