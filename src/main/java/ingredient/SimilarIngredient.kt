package ingredient

import com.google.gson.annotations.SerializedName

/**
 * The products whose ingredients are like those of one product (product), most alike first.
 */
data class SimilarIngredient(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("product") val product: SimilarIngredientProductDto?,
    @SerializedName("similar_products") val similarProducts: List<SimilarIngredientProductDto>?
)
