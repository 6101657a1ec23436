/*
 * Maps each search mode to one paged query on the product correction repository and returns the
 * repository result unchanged. Blank category codes become null through ifBlank, and pageSize
 * defaults to 20 in every mode.
 */
package kr.co.dralero.valrazo.domain.search.usecase

import search.ProductCorrectionRepository

class SearchIngredients(private val searchRepository: ProductCorrectionRepository) {
    /**
     * Here the query is passed as given, while the other four modes turn a blank query into null.
     * A blank category code is still turned into null.
     */
    fun getPagingDataByFolderIngredients(
        ingredientIds: List<Int>,
        isExactMatch: Boolean,
        categoryCode: String,
        order: String,
        query: String,
        page: Int,
        pageSize: Int = 20
    ) = searchRepository.searchByIngredientIds(
        ingredientIds,
        isExactMatch,
        order,
        categoryCode.ifBlank { null },
        query,
        page,
        pageSize
    )

    /**
     * One ingredient id is sent as a one-item list, and a query of "  " becomes null.
     */
    fun getPagingDataByIngredient(
        ingredientId: Int,
        categoryCode: String,
        order: String,
        query: String,
        page: Int,
        pageSize: Int = 20
    ) = searchRepository.searchByIngredients(
        listOf(ingredientId),
        order = order,
        query = query.ifBlank { null },
        categoryCode = categoryCode.ifBlank { null },
        page = page,
        pageSize = pageSize
    )

    /**
     * subProductId may be null and is forwarded as is.
     */
    fun getPagingDataByProduct(
        productId: Int,
        subProductId: Int?,
        categoryCode: String,
        order: String,
        query: String,
        page: Int,
        pageSize: Int = 20
    ) = searchRepository.searchBySimilarProduct(
        productId,
        subProductId,
        order,
        query.ifBlank { null },
        categoryCode.ifBlank { null },
        page,
        pageSize
    )

    /**
     * isExactMatch is handed to searchByIngredientName together with the ingredient text.
     */
    fun getPagingDataBySimpleSearch(
        ingredient: String,
        isExactMatch: Boolean,
        categoryCode: String,
        order: String,
        query: String,
        page: Int,
        pageSize: Int = 20
    ) = searchRepository.searchByIngredientName(
        ingredient,
        isExactMatch,
        order,
        query.ifBlank { null },
        categoryCode.ifBlank { null },
        page,
        pageSize
    )

    /**
     * keywordId goes to searchByKeywordId as the only selection.
     */
    fun getPagingDataByTheme(
        keywordId: Int,
        categoryCode: String,
        order: String,
        query: String,
        page: Int,
        pageSize: Int = 20
    ) = searchRepository.searchByKeywordId(
        keywordId,
        order,
        query.ifBlank { null },
        categoryCode.ifBlank { null },
        page,
        pageSize
    )
}
