/*
 * A theme read from JSON: an id and a name, with a nullable description and a nullable list of
 * ingredient name strings.
 */
package ingredient

import com.google.gson.annotations.SerializedName

data class IngredientThemeDetail(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("ingredients") val ingredients: List<String>?
)
