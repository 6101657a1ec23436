/*
 * A shop banner read from JSON: id is a non-null Int, while image, link and title may be null.
 */
package banner

import com.google.gson.annotations.SerializedName

data class ShopBanner(
    @SerializedName("id") val id: Int,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("link_url") val linkUrl: String?,
    @SerializedName("title") val title: String?
)
