package productdetaildata

import award.AwardProductSummary
import catalog.ProductSubProduct
import entity.DetailEntity
import io.reactivex.Completable
import io.reactivex.Single
import goods.GoodsDetail
import kr.co.dralero.valrazo.domain.shopping.usecase.BusinessInformationItem

/** What the product detail page reads from and writes to the server. */
interface ProductDetailRepository {

    /** The product-goods pair by whichever id is given (the others null). */
    fun getProductDetail(encryptedProductId: String?, goodsId: Int?, productId: Int?): Single<DetailEntity>

    fun getSubProducts(productId: Int): Single<List<ProductSubProduct>>

    fun getProductAwards(productIds: List<Int>, hasLegacy: Boolean): Single<List<AwardProductSummary>>

    /** Records that the user viewed the product (and goods). */
    fun postProductHistory(productId: Int, goodsId: Int?): Completable

    fun getCartCount(): Single<Int>

    /** A goods' detail (its images and notices) for the chosen option and category. */
    fun getGoodsDetail(goodsId: Int, goodsOptionId: Int, categoryId: Int): Single<GoodsDetail>

    fun getBusinessInformation(): Single<BusinessInformationItem>

    /** Adds goods to the signed-in user's wish list; the new entry carries its index. */
    fun insertGoodsWish(goodsId: Int): Single<catalog.GoodsWish>

    fun deleteGoodsWish(wishIndex: Int): Completable

    /** The reviews of the try-sample goods of an item. */
    fun getSampleGoodsReview(itemId: Int): Single<samplereview.SampleReview>

    /** The try-sample category the product belongs to. */
    fun getSampleCategory(productId: Int): Single<entity.SampleCategory>

    /** The curator's selection note on the goods. */
    suspend fun getCuratorSelection(goodsId: Int): uimodel.CuratorSelection
}
