package kr.co.dralero.valrazo.data.shopping.repo

import api.ValrazoApi
import coupon.CouponDownloadResult
import io.reactivex.Single

/** The shop's coupons: downloads a coupon to the signed-in user. */
class CommerceRepository(private val api: ValrazoApi) {

    /** A coupon the user already holds fails with 409 and the server's message. */
    fun downloadCoupon(couponId: String): Single<CouponDownloadResult> =
        api.downloadCoupon(couponId).map { it.data ?: throw IllegalStateException("no coupon $couponId") }

    /**
     * Searches the goods [query] finds narrowed by [options] and the price range; the answer's
     * data carries the paging total (how many goods the filters leave).
     */
    fun searchProducts(
        query: String, sessionId: String, page: Int, size: Int, options: String, minPrice: Int?, maxPrice: Int?,
    ): Single<ProductSearchResult> =
        api.searchGoodsSingle(query, sessionId, page, size, options, minPrice, maxPrice).map { response ->
            ProductSearchResult(ProductSearchResult.Data(response.meta.pagination?.totalCount?.let { ProductSearchResult.Total(it) }))
        }
}

/** A product search answer as its callers read it: `data.pagination?.total`. */
data class ProductSearchResult(val data: Data) {
    data class Data(val pagination: Total?)
    data class Total(val total: Int)
}
