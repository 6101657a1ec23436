package search

import com.google.gson.annotations.SerializedName

data class SearchReviewFilters(
    @SerializedName("filters") val filters: Map<String, List<String>>?,
    /** The sort orders of the review search (key sent as "order", name shown). */
    @SerializedName("orders") val orders: List<review.ReviewOrder>? = null
)
