package category

import ranking.RankingCategory

/**
 * The product categories that hold results of an ingredient search, as a flat list. categoryCode
 * is the category the user selected, sent so the server can mark it.
 */
interface CategoryRepository {
    suspend fun getCategories(
        includedIngredientIds: List<Int>?,
        excludedIngredientIds: List<Int>? = null,
        query: String?
    ): List<RankingCategory>

    /** Categories of the products with ingredients similar to a product (or its sub-product). */
    suspend fun getCategoryPage(productId: Int, subProductId: Int?, query: String?): List<RankingCategory>

    /** Categories of the products that include or exclude an ingredient given by its name. */
    suspend fun searchCategories(includedIngredient: String?, excludedIngredient: String?, query: String?): List<RankingCategory>

    /** Categories of the products of the ingredient themes with these ids. */
    suspend fun getCategoriesByIds(themeIds: List<Int>, query: String?): List<RankingCategory>

    suspend fun getAllCategories(): List<RankingCategory>
}
