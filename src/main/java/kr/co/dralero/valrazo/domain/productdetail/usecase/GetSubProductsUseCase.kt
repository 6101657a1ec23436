/*
 * Asks the product-detail repository for a product's sub-products.
 */
package kr.co.dralero.valrazo.domain.productdetail.usecase

import catalog.ProductSubProduct
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import productdetaildata.ProductDetailRepository

/** The sub-products (colours, sizes) of a product. */
class GetSubProductsUseCase(
    private val productDetailRepository: ProductDetailRepository,
) {
    /**
     * subscribeOn(Schedulers.io()) runs the request on the io scheduler even when it is subscribed
     * from the main thread.
     */
    operator fun invoke(productId: Int): Single<List<ProductSubProduct>> =
        productDetailRepository.getSubProducts(productId).subscribeOn(Schedulers.io())
}
