/*
 * A favourite brand from JSON, with a nullable image URL and product count.
 */
package brand

import com.google.gson.annotations.SerializedName

data class FavoriteBrand(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("product_count") val productCount: Int?
)
