/*
 * Wraps the JSON "categories" array of ProductCategory entries in one object.
 */
package categorylist

import com.google.gson.annotations.SerializedName

data class SaleGoodsCategories(
    @SerializedName("categories") val categories: List<ProductCategory> = emptyList()
)
