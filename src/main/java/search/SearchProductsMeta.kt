package search

import com.google.gson.annotations.SerializedName

data class SearchProductsMeta(
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("filters") val filters: Map<String, List<String>>?
)
