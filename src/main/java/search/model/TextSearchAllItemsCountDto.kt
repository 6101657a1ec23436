/*
 * The per-category totals of an all-in-one search, read from the meta's total_count_items object.
 */
package search.model

import com.google.gson.annotations.SerializedName

data class TextSearchAllItemsCountDto(
    @SerializedName("brands") val brands: Int,
    @SerializedName("goods") val goods: Int,
    @SerializedName("products") val products: Int,
    @SerializedName("reviews") val reviews: Int,
)
