/*
 * Reads one ingredient's numeric id and its name from JSON.
 */
package member

import com.google.gson.annotations.SerializedName

data class FavoriteIngredient(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
