package kr.co.dralero.valrazo.data.shopping.repo

import api.ValrazoApi
import coupon.CouponDownloadResult
import io.reactivex.Single

/** The shop's coupons: downloads a coupon to the signed-in user. */
class CommerceRepository(private val api: ValrazoApi) {

    /** A coupon the user already holds fails with 409 and the server's message. */
    fun downloadCoupon(couponId: String): Single<CouponDownloadResult> =
        api.downloadCoupon(couponId).map { it.data ?: throw IllegalStateException("no coupon $couponId") }
}
