/*
 * A recommended product's id, with a name and image that may be null.
 */
package search

import com.google.gson.annotations.SerializedName

data class RecommendedSearchProduct(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?
)
