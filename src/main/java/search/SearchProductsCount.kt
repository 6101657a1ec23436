/*
 * How many products a search finds, read from "count".
 */
package search

import com.google.gson.annotations.SerializedName

data class SearchProductsCount(
    @SerializedName("count") val count: Int
)
