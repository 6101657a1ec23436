package coupon

import com.google.gson.annotations.SerializedName

/** A coupon the user downloaded: which one, its name, and when it can be used until. */
data class CouponDownloadResult(
    @SerializedName("coupon_id") val couponId: String,
    @SerializedName("name") val name: String?,
    @SerializedName("expired_at") val expiredAt: String?
)
