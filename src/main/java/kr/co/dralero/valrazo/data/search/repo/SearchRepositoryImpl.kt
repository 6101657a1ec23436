/*
 * Implements the search, inventory and product-correction repositories over one webservice,
 * turning its responses into domain models and keeping recent search keywords in local storage.
 * Three call styles sit side by side. Cold Flows built with flow { } call suspend endpoints, and
 * many shift their work to ioDispatcher. RxJava Singles and Completables subscribe on the io
 * scheduler. Paging 3 Pagers come paired with a count flow from the same paging source. Most flow
 * builders treat a missing data field as an error through checkNotNull, filter maps of lists are
 * comma-joined before each request, and all recent-keyword members share one SharedPreferences
 * key.
 */
package kr.co.dralero.valrazo.data.search.repo

import android.content.SharedPreferences
import androidx.paging.Pager
import androidx.paging.PagingConfig
import fd.ProductCorrectionRequest
import fh.InventoryProductList
import fh.InventoryRepository
import io.reactivex.schedulers.Schedulers
import kg.CategoryProductPage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle
import kr.co.dralero.valrazo.common.extension.getStringList
import kr.co.dralero.valrazo.data.search.datasource.ProductPagingSource
import kr.co.dralero.valrazo.data.search.datasource.SearchPagingSource
import kr.co.dralero.valrazo.data.user.ProductHistoryDeleteRequest as DeleteProductHistoryRequest
import kr.co.dralero.valrazo.data.user.ProductHistoryRequest
import kr.co.dralero.valrazo.data.user.UserDataManager
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import lg.FolderProductPage
import rx.applyCompletableSchedulers
import rx.applySingleSchedulers
import oh.SearchRepository
import search.ProductCorrectionRepository
import search.model.CategoryDto
import sort.SearchSortOption
import search.model.toFeaturedProduct
import ph.ProductCorrection
import ph.ReviewSearchResult
import ph.SearchSummary
import review.ReviewFilterOption
import review.ReviewOrder
import xc.FolderProductRequest
import xc.FolderProductsRequest
import api.ValrazoApi as Webservice
import kotlinx.coroutines.withContext

/**
 * Every remote call goes through webservice. sharedPreferences and userDataManager back only the
 * recent-keyword members, ioDispatcher is the flowOn target of the coroutine flows, and the two
 * points-earned use cases are only handed on to each paging source built here.
 */
