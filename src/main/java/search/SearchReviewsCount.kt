/*
 * How many reviews a search finds, read from "count".
 */
package search

import com.google.gson.annotations.SerializedName

data class SearchReviewsCount(
    @SerializedName("count") val count: Int
)
