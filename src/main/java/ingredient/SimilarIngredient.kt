package ingredient

import com.google.gson.annotations.SerializedName

data class SimilarIngredient(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("similar_products") val similarProducts: List<SimilarIngredientHint>?
)
