/*
 * Gson reads a filter response's meta into this: the ResponseMeta code, message and pagination,
 * plus the filter groups and sort orders on offer.
 */
package search.model

import com.google.gson.annotations.SerializedName
import network.Pagination
import network.ResponseMeta

data class FilterMeta(
    @SerializedName("code") override val code: Int,
    @SerializedName("message") override val message: String,
    @SerializedName("pagination") override val pagination: Pagination?,
    @SerializedName("filters") val filterGroup: List<FilterGroupDto>,
    @SerializedName("orders") val orders: List<OrderDto>,
): ResponseMeta
