/*
 * Reads one product: a numeric product_id plus a nullable name, brand name and image address.
 */
package mypage

import com.google.gson.annotations.SerializedName

data class FavoriteFolderProduct(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("image_url") val imageUrl: String?
)
