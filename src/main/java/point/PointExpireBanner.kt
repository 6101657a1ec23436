package point

import com.google.gson.annotations.SerializedName

/** The reply of commerce/users/me/points/expiring: the points that expire soonest, and when. */
data class PointExpireBanner(
    @SerializedName("expiring_point") val expiringPoint: Int,
    @SerializedName("expire_date") val expireDate: String?,
    @SerializedName("link_url") val linkUrl: String?,
)
