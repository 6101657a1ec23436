/*
 * Four fields that Gson maps to name, keyword, alias and type; only keyword and alias are typed
 * nullable.
 */
package ingredient

import com.google.gson.annotations.SerializedName

data class IngredientGuideQuery(
    @SerializedName("name") val name: String,
    @SerializedName("keyword") val keyword: String?,
    @SerializedName("alias") val alias: String?,
    @SerializedName("type") val type: String
)
