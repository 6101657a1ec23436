package search

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ph.ProductCorrection
import productlist.ProductItem

/**
 * The product side of search: corrections of a product's information, searches by filters, and
 * the product lists of the ingredient search, each paged with its total count beside it.
 * Implemented by data.search.repo.SearchRepositoryImpl.
 */
interface ProductCorrectionRepository {
    /** Sends the correction; true when the server reports success. */
    suspend fun submitCorrection(correction: ProductCorrection): Boolean

    fun searchWithFilters(query: String, filterMap: Map<String, List<String>>): Flow<SearchProductsTextResult>

    /**
     * One page of the product search (size products from page) for the query under the ranking
     * order, with the filter values of params.
     */
    suspend fun searchProducts(
        page: Int,
        size: Int,
        query: String?,
        ranking: String?,
        params: Map<String, List<String>>?
    ): search.SearchProductsResult

    /** Up to limit popular keywords, recommended for a search. */
    fun observeAutocomplete(limit: Int): Flow<List<String>>

    /** The products the user viewed, newest first. */
    suspend fun fetchSearchFilters(): List<ProductHistory>

    fun searchByIngredientIds(
        ingredientIds: List<Int>,
        isExactMatch: Boolean,
        order: String,
        categoryCode: String?,
        query: String,
        page: Int,
        pageSize: Int
    ): Pair<Flow<PagingData<ProductItem>>, Flow<Int>>

    fun searchByIngredients(
        ingredientIds: List<Int>,
        excludedIds: List<Int>? = null,
        order: String,
        query: String?,
        categoryCode: String?,
        page: Int,
        pageSize: Int
    ): Pair<Flow<PagingData<ProductItem>>, Flow<Int>>

    fun searchByIngredientName(
        ingredient: String,
        isExactMatch: Boolean,
        order: String,
        query: String?,
        categoryCode: String?,
        page: Int,
        pageSize: Int
    ): Pair<Flow<PagingData<ProductItem>>, Flow<Int>>

    fun searchBySimilarProduct(
        productId: Int,
        subProductId: Int?,
        order: String,
        query: String?,
        categoryCode: String?,
        page: Int,
        pageSize: Int
    ): Pair<Flow<PagingData<ProductItem>>, Flow<Int>>

    fun searchByKeywordId(
        keywordId: Int,
        order: String,
        query: String?,
        categoryCode: String?,
        page: Int,
        pageSize: Int
    ): Pair<Flow<PagingData<ProductItem>>, Flow<Int>>
}
