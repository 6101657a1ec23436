/*
 * Search and folder calls offered as Flow streams, suspend functions and RxJava types. The observe
 * functions return a Flow to collect. Each paged search returns a pair: the first flow pages
 * ProductItem for a paging list, and the second emits an Int beside it. addItem returns a
 * Completable and fetchCategories a Single, so those two run through RxJava rather than
 * coroutines.
 */
package oh

import androidx.paging.PagingData
import io.reactivex.Completable
import io.reactivex.Single
import kg.CategoryProductPage
import kotlinx.coroutines.flow.Flow
import lg.FolderProductPage
import ph.ProductCorrection
import ph.ReviewSearchResult
import ph.SearchSummary
import pigment.FeaturedProduct
import productlist.ProductItem
import search.SearchProductsMeta
import search.model.CategoryDto

/**
 * The search side of the app: product and review searches with their counts, the summary of a
 * query, paged product lists by category, brand or ingredient, product history and folders.
 * Implemented by data.search.repo.SearchRepositoryImpl.
 */
interface SearchRepository {
    suspend fun fetchExpectedPoints(request: ProductCorrection): Boolean
    /**
     * Each filter key maps to one value here, unlike observeFilterCount and observeSearchResult,
     * which take a list of values per key.
     */
    fun observeTotalCount(query: String, filters: Map<String, String>): Flow<Int>
    fun observeFilterCount(query: String, filterMap: Map<String, List<String>>): Flow<Int>
    fun observeSearchResult(query: String, filterMap: Map<String, List<String>>): Flow<SearchProductsMeta.Result>
    fun observeSearchPage(query: String, order: String, filters: Map<String, String>, nextToken: String): Flow<ReviewSearchResult>
    fun observeLimitedProducts(limit: Int): Flow<List<FeaturedProduct>>
    /**
     * Unlike the other observe functions this one suspends, so it must be called from a coroutine
     * before its flow can be collected.
     */
    suspend fun observeAllFolders(): Flow<List<CategoryDto>>
    fun observeFolderItems(folderId: Int, offset: Int, limit: Int): Flow<FolderProductPage>
    fun observeCategorySearch(offset: Int, limit: Int?, categoryCode: String?, keyword: String?): Flow<CategoryProductPage>
    /**
     * The only paged search that suspends; searchKey, searchMode and options may each be null.
     */
    suspend fun searchPaged(
        offset: Int, limit: Int, searchKey: String?, searchMode: String?, options: Map<String, String>?
    ): Pair<Flow<PagingData<ProductItem>>, Flow<Int>>
    /**
     * productIdList takes a single Int id, not a list; productHistoryId may be null.
     */
    fun addItem(productIdList: Int, productHistoryId: Int?): Completable
    fun searchIngredientsPaged(
        ingredientIds: List<Int>, useOrMode: Boolean, orderType: String, filter: String?, query: String,
        offset: Int, limit: Int
    ): Pair<Flow<PagingData<ProductItem>>, Flow<Int>>
    fun observeSuggestionResults(query: String): Flow<SearchSummary>
    fun fetchCategories(): Single<List<SearchCategory>>
    /**
     * excludeIds, exByKey and scope may be null, and paging is by offset and pageSize.
     */
    fun searchIngredientsByIds(
        includeIngredientIds: List<Int>, excludeIds: List<Int>?, orderType: String, exByKey: String?, scope: String?,
        offset: Int, pageSize: Int
    ): Pair<Flow<PagingData<ProductItem>>, Flow<Int>>
    fun searchByIngredient(
        ingredient: String, include: Boolean, orderType: String, exByKey: String?, scope: String?,
        offset: Int, pageSize: Int
    ): Pair<Flow<PagingData<ProductItem>>, Flow<Int>>
    /**
     * Pages by itemSize and page rather than an offset, unlike the ingredient searches above.
     */
    fun searchByCategory(
        code: Int, orderType: String, searchMode: String?, options: String?, itemSize: Int, page: Int
    ): Pair<Flow<PagingData<ProductItem>>, Flow<Int>>
    /**
     * Takes an itemSize but no offset or page; manufacturerId, searchKey and paramType may be
     * null.
     */
    fun searchByBrand(
        brandId: Int, manufacturerId: Int?, orderType: String, searchKey: String?, paramType: String?,
        selectedPoint: Int, itemSize: Int
    ): Pair<Flow<PagingData<ProductItem>>, Flow<Int>>
    fun observeKeywordInfo(query: String): Flow<KeywordInfo>
    /**
     * These four each emit Boolean answers for one folder or product;
     * observeFolderContainsProducts checks a list of product ids against one folder.
     */
    fun observeFolderContainsAll(folderId: Int): Flow<Boolean>
    fun observeProductSaved(productId: Int): Flow<Boolean>
    fun observeFolderContainsProducts(folderId: Int, productIds: List<Int>): Flow<Boolean>
    fun isProductInFolder(folderId: Int, productId: Int): Flow<Boolean>
}

/** A category of the search's category list, with its sub-categories. */
data class SearchCategory(val code: String, val name: String, val depth: Int, val children: List<SearchCategory>)

/** The shortcut a keyword leads to (a title and the link it opens). */
data class KeywordInfo(val title: String, val linkUrl: String)
