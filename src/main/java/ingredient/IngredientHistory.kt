/*
 * One history entry read from JSON: an id, a name and a nullable viewed_at string.
 */
package ingredient

import com.google.gson.annotations.SerializedName

data class IngredientHistory(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("viewed_at") val viewedAt: String?
)
