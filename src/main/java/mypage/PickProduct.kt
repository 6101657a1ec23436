/*
 * Reads a product with a nullable name and image address, and an optional order value.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class PickProduct(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("order") val order: Int?
)
