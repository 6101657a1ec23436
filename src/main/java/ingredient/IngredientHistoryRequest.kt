package ingredient

import com.google.gson.annotations.SerializedName

data class IngredientHistoryRequest(
    @SerializedName("ingredient_id") val ingredientId: Int
)
