/*
 * Reads a folder of ingredients: its id and name, a count and an ingredient list that may both be
 * null, and a type that defaults to null when the object is built in Kotlin.
 */
package member

import com.google.gson.annotations.SerializedName

data class FavoriteIngredientFolder(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("ingredient_count") val ingredientCount: Int?,
    @SerializedName("ingredients") val ingredients: List<FavoriteIngredient>?,
    /** "interest" for the user's interest-ingredient folder (GetFavoriteIngredientFoldersUseCase). */
    @SerializedName("type") val type: String? = null
)
