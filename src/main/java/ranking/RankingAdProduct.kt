/*
 * A product's id, name, image and tracking id, read by Gson from snake_case keys.
 */
package ranking

import com.google.gson.annotations.SerializedName

data class RankingAdProduct(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("tracking_id") val trackingId: String?
)
