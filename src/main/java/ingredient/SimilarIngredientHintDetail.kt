/*
 * Like a hint section, except that its products arrive as plain strings rather than product
 * objects.
 */
package ingredient

import com.google.gson.annotations.SerializedName

data class SimilarIngredientHintDetail(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("products") val products: List<String>?
)
