/*
 * A banner read from JSON: an id typed as a non-null Int, and nullable image, link and tracking
 * strings.
 */
package home

import com.google.gson.annotations.SerializedName

data class HomeBannerAd(
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("link_url") val linkUrl: String?,
    @SerializedName("tracking_id") val trackingId: String?
)
