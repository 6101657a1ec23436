/*
 * Wraps the JSON items array of name strings; the list itself may be null.
 */
package ingredient

import com.google.gson.annotations.SerializedName

data class IngredientAliasNames(
    @SerializedName("items") val items: List<String>?
)
