package search.model

import com.google.gson.annotations.SerializedName
import filter.FilterOption

/**
 * A goods filter the combined search's meta offers: a group of options (type "group") or the
 * price range of the goods found (type "price", id "PRICE").
 */
data class SearchFilterMetaDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("options") val options: List<SearchFilterMetaOptionDto>?,
    @SerializedName("lowest_price") val lowestPrice: Int?,
    @SerializedName("highest_price") val highestPrice: Int?,
) {
    fun toFilterOption(): FilterOption = if (type == "price") {
        FilterOption.PriceFilter(id, name, lowestPrice ?: 0, highestPrice ?: 0)
    } else {
        FilterOption.SearchFilterGroup(id, name, options.orEmpty().map { FilterOption.SearchFilterOption(it.id, it.name) })
    }
}

data class SearchFilterMetaOptionDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
)
