package productdetaildata

import award.AwardProductSummary
import catalog.ProductSubProduct
import entity.DetailEntity
import io.reactivex.Completable
import io.reactivex.Single

/** What the product detail page reads from and writes to the server. */
interface ProductDetailRepository {

    /** The product-goods pair by whichever id is given (the others null). */
    fun getProductDetail(encryptedProductId: String?, goodsId: Int?, productId: Int?): Single<DetailEntity>

    fun getSubProducts(productId: Int): Single<List<ProductSubProduct>>

    fun getProductAwards(productIds: List<Int>, hasLegacy: Boolean): Single<List<AwardProductSummary>>

    /** Records that the user viewed the product (and goods). */
    fun postProductHistory(productId: Int, goodsId: Int?): Completable

    fun getCartCount(): Single<Int>
}
