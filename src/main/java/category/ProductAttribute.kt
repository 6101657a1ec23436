/*
 * A product attribute as Gson reads it: an id, a name and a nullable visibility flag.
 */
package category

import com.google.gson.annotations.SerializedName

data class ProductAttribute(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("is_visible") val isVisible: Boolean?
)
