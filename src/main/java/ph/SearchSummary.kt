package ph

import productlist.ProductItem

/**
 * What a query finds in each kind (products, ingredients, categories, reviews) with the total of
 * each kind, and the featured shortcut the server attaches to some queries.
 */
data class SearchSummary(
    val products: List<ProductItem>,
    val productCount: Int,
    val ingredients: List<SummaryIngredient>,
    val ingredientCount: Int,
    val categories: List<SummaryCategory>,
    val categoryCount: Int,
    val reviews: List<SearchReview>,
    val reviewCount: Int,
    val featured: SummaryFeatured?
)

data class SummaryIngredient(val id: Int, val name: String)

data class SummaryCategory(val code: String, val name: String)

data class SummaryFeatured(val title: String, val linkUrl: String)
