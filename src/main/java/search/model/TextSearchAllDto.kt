/*
 * Holds the body of an all-in-one text search, as read by Gson: the brands, goods, products and
 * reviews found together, plus an optional keyword shortcut.
 */
package search.model

import brand.BrandDto
import com.google.gson.annotations.SerializedName

data class TextSearchAllDto(
    @SerializedName("brands") val brands: List<BrandDto>,
    @SerializedName("goods") val goods: List<GoodsDto>,
    @SerializedName("products") val products: List<ProductDto>,
    @SerializedName("reviews") val reviews: List<ReviewDto>,
    @SerializedName("search_keyword_shortcut") val searchKeywordShortcut: SearchKeywordShortcutDto?,
)
