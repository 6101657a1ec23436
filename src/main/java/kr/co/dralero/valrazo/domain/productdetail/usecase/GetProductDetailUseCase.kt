package kr.co.dralero.valrazo.domain.productdetail.usecase

import entity.DetailEntity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import productdetaildata.ProductDetailRepository

/** The detail of a product, asked by encrypted product id, goods id or product id. */
class GetProductDetailUseCase(
    private val productDetailRepository: ProductDetailRepository,
) {
    fun getProductDetail(encryptedProductId: String?, goodsId: Int?, productId: Int?): Single<DetailEntity> =
        productDetailRepository.getProductDetail(encryptedProductId, goodsId, productId)
            .subscribeOn(Schedulers.io())
}
