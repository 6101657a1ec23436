/*
 * A review topic as Gson reads it, used to filter ingredient-similar products; isPositive and
 * reviewCount may be null.
 */
package product

import com.google.gson.annotations.SerializedName

data class ProductTopic(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("is_positive") val isPositive: Boolean?,
    @SerializedName("review_count") val reviewCount: Int?
)
