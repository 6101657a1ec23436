package kr.co.dralero.valrazo.domain.shopping.usecase

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import productdetaildata.ProductDetailRepository

/** Removes the wish entry with this index from the signed-in user's wish list. */
class DeleteGoodsWishUseCase(
    private val productDetailRepository: ProductDetailRepository,
) {
    fun execute(wishIndex: Int): Completable =
        productDetailRepository.deleteGoodsWish(wishIndex)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