class SearchRepositoryImpl(
    private val webservice: Webservice,
    private val sharedPreferences: SharedPreferences,
    private val userDataManager: UserDataManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : SearchRepository, InventoryRepository, ProductCorrectionRepository {

    /** Deletes a favourite-product folder with its products; emits whether the server did. */
    fun deleteFavoriteFolder(folderId: Int): kotlinx.coroutines.flow.Flow<Boolean> = kotlinx.coroutines.flow.flow {
        // Cold flow with no flowOn, so the delete request runs in the collector's context and is
        // sent again on every collection.
        emit(webservice.deleteFavoriteFolder(folderId).meta.success)
    }

    /** Removes [productIds] from a favourite-product folder; emits whether the server did. */
    fun deleteFavoriteProducts(folderId: Int, productIds: List<Int>): kotlinx.coroutines.flow.Flow<Boolean> = kotlinx.coroutines.flow.flow {
        // The ids travel in the request body as one list; like the folder delete, this flow has no
        // flowOn and repeats the request on every collection.
        emit(webservice.deleteProductsFromFolder(folderId, mypage.ProductFolderProductDeleteRequest(productIds)).meta.success)
    }

    /**
     * Posts the correction to the product named by request.productId and reports only the
     * response's success flag; submitCorrection below delegates here.
     */
    override suspend fun fetchExpectedPoints(request: ProductCorrection): Boolean {
        val response = webservice.postProductCorrection(
            request.productId,
            ProductCorrectionRequest.from(request)
        )
        return response.meta.success
    }

    /**
     * Counts review search hits; the filter map is sent unchanged with one string value per key,
     * unlike the product counts, which join lists.
     */
    override fun observeTotalCount(query: String, filters: Map<String, String>): Flow<Int> = flow {
        val response = webservice.getSearchReviewsCount(query, filters)
        // checkNotNull throws IllegalStateException when data is missing, and the collector
        // receives that as the flow's failure.
        emit(checkNotNull(response.data).count)
    }.flowOn(ioDispatcher)

    /**
     * Bridges the Rx count into a Flow: the Single becomes a one-element Observable, so the flow
     * emits a single count and completes, while countRx's own subscribeOn still chooses the thread
     * of the request.
     */
    override fun observeFilterCount(query: String, filterMap: Map<String, List<String>>): Flow<Int> =
        countRx(query, filterMap)
            .toObservable()
            .asFlow()
            .flowOn(ioDispatcher)

    /**
     * Uses the same Single-to-Flow bridge as observeFilterCount; a null result inside searchRx
     * fails this flow with its IllegalStateException.
     */
    override fun observeSearchResult(query: String, filterMap: Map<String, List<String>>) =
        searchRx(query, filterMap)
            .toObservable()
            .asFlow()
            .flowOn(ioDispatcher)

    /**
     * Loads one cursor page of review results: nextToken selects the page, and the response's
     * paging token becomes the cursor for the next call.
     */
    override fun observeSearchPage(
        query: String,
        order: String,
        filters: Map<String, String>,
        nextToken: String
    ): Flow<ReviewSearchResult> = flow {
        val response = webservice.searchReviews(query, order, filters, nextToken)
        val dtoList = response.data
        val paging = response.meta.paging

        val items = checkNotNull(dtoList)
        // data is required, but a response without paging info yields an empty cursor rather than
        // null, so ReviewSearchResult always gets a String.
        val nextCursor = paging?.nextToken ?: ""

        emit(
            ReviewSearchResult(
                nextCursor,
                items.map { it.toDomain() }
            )
        )
    }.flowOn(ioDispatcher)

    /**
     * The filters and orders the review search offers for a query: each filter key with the
     * values the matching reviews hold. skin_type values stand alone as chips (one at a time);
     * the other keys are chosen in the filter sheet.
     */
    fun observeReviewFilters(query: String): Flow<Pair<List<ReviewFilterOption>, List<ReviewOrder>>> = flow {
        // Missing data fails the flow, while null filters or orders fall back to empty lists
        // below.
        val response = checkNotNull(webservice.getSearchReviewFilters(query).data)
        // Each map entry becomes one option built with the key twice, and each value becomes an
        // item built from the key and the value twice; for example, skin_type to [dry, oily] gives
        // one option with two UNIQUE_CHIP items, and any other key gives SHEET items.
        val filters = response.filters.orEmpty().map { (key, values) ->
            val kind = if (key == "skin_type") ReviewFilterOption.Item.Kind.UNIQUE_CHIP else ReviewFilterOption.Item.Kind.SHEET
            ReviewFilterOption(key, key, values.map { ReviewFilterOption.Item(key, it, it, kind) })
        }
        // Filters and orders are emitted together as one Pair, so a collector gets both from a
        // single request.
        emit(filters to response.orders.orEmpty())
    }.flowOn(ioDispatcher)

    /**
     * Passes limit to the featured-products endpoint and maps each returned entry with
     * toFeaturedProduct; missing data fails the flow.
     */
    override fun observeLimitedProducts(limit: Int) = flow {
        val items = checkNotNull(webservice.getFeaturedProducts(limit).data)

        emit(
            items.map { it.toFeaturedProduct() }
        )
    }.flowOn(ioDispatcher)

    /**
     * Building this flow sends nothing. The folder Single is awaited only on collection, and with
     * no flowOn that happens in the collector's context.
     */
    override suspend fun observeAllFolders() = flow {
        val folders = checkNotNull(webservice.getFavoriteFolders().await().data)

        emit(CategoryDto.toDomainList(folders))
    }

    /**
     * Returns one offset/limit page of a favourite folder's products together with the folder's
     * total product count.
     */
    override fun observeFolderItems(
        folderId: Int,
        offset: Int,
        limit: Int
    ): Flow<FolderProductPage> = flow {
        val response = webservice.getFolderProducts(folderId, offset, limit)

        // The total defaults to 0 when the response carries no pagination, while missing data
        // still fails the flow.
        val totalCount = response.meta.pagination?.totalCount ?: 0
        val items = checkNotNull(response.data)

        emit(
            FolderProductPage(
                totalCount,
                items.map { it.toDomain() }
            )
        )
    }.flowOn(ioDispatcher)

    /**
     * Unlike the folder page, pagination is required here: data and meta.pagination both go
     * through checkNotNull, and the flow has no flowOn.
     */
    override fun observeCategorySearch(
        offset: Int,
        limit: Int?,
        categoryCode: String?,
        keyword: String?
    ): Flow<CategoryProductPage> = flow {
        val response = webservice.searchByCategoryPage(offset, limit, categoryCode, keyword)
        val dtoList = checkNotNull(response.data)
        val pager = checkNotNull(response.meta.pagination)

        emit(
            CategoryProductPage(
                pager.toPagination(),
                dtoList.map { it.toProduct() }
            )
        )
    }

    /**
     * Builds one SearchPagingSource from the arguments and returns a Pair of the Pager's
     * PagingData flow and that same source's resultCountFlow.
     */
    override suspend fun searchPaged(
        offset: Int,
        limit: Int,
        searchKey: String?,
        searchMode: String?,
        options: Map<String, String>?
    ) = run {
        val dataSource = SearchPagingSource(
            webservice,
            offset,
            searchKey,
            searchMode,
            options,
            getExpectedPointsEarnedIdUseCase,
            getExpectedPointsEarnedUseCase
        )

        // initialLoadSize equals pageSize, so the first load asks for limit items instead of the
        // Paging default of three pages. prefetchDistance 1 requests the next page once the view
        // is one item from the loaded edge.
        Pager(
            config = PagingConfig(
                pageSize = limit,
                prefetchDistance = 1,
                initialLoadSize = limit,
            ),
            pagingSourceFactory = { dataSource }
        ).flow to dataSource.resultCountFlow()
    }

    /**
     * Records a viewed product in the history; ignoreElement drops the response body, so
     * subscribers see only completion or error.
     */
    override fun addItem(productIdList: Int, productHistoryId: Int?) =
        webservice.postProductHistory(
            ProductHistoryRequest(productIdList, productHistoryId)
        )
            .ignoreElement()
            .applyCompletableSchedulers()

    /**
     * Wraps the ingredient-id search in a Pager. For example, ids [3, 7] with useOrMode true
     * become includeIngredientIdList "3,7" plus logicalOperator "OR", and with false they become
     * excludeIngredientIdList "3,7" with no operator.
     */
    override fun searchIngredientsPaged(
        ingredientIds: List<Int>, useOrMode: Boolean,
        orderType: String, filter: String?, query: String,
        offset: Int, limit: Int
    ) = run {
        // OR mode sends the ids as included ids with the "OR" operator, otherwise they are sent as excluded ids
        val includeIngredientIdListParam = if (useOrMode) ingredientIds.joinToString(separator = ",") else null
        val excludeIngredientIdListParam = if (!useOrMode) ingredientIds.joinToString(separator = ",") else null
        val logicalOperatorParam = if (useOrMode) "OR" else null
        val dataSource = ProductPagingSource(
            webservice,
            offset,
            limit,
            includeIngredientIdList = includeIngredientIdListParam,
            excludeIngredientIdList = excludeIngredientIdListParam,
            orderId = orderType,
            searchKey = query,
            filterMapKey = filter,
            logicalOperator = logicalOperatorParam,
            getExpectedPointsEarnedIdUseCase = getExpectedPointsEarnedIdUseCase,
            getExpectedPointsEarnedUseCase = getExpectedPointsEarnedUseCase
        )
        val pagingData = Pager(
            config = PagingConfig(
                pageSize = limit,
                prefetchDistance = 1,
                initialLoadSize = limit,
            ),
            pagingSourceFactory = { dataSource }
        ).flow

        // The first element is the paged product stream and the second is the total-count flow of
        // the same source instance.
        Pair(pagingData, dataSource.totalCountFlow())
    }

    /**
     * Reads the list stored under searchRecentKeywords, the one key shared by every recent-keyword
     * member below.
     */
    fun getRecentKeywords() = sharedPreferences.getStringList("searchRecentKeywords")

    /**
     * Text product search as a Single on the io scheduler. Integer id lists are sent comma-joined,
     * or null when absent, and only the products field of the response is kept.
     */
    fun searchProductsRx(
        pagesize: Int, searchKey: String?, filterMapKey: String?,
        orderType: String, includeIngredientIdList: List<Int>?,
        excludeIngredientIdList: List<Int>?
    ) = webservice.searchProductsByText(
        pagesize, searchKey, filterMapKey, orderType,
        includeIngredientIdList?.joinToString(","),
        excludeIngredientIdList?.joinToString(",")
    )
        .subscribeOn(Schedulers.io())
        .map { it.products }

    /**
     * Each filter's values are joined with commas, so color to [red, blue] is sent as red,blue; a
     * response without data counts as 0 rather than failing.
     */
    fun countRx(query: String, filterMap: Map<String, List<String>>) =
        webservice.getSearchProductsCount(query, filterMap.mapValues { it.value.joinToString(",") })
            .subscribeOn(Schedulers.io())
            .map { it.data?.count ?: 0 }

    /**
     * The products of a search narrowed by included and excluded ingredient ids given as text (the
     * ingredient-based results), as one result page.
     */
    @JvmName("searchProductsRxByIngredientIds")
    fun searchProductsRx(
        pagesize: Int, searchKey: String?, filterMapKey: String?,
        orderType: String, includeIngredientIdList: List<String>?,
        excludeIngredientIdList: List<String>?
    ) = webservice.searchProductsByIngredientIds(
        pagesize, searchKey, filterMapKey, orderType,
        includeIngredientIdList?.joinToString(","),
        excludeIngredientIdList?.joinToString(",")
    )
        .subscribeOn(Schedulers.io())
        .map { it.products }

    /**
     * The count for a filter map whose values are lists of values or single values (the search
     * view model's filters); each becomes the comma-joined query value.
     */
    @JvmName("countRxOfValues")
    fun countRx(query: String, filterMap: Map<String, Any>) =
        countRx(query, filterMap.toFilterValues())

    /**
     * Fetches the search meta result; if data or its result is null, the Single errors with
     * IllegalStateException.
     */
    fun searchRx(query: String, filterMap: Map<String, List<String>> = emptyMap()) =
        webservice.getSearchProductsMeta(query, filterMap.mapValues { it.value.joinToString(",") })
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.data?.result ?: throw IllegalStateException("data null error")
            }

    /**
     * Returns the predictions Single for query, subscribed on the io scheduler, with no mapping of
     * the response.
     */
    fun fetchSuggestions(query: String) =
        webservice.getSearchPredictions(query)
            .subscribeOn(Schedulers.io())

    /**
     * Builds the summary from two parts of one response: the product, ingredient, category and
     * review lists come from data, and their totals come from meta.counts.
     */
    override fun observeSuggestionResults(query: String): Flow<SearchSummary> {
        return flow {
            val response = webservice.getSearchSummary(query)
            val data = response.data
            val meta = response.meta
            // Besides failing on missing data, checkNotNull smart-casts data, so the mapping below
            // needs no null checks.
            checkNotNull(data)

            // Only featured may be absent; it maps to null instead of failing the flow.
            emit(
                SearchSummary(
                    data.products.map { it.toProduct() },
                    meta.counts.productCount,
                    data.ingredients.map { it.toDomain() },
                    meta.counts.ingredientCount,
                    data.categories.map { it.toDomain() },
                    meta.counts.categoryCount,
                    data.reviews.map { it.toDomain() },
                    meta.counts.reviewCount,
                    data.featured?.toDomain()
                )
            )
        }.flowOn(ioDispatcher)
    }

    /** The combined text search of [query]: its brands, goods, products and reviews with their totals. */
    suspend fun searchAll(query: String) = withContext(ioDispatcher) { webservice.searchAll(query) }

    /** The combined search with its goods narrowed by the goods filter's options and price range. */
    suspend fun searchGoods(query: String, options: String, minPrice: Int?, maxPrice: Int?) =
        withContext(ioDispatcher) { webservice.searchGoods(query, options, minPrice, maxPrice) }

    /** The signed-in user's review count (whether they may open reviews). */
    suspend fun myReviewStatus() = withContext(ioDispatcher) { webservice.getMyReviewStatus() }

    /**
     * Ordered product search: filters are comma-joined as in countRx, and only the response's
     * searchResult is passed on.
     */
    fun fetchByOrder(
        pagesize: Int, query: String, orderId: String,
        filterMap: Map<String, List<String>>
    ) = webservice.searchProductsByOrder(pagesize, query, orderId, filterMap.mapValues { it.value.joinToString(",") })
        .subscribeOn(Schedulers.io())
        .map { it.searchResult }

    /** fetchByOrder for a filter map whose values are lists of values or single values. */
    @JvmName("fetchByOrderOfValues")
    fun fetchByOrder(
        pagesize: Int, query: String, orderId: String,
        filterMap: Map<String, Any>
    ) = fetchByOrder(pagesize, query, orderId, filterMap.toFilterValues())

    /**
     * Turns mixed filter values into string lists: a collection keeps each element's toString, and
     * any other value becomes a one-element list. For example, {a: [1, 2], b: 5} gives {a: ["1",
     * "2"], b: ["5"]}, which the callers then send as 1,2 and 5.
     */
    private fun Map<String, Any>.toFilterValues(): Map<String, List<String>> =
        mapValues { (_, value) -> if (value is Collection<*>) value.map { it.toString() } else listOf(value.toString()) }

    /**
     * rxSingle runs the suspend getCategories call inside a Single. A null data field makes
     * checkNotNull throw inside map, and subscribers receive that as onError.
     */
    override fun fetchCategories() =
        rxSingle { webservice.getCategories() }
            .applySingleSchedulers()
            .map { checkNotNull(it.data) }
            .map { response -> response.map { it.toCategory() } }

    /**
     * Loads the products of one inventory slot, tagging each product with the response's
     * trackingId.
     */
    override fun observeProductDetail(
        inventoryCode: String,
        productId: Int?,
        type: String,
        experimentConfig: String?
    ): Flow<InventoryProductList> = flow {
        val response = webservice.getInventoryProducts(inventoryCode, productId, type, experimentConfig)
        val apiDto = checkNotNull(response.data)

        // An empty product list is accepted only for the inventory code product-addcart2; for any
        // other code, require throws IllegalArgumentException and the flow fails.
        require(inventoryCode == "product-addcart2" || apiDto.isNotEmpty())

        val inventory = response.meta.inventory.toDomain()
        val trackingId = response.meta.trackingId
        emit(
            InventoryProductList(
                inventory,
                trackingId,
                products = apiDto.map { it.toDomain(response.meta.trackingId) },
            )
        )
    }.flowOn(ioDispatcher)

    /**
     * Paged variant of observeProductDetail. offset selects the page, the pagination total is
     * passed when present and null otherwise, no inventory code is exempt from the non-empty
     * check, and there is no flowOn.
     */
    override fun observeProductsPage(
        inventoryCode: String,
        productId: Int?,
        type: String,
        experimentConfig: String?,
        offset: Int
    ): Flow<InventoryProductList> = flow {
        val response = webservice.getInventoryProductsPage(inventoryCode, productId, type, experimentConfig, offset)
        val apiDto = checkNotNull(response.data)

        require(apiDto.isNotEmpty())

        val inventory = response.meta.inventory.toDomain()
        val trackingId = response.meta.trackingId
        val pagination = response.meta.pagination

        emit(
            InventoryProductList(
                inventory,
                trackingId,
                pagination?.totalCount,
                apiDto.map { it.toDomain(response.meta.trackingId) }
            )
        )
    }

    /**
     * Clears the whole history by sending the literal all in place of an id list; the response is
     * dropped.
     */
    fun deleteAllItems() =
        webservice.deleteProductHistories(
            DeleteProductHistoryRequest("all")
        )
            .applySingleSchedulers()
            .ignoreElement()

    /**
     * Deletes selected history entries, with ids such as [4, 9] sent as 4,9; subscribers see only
     * completion or error.
     */
    fun deleteProducts(productIds: List<Int>) =
        webservice.deleteProductHistories(
            DeleteProductHistoryRequest(productIds.joinToString(","))
        )
            .subscribeOn(Schedulers.io())
            .ignoreElement()

    /**
     * Include ids are always sent comma-joined, while excluded ids are sent only when excludeIds
     * is non-null; exByKey becomes searchKey and scope becomes filterMapKey.
     */
    override fun searchIngredientsByIds(
        includeIngredientIds: List<Int>, excludeIds: List<Int>?,
        orderType: String, exByKey: String?, scope: String?,
        offset: Int, pageSize: Int
    ) = run {
        val dataSource = ProductPagingSource(
            webservice,
            offset,
            pageSize,
            includeIngredientIdList = includeIngredientIds.joinToString(separator = ","),
            excludeIngredientIdList = excludeIds?.joinToString(separator = ","),
            orderId = orderType,
            searchKey = exByKey,
            filterMapKey = scope,
            getExpectedPointsEarnedIdUseCase = getExpectedPointsEarnedIdUseCase,
            getExpectedPointsEarnedUseCase = getExpectedPointsEarnedUseCase
        )
        val pagerFlow = Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = 1,
                initialLoadSize = pageSize,
            ),
            pagingSourceFactory = { dataSource }
        ).flow

        Pair(pagerFlow, dataSource.totalCountFlow())
    }

    /**
     * The single ingredient goes to inclIngr when include is true and to exclIngr otherwise, so
     * exactly one of the two is set.
     */
    override fun searchByIngredient(
        ingredient: String, include: Boolean,
        orderType: String, exByKey: String?, scope: String?,
        offset: Int, pageSize: Int
    ) = run {
        val included = if (include) ingredient else null
        val exclude = if (!include) ingredient else null
        val dataSource = ProductPagingSource(
            webservice,
            offset,
            pageSize,
            inclIngr = included,
            exclIngr = exclude,
            orderId = orderType,
            searchKey = exByKey,
            filterMapKey = scope,
            getExpectedPointsEarnedIdUseCase = getExpectedPointsEarnedIdUseCase,
            getExpectedPointsEarnedUseCase = getExpectedPointsEarnedUseCase
        )
        val pagerFlow = Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = 1,
                initialLoadSize = pageSize,
            ),
            pagingSourceFactory = { dataSource }
        ).flow

        Pair(pagerFlow, dataSource.totalCountFlow())
    }

    /**
     * Narrows the paged products to the category code, and page serves as both the PagingConfig
     * page size and the initial-load size.
     */
    override fun searchByCategory(
        code: Int, orderType: String, searchMode: String?, options: String?,
        itemSize: Int, page: Int
    ) = run {
        val dataSource = ProductPagingSource(
            webservice,
            itemSize,
            page,
            categoryId = code,
            orderId = orderType,
            searchKey = searchMode,
            filterMapKey = options,
            getExpectedPointsEarnedIdUseCase = getExpectedPointsEarnedIdUseCase,
            getExpectedPointsEarnedUseCase = getExpectedPointsEarnedUseCase
        )
        val pagerFlow = Pager(
            config = PagingConfig(
                pageSize = page,
                prefetchDistance = 1,
                initialLoadSize = page,
            ),
            pagingSourceFactory = { dataSource }
        ).flow

        Pair(pagerFlow, dataSource.totalCountFlow())
    }

    /**
     * Narrows the paged products to the brand, with manufacturerId passed through when given;
     * selectedPoint and itemSize fill the positions where the other builders pass offset and page
     * size.
     */
    override fun searchByBrand(
        brandId: Int, manufacturerId: Int?,
        orderType: String, searchKey: String?, paramType: String?,
        selectedPoint: Int, itemSize: Int
    ) = run {
        val dataSource = ProductPagingSource(
            webservice,
            selectedPoint,
            itemSize,
            brandId = brandId,
            manufacturerId = manufacturerId,
            orderId = orderType,
            searchKey = searchKey,
            filterMapKey = paramType,
            getExpectedPointsEarnedIdUseCase = getExpectedPointsEarnedIdUseCase,
            getExpectedPointsEarnedUseCase = getExpectedPointsEarnedUseCase
        )
        val pagerFlow = Pager(
            config = PagingConfig(
                pageSize = itemSize,
                prefetchDistance = 1,
                initialLoadSize = itemSize,
            ),
            pagingSourceFactory = { dataSource }
        ).flow

        Pair(pagerFlow, dataSource.totalCountFlow())
    }

    /**
     * Missing data fails the flow; otherwise the keyword response is mapped to its domain model.
     */
    override fun observeKeywordInfo(query: String) = flow {
        val response = webservice.getKeywordInfo(query)
        val keywordResponse = checkNotNull(response.data)
        emit(keywordResponse.toDomain())
    }.flowOn(ioDispatcher)

    /**
     * Adding, saving and deleting are delegated to UserDataManager on the same preference key, so
     * they all act on the list that getRecentKeywords reads.
     */
    fun addRecentKeyword(keyword: String) {
        userDataManager.addToStringList(sharedPreferences, "searchRecentKeywords", keyword)
    }

    /**
     * Removes the key outright. apply writes to disk asynchronously, but later reads of this
     * SharedPreferences instance already see the removal.
     */
    fun clearRecentKeywords() {
        val editor = sharedPreferences.edit()
        editor.remove("searchRecentKeywords")
        editor.apply()
    }

    /**
     * Unlike addRecentKeyword, this accepts a null name; what a null does is decided by
     * UserDataManager.
     */
    fun saveRecentKeyword(name: String?) {
        userDataManager.saveToStringList(sharedPreferences, "searchRecentKeywords", name)
    }

    fun deleteRecentKeyword(keyword: String) {
        userDataManager.removeFromStringList(sharedPreferences, "searchRecentKeywords", keyword)
    }

    /** A page of the reviews the user scrapped, newest scrap first. */
    fun fetchScrappedReviews(offset: Int, limit: Int) = flow {
        // offset and limit go to the endpoint unchanged, and missing data fails the flow.
        emit(checkNotNull(webservice.getScrappedReviews(offset, limit).data))
    }.flowOn(ioDispatcher)

    /** The products the server recommends to someone starting a search, at most limit. */
    fun fetchRecommendedProducts(limit: Int) = flow {
        emit(checkNotNull(webservice.getRecommendedSearchProducts(limit).data))
    }.flowOn(ioDispatcher)

    /** A page of the brands whose name or alias contains keyword (all brands for a blank one). */
    fun searchBrands(keyword: String, offset: Int, limit: Int) = flow {
        // ifBlank maps empty or whitespace-only text to null, so a keyword of a single space sends
        // no keyword at all.
        val response = webservice.searchBrands(offset, limit, null, keyword.ifBlank { null })
        emit(checkNotNull(response.data))
    }.flowOn(ioDispatcher)

    /**
     * Sends the literal all as the folder's product request and emits only the success flag; with
     * no flowOn, it runs in the collector's context.
     */
    override fun observeFolderContainsAll(folderId: Int) = flow {
        val doesFolderContainAll = webservice.updateFolderProducts(
            folderId, FolderProductsRequest("all")
        ).meta.success

        emit(doesFolderContainAll)
    }

    /**
     * Emits the success flag of the product-saved request for productId, with a new request on
     * every collection.
     */
    override fun observeProductSaved(productId: Int) = flow {
        val isProductSaved = webservice.getProductSaved(productId)
            .meta.success

        emit(isProductSaved)
    }

    /**
     * Sends the same request as observeFolderContainsAll but with the explicit id list, again
     * emitting only the success flag.
     */
    override fun observeFolderContainsProducts(folderId: Int, productIds: List<Int>) = flow {
        val doesContainAllProducts = webservice.updateFolderProducts(
            folderId, FolderProductsRequest(productIds)
        ).meta.success

        emit(doesContainAllProducts)
    }

    /**
     * Posts one product to the folder and emits whether the server reported success; a new request
     * is made on every collection.
     */
    override fun isProductInFolder(folderId: Int, productId: Int): Flow<Boolean> =
        flow {
            val isInFolder = webservice.postFolderProduct(
                folderId,
                FolderProductRequest(productId)
            )
                .meta.success

            emit(isInFolder)
        }

    // ---- search.ProductCorrectionRepository, on the members above ----

    override suspend fun submitCorrection(correction: ProductCorrection): Boolean = fetchExpectedPoints(correction)

    /** The default order when no ranking is given; the page size goes with the filters as limit. */
    override suspend fun searchProducts(
        page: Int,
        size: Int,
        query: String?,
        ranking: String?,
        params: Map<String, List<String>>?
    ) = webservice.searchProducts(
        page,
        query.orEmpty(),
        ranking ?: SearchSortOption.defaultOption().value,
        params.orEmpty().mapValues { it.value.joinToString(",") } + ("limit" to size.toString())
    )

    /** The first page of the text search in the default order, with the chosen filter values. */
    override fun searchWithFilters(query: String, filterMap: Map<String, List<String>>) =
        webservice.searchProductsText(
            0, query, SearchSortOption.defaultOption().value, filterMap.mapValues { it.value.joinToString(",") }
        )
            .toObservable()
            .asFlow()
            .flowOn(ioDispatcher)

    /**
     * Sorts popular keywords by ascending rank and keeps the first limit. For example, ranks 3, 1,
     * 2 with limit 2 give the keywords ranked 1 and 2; a limit above the list size returns all of
     * them, and a negative limit makes take throw.
     */
    override fun observeAutocomplete(limit: Int) = flow {
        val keywords = checkNotNull(webservice.getPopularKeywords().data)
        emit(keywords.sortedBy { it.rank }.take(limit).map { it.keyword })
    }.flowOn(ioDispatcher)

    /**
     * Returns the product-history data, failing with IllegalStateException when it is missing.
     */
    override suspend fun fetchSearchFilters() = checkNotNull(webservice.getProductHistories().data)

    /**
     * isExactMatch is forwarded as useOrMode, so true selects the included-ids request with the OR
     * operator and false selects the excluded-ids request.
     */
    override fun searchByIngredientIds(
        ingredientIds: List<Int>, isExactMatch: Boolean, order: String, categoryCode: String?, query: String,
        page: Int, pageSize: Int
    ) = searchIngredientsPaged(ingredientIds, isExactMatch, order, categoryCode, query, page, pageSize)

    /**
     * query is forwarded as exByKey and categoryCode as scope; these end up as the paging source's
     * searchKey and filterMapKey.
     */
    override fun searchByIngredients(
        ingredientIds: List<Int>, excludedIds: List<Int>?, order: String, query: String?, categoryCode: String?,
        page: Int, pageSize: Int
    ) = searchIngredientsByIds(ingredientIds, excludedIds, order, query, categoryCode, page, pageSize)

    /**
     * isExactMatch is forwarded as include, so true puts the ingredient in inclIngr and false puts
     * it in exclIngr.
     */
    override fun searchByIngredientName(
        ingredient: String, isExactMatch: Boolean, order: String, query: String?, categoryCode: String?,
        page: Int, pageSize: Int
    ) = searchByIngredient(ingredient, isExactMatch, order, query, categoryCode, page, pageSize)

    /** Products whose ingredients resemble those of productId (or its sub-product). */
    override fun searchBySimilarProduct(
        productId: Int, subProductId: Int?, order: String, query: String?, categoryCode: String?,
        page: Int, pageSize: Int
    ) = pagedProducts(page, pageSize) {
        // The source is created once inside pagedProducts, with similarProductId and the optional
        // similarSubProductId selecting the comparison product.
        ProductPagingSource(
            webservice, page, pageSize,
            orderId = order, searchKey = query, filterMapKey = categoryCode,
            similarProductId = productId, similarSubProductId = subProductId,
            getExpectedPointsEarnedIdUseCase = getExpectedPointsEarnedIdUseCase,
            getExpectedPointsEarnedUseCase = getExpectedPointsEarnedUseCase
        )
    }

    /** Products holding the ingredients of the ingredient theme keywordId. */
    override fun searchByKeywordId(
        keywordId: Int, order: String, query: String?, categoryCode: String?, page: Int, pageSize: Int
    ) = pagedProducts(page, pageSize) {
        // The single theme id is wrapped in a one-element themeIds list.
        ProductPagingSource(
            webservice, page, pageSize,
            orderId = order, searchKey = query, filterMapKey = categoryCode,
            themeIds = listOf(keywordId),
            getExpectedPointsEarnedIdUseCase = getExpectedPointsEarnedIdUseCase,
            getExpectedPointsEarnedUseCase = getExpectedPointsEarnedUseCase
        )
    }

    /**
     * Shared tail of the two builders above: it calls source exactly once, gives that instance to
     * the Pager, and returns the paged flow paired with the same instance's totalCountFlow.
     */
    private fun pagedProducts(page: Int, pageSize: Int, source: () -> ProductPagingSource) = run {
        val dataSource = source()
        val pagerFlow = Pager(
            config = PagingConfig(pageSize = pageSize, prefetchDistance = 1, initialLoadSize = pageSize),
            pagingSourceFactory = { dataSource }
        ).flow
        Pair(pagerFlow, dataSource.totalCountFlow())
    }

    companion object
}
