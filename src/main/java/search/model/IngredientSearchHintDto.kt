/*
 * A search hint for one ingredient: its required id and keyword.
 */
package search.model

import com.google.gson.annotations.SerializedName

data class IngredientSearchHintDto(
    @SerializedName("ingredient_id") val id: Int,
    @SerializedName("keyword") val keyword: String,
)
