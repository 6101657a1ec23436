package search

import com.google.gson.annotations.SerializedName
import search.model.FilterGroupDto
import search.model.OrderDto

/**
 * The meta of a product text search: its total, the filter values chosen, and the result block
 * the result screen builds its filter list (items) and order choices (orders) from.
 */
data class SearchProductsMeta(
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("filters") val filters: Map<String, List<String>>?,
    @SerializedName("result") val result: Result? = null
) {
    data class Result(
        @SerializedName("items") val items: List<FilterGroupDto>,
        @SerializedName("orders") val orders: List<OrderDto>
    )
}
