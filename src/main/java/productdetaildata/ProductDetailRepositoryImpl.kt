/*
 * Implements ProductDetailRepository by mapping each ValrazoApi reply to the value the detail page
 * needs. Lookups of a single object unwrap data with checkNotNull, so a missing body becomes an
 * IllegalStateException. List lookups fall back to an empty list instead of failing. Writes whose
 * reply holds nothing needed become Completables through ignoreElement. getCuratorSelection is the
 * only suspend call, so its failure is thrown to the caller and not carried by a Single.
 */
package productdetaildata

import api.ValrazoApi
import award.AwardProductSummary
import catalog.ProductSubProduct
import entity.DetailEntity
import io.reactivex.Completable
import io.reactivex.Single
import goods.GoodsDetail
import kr.co.dralero.valrazo.domain.shopping.usecase.BusinessInformationItem
import kr.co.dralero.valrazo.data.user.ProductHistoryRequest

/**
 * ProductDetailRepository over ValrazoApi. A reply without data fails the Single, so callers get
 * their error path.
 */
class ProductDetailRepositoryImpl(
    private val api: ValrazoApi,
) : ProductDetailRepository {

    override fun getProductDetail(encryptedProductId: String?, goodsId: Int?, productId: Int?): Single<DetailEntity> =
        api.getProductDetail(encryptedProductId, goodsId, productId).map { checkNotNull(it.data) }

    /**
     * A missing list becomes an empty list rather than an error.
     */
    override fun getSubProducts(productId: Int): Single<List<ProductSubProduct>> =
        api.getSubProducts(productId).map { it.data.orEmpty() }

    override fun getProductAwards(productIds: List<Int>, hasLegacy: Boolean): Single<List<AwardProductSummary>> =
        api.getProductAwards(productIds, hasLegacy).map { it.data.orEmpty() }

    /**
     * ignoreElement drops the reply's content and keeps only its success or error.
     */
    override fun postProductHistory(productId: Int, goodsId: Int?): Completable =
        api.postProductHistory(ProductHistoryRequest(productId, goodsId)).ignoreElement()

    /**
     * Reads count from the reply itself, not from a data wrapper, so no null check is needed here.
     */
    override fun getCartCount(): Single<Int> = api.getCartCount().map { it.count }

    override fun getGoodsDetail(goodsId: Int, goodsOptionId: Int, categoryId: Int): Single<GoodsDetail> =
        api.getGoodsDetail(goodsId, goodsOptionId, categoryId).map { checkNotNull(it.data) }

    override fun getBusinessInformation(): Single<BusinessInformationItem> =
        api.getBusinessInformation().map { checkNotNull(it.data) }

    /**
     * Without the new wish the Single fails, because deleteGoodsWish later needs that wish's
     * index.
     */
    override fun insertGoodsWish(goodsId: Int): Single<catalog.GoodsWish> =
        api.insertGoodsWish(catalog.GoodsWishRequest(goodsId)).map { checkNotNull(it.data) }

    override fun deleteGoodsWish(wishIndex: Int): Completable =
        api.deleteGoodsWish(wishIndex).ignoreElement()

    override fun getSampleGoodsReview(itemId: Int): Single<samplereview.SampleReview> =
        api.getSampleGoodsReview(itemId).map { checkNotNull(it.data) }

    override fun getSampleCategory(productId: Int): Single<entity.SampleCategory> =
        api.getSampleCategory(productId).map { checkNotNull(it.data) }

    override suspend fun getCuratorSelection(goodsId: Int): uimodel.CuratorSelection =
        checkNotNull(api.getCuratorSelection(goodsId).data)
}
