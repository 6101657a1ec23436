package search

import com.google.gson.annotations.SerializedName

data class SearchReviewFilters(
    @SerializedName("filters") val filters: Map<String, List<String>>?
)
