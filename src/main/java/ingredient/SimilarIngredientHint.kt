package ingredient

import com.google.gson.annotations.SerializedName

/**
 * One section of the similar-ingredient entrance: its title (name) and the products offered under
 * it as starting points.
 */
data class SimilarIngredientHint(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("products") val products: List<SimilarIngredientProductDto>? = null
)

/** A product as the similar-ingredient endpoints describe it. */
data class SimilarIngredientProductDto(
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("encrypted_product_id") val encryptedProductId: String?,
    @SerializedName("name") val name: String,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("matched_ingredient_count") val matchedIngredientCount: Int? = null,
    @SerializedName("similarity") val similarity: Int? = null
)
