/*
 * Translates each search mode's inputs into one category repository call and returns that call's
 * result.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import category.CategoryRepository

class FilterCategories(
    private val categoryRepository: CategoryRepository
) {
    // A blank query is sent as null
    suspend fun getCategoriesByFolderIngredients(
        ids: List<Int>,
        isIncluded: Boolean,
        query: String
    ) = categoryRepository.getCategories(
        if (isIncluded) ids else null,
        if (isIncluded) null else ids,
        if (query.isBlank()) null else query
    )

    /**
     * A single ingredient code is wrapped in a one-item list, and the nullable query is passed on
     * without a blank check.
     */
    suspend fun getCategoriesByIngredient(code: Int, query: String?) =
        categoryRepository.getCategories(listOf(code), query = query)

    /**
     * Page, the optional size and the query pass straight to getCategoryPage.
     */
    suspend fun getCategoriesByProduct(page: Int, size: Int?, query: String?) =
        categoryRepository.getCategoryPage(page, size, query)

    /**
     * The keyword fills exactly one of the first two slots: included puts it first, otherwise
     * second. For example, "water", false and "" send null, "water" and null.
     */
    suspend fun getCategoriesBySimpleSearch(keyword: String, isIncluded: Boolean, query: String) =
        categoryRepository.searchCategories(
            if (isIncluded) keyword else null,
            if (isIncluded) null else keyword,
            if (query.isBlank()) null else query
        )

    suspend fun getCategoriesByIds(ids: List<Int>, query: String?) =
        categoryRepository.getCategoriesByIds(ids, query)

    suspend fun getAllCategories() = categoryRepository.getAllCategories()

    /** The categories of the products of one ingredient theme. */
    suspend fun getCategoriesByTheme(themeId: Int, query: String?) = getCategoriesByIds(listOf(themeId), query)
}
