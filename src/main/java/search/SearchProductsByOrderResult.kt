package search

import com.google.gson.annotations.SerializedName

/** GET search/products/text/ordered: one page of the text search in the chosen order. */
data class SearchProductsByOrderResult(
    @SerializedName("search_result") val searchResult: search.model.TextSearchProduct
)
