/*
 * A banner ad as Gson reads it from JSON; BannerAd.from turns its null image, link and title into
 * empty strings.
 */
package banner

import com.google.gson.annotations.SerializedName

data class RandomAd(
    @SerializedName("id") val id: Int,
    @SerializedName("placement_id") val placementId: Int?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("link_url") val linkUrl: String?,
    @SerializedName("title") val title: String?
)
