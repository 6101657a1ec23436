/*
 * Turns ingredient, product and theme selections into a filter map from string keys to string
 * lists, then calls searchWithFilters on the product correction repository with the caller's query
 * and that map. Every builder puts the category code under selectedCategoryCode, and numeric ids
 * are converted with toString, so the map holds only strings. Each method returns whatever
 * searchWithFilters returns, unchanged.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import search.ProductCorrectionRepository

class BuildSearchFilters(private val searchRepository: ProductCorrectionRepository) {
    fun buildIngredientFilter(
        query: String,
        ingredientIds: List<Int>,
        isExactMatch: Boolean,
        categoryCode: String
    ) = run {
        val mainCategoryFilters = mutableMapOf<String, List<String>>()

        mainCategoryFilters["selectedCategoryCode"] = listOf(categoryCode)
        // Exact match includes the ids joined by OR; otherwise the same ids are excluded. For ids
        // [3, 7] with true, the map gets included_ingredients ["3", "7"] and
        // included_ingredients_operator ["OR"].
        if (isExactMatch) {
            mainCategoryFilters["included_ingredients"] = ingredientIds.map { it.toString() }
            mainCategoryFilters["included_ingredients_operator"] = listOf("OR")
        } else {
            mainCategoryFilters["excluded_ingredients"] = ingredientIds.map { it.toString() }
        }
        searchRepository.searchWithFilters(query, mainCategoryFilters)
    }

    fun buildIncludedIngredientFilter(
        ingredientId: Int,
        query: String,
        categoryCode: String
    ) = run {
        // The single id is wrapped in a list and joined, so 42 becomes the one string "42".
        val mainCategoryFilters = mapOf(
            "included_ingredients" to listOf(listOf(ingredientId).joinToString(",")),
            "selectedCategoryCode" to listOf(categoryCode)

        )
        searchRepository.searchWithFilters(query, mainCategoryFilters)
    }

    fun buildSimilarProductFilter(
        productId: Int,
        subProductId: Int?,
        query: String,
        categoryCode: String
    ) = run {
        // A non-null subProductId takes precedence, and then productId is not sent at all.
        val selectedFilter =
            if (subProductId != null) {
                "ingredient_similar_sub_product_id" to listOf(subProductId.toString())
            } else
                "ingredient_similar_product_id" to listOf(productId.toString())

        val mainCategoryFilters = mapOf(
            selectedFilter,
            "selectedCategoryCode" to listOf(categoryCode)
        )
        searchRepository.searchWithFilters(query, mainCategoryFilters)
    }


    fun buildIngredientQueryFilter(
        ingredient: String,
        isExactMatch: Boolean,
        query: String,
        categoryCode: String
    ) = run {
        val mainCategoryFilters = mutableMapOf<String, List<String>>()

        mainCategoryFilters["selectedCategoryCode"] = listOf(categoryCode)

        // The ingredient text is sent as given, under either the included or the excluded key.
        if (isExactMatch)
            mainCategoryFilters["included_ingredient_query"] = listOf(ingredient)
        else
            mainCategoryFilters["excluded_ingredient_query"] = listOf(ingredient)

        searchRepository.searchWithFilters(query, mainCategoryFilters)
    }

    fun buildThemeFilter(
        themeId: Int,
        query: String,
        categoryCode: String
    ) = run {
        val mainCategoryFilters = mapOf(
            "ingredient_theme_ids" to listOf(themeId.toString()),
            "selectedCategoryCode" to listOf(categoryCode)
        )
        searchRepository.searchWithFilters(query, mainCategoryFilters)
    }
}
