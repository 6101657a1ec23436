/*
 * A listed product as Gson reads it, such as the matches in IngredientSimilarProducts.
 */
package productlist

import com.google.gson.annotations.SerializedName

/**
 * Gson may skip Kotlin defaults, but an absent similarity still reads as null.
 */
data class ProductItem(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("encrypted_product_id") val encryptedProductId: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("rating") val rating: Float?,
    @SerializedName("review_count") val reviewCount: Int?,
    @SerializedName("similarity") val similarity: Float? = null
)
