package kr.co.dralero.valrazo.domain.shopping.usecase

import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.await
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import productdetaildata.ProductDetailRepository

/** The number of goods in the user's cart, delivered on the main thread. */
class GetCartCountUseCase(
    private val productDetailRepository: ProductDetailRepository,
) {
    fun getCartCount(): Single<Int> =
        productDetailRepository.getCartCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /** The cart count as a flow of one value. */
    operator fun invoke(): Flow<Int> = flow { emit(productDetailRepository.getCartCount().await()) }
}
