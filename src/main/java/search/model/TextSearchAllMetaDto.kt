/*
 * Holds the meta of an all-in-one search: the shared ResponseMeta code, message and pagination,
 * the item totals for each category, and an optional list of goods filters.
 */
package search.model

import com.google.gson.annotations.SerializedName
import network.Pagination
import network.ResponseMeta

data class TextSearchAllMetaDto(
    @SerializedName("code") override val code: Int,
    @SerializedName("message") override val message: String,
    @SerializedName("pagination") override val pagination: Pagination?,
    @SerializedName("total_count_items") val itemsCount: TextSearchAllItemsCountDto,
    /** The goods filters the goods found can be narrowed by. */
    @SerializedName("filters") val filters: List<SearchFilterMetaDto>? = null,
) : ResponseMeta
