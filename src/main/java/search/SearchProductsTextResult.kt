/*
 * What searchWithFilters emits: the products found beside their total count.
 */
package search

import com.google.gson.annotations.SerializedName
import productlist.ProductItem

data class SearchProductsTextResult(
    @SerializedName("total_count") val totalCount: Int,
    @SerializedName("products") val products: List<ProductItem>
)
