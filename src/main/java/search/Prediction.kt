package search

import com.google.gson.annotations.SerializedName

/**
 * One prediction while typing a product search (GET search/products/predictions): a query to
 * complete, a brand (with its names and logo) or a category.
 */
data class Prediction(
    @SerializedName("keyword") val keyword: String,
    @SerializedName("type") val type: PredictionType,
    @SerializedName("brand") val brand: PredictionBrand? = null,
    @SerializedName("category_code") val categoryCode: String? = null
)

data class PredictionBrand(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("sub_name") val subName: String?,
    @SerializedName("logo_url") val logoUrl: String?
)

enum class PredictionType {
    @SerializedName("query") Query,
    @SerializedName("brand") Brand,
    @SerializedName("category") Category
}
