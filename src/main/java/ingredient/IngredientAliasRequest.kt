/*
 * A request body carrying one alias string, which Gson writes under the key alias.
 */
package ingredient

import com.google.gson.annotations.SerializedName

data class IngredientAliasRequest(
    @SerializedName("alias") val alias: String
)
