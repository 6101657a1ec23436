package ingredient

import com.google.gson.annotations.SerializedName

/**
 * One entry of the ingredient view history: an ingredient looked up, or a product whose
 * ingredients were looked at (the ingredient detail screen).
 */
data class IngredientHistoryRequest(
    @SerializedName("ingredient_id") val ingredientId: Int? = null,
    @SerializedName("product_id") val productId: Int? = null
)
