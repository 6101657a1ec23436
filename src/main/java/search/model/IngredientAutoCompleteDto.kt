/*
 * One autocomplete suggestion for ingredient search; the ingredient id may be null.
 */
package search.model

import com.google.gson.annotations.SerializedName

data class IngredientAutoCompleteDto(
    @SerializedName("ingredient_id") val ingredientId: Int?,
    @SerializedName("keyword") val keyword: String,
)
