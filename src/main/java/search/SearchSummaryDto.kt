/*
 * Gson reads the search summary in two parts. The body holds only the first hits of each kind
 * (products, ingredients, categories, reviews) and an optional featured shortcut.
 * SearchSummaryMeta carries each kind's full total beside the ResponseMeta code, message and
 * pagination, so totals come from the meta, not from the list sizes.
 */
package search

import category.Category
import com.google.gson.annotations.SerializedName
import network.Pagination
import network.ResponseMeta
import search.model.ProductDto
import search.model.ReviewDto
import search.model.SearchKeywordShortcutDto

/** GET search/summary: the first few hits of a query in each kind. */
data class SearchSummaryDto(
    @SerializedName("products") val products: List<ProductDto>,
    @SerializedName("ingredients") val ingredients: List<SummaryIngredientDto>,
    @SerializedName("categories") val categories: List<Category>,
    @SerializedName("reviews") val reviews: List<ReviewDto>,
    @SerializedName("featured") val featured: SearchKeywordShortcutDto?
)

/**
 * An ingredient hit of the summary, with only its id and name.
 */
data class SummaryIngredientDto(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)

/** The totals of each kind ride in the meta, beside the result code. */
data class SearchSummaryMeta(
    @SerializedName("code") override val code: Int,
    @SerializedName("message") override val message: String,
    @SerializedName("pagination") override val pagination: Pagination?,
    @SerializedName("counts") val counts: Counts
) : ResponseMeta {
    /**
     * One total for each of the body's four lists.
     */
    data class Counts(
        @SerializedName("product_count") val productCount: Int,
        @SerializedName("ingredient_count") val ingredientCount: Int,
        @SerializedName("category_count") val categoryCount: Int,
        @SerializedName("review_count") val reviewCount: Int
    )
}
