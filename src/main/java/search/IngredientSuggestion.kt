/*
 * An ingredient's id and name, as Gson reads them from the JSON.
 */
package search

import com.google.gson.annotations.SerializedName

data class IngredientSuggestion(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
