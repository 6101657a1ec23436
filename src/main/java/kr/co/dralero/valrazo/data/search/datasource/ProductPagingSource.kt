/*
 * Feeds Paging with product search results keyed by page number. Each load sends the page, the
 * limit, the order and every filter given to the constructor to searchProductsPage. It then
 * publishes the reply's total for totalCountFlow and compares the products loaded so far with that
 * total to decide whether a next page exists. Failures come back as LoadResult.Error rather than
 * being thrown.
 */
package kr.co.dralero.valrazo.data.search.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedIdUseCase
import kr.co.dralero.valrazo.domain.shopping.point.usecase.GetExpectedPointsEarnedUseCase
import productlist.ProductItem

/**
 * Pages the product search (search/products/text) by page number, starting at offset, limit
 * products a page. Each filter is sent only when set: ingredient ids to include or exclude (with
 * their operator), ingredient names, a category, a brand a manufacturer, an ingredient theme or a product
 * whose ingredients to resemble. The total the server
 * reports for the first page is published by totalCountFlow.
 */
class ProductPagingSource(
    private val webservice: ValrazoApi,
    private val offset: Int,
    private val limit: Int,
    private val includeIngredientIdList: String? = null,
    private val excludeIngredientIdList: String? = null,
    private val orderId: String,
    private val searchKey: String? = null,
    private val filterMapKey: String? = null,
    private val logicalOperator: String? = null,
    private val inclIngr: String? = null,
    private val exclIngr: String? = null,
    private val categoryId: Int? = null,
    private val brandId: Int? = null,
    private val manufacturerId: Int? = null,
    private val similarProductId: Int? = null,
    private val similarSubProductId: Int? = null,
    private val themeIds: List<Int>? = null,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : PagingSource<Int, ProductItem>() {

    /**
     * Null until a load succeeds; each later load overwrites it, so after a refresh it holds the
     * newest total.
     */
    private val totalCount = MutableStateFlow<Int?>(null)

    /**
     * filterNotNull keeps collectors waiting until the first load has reported a total.
     */
    fun totalCountFlow(): Flow<Int> = totalCount.filterNotNull()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductItem> {
        // With no key, as on the first load, paging starts at offset, which is also the one page
        // with no previous key.
        val page = params.key ?: offset
        return try {
            val result = webservice.searchProductsPage(
                pageNum = page,
                limit = limit,
                query = searchKey,
                orderType = orderId,
                categoryCode = filterMapKey,
                includedIngredientIds = includeIngredientIdList,
                excludedIngredientIds = excludeIngredientIdList,
                includedIngredient = inclIngr,
                excludedIngredient = exclIngr,
                includedIngredientOperator = logicalOperator,
                categoryId = categoryId,
                brandId = brandId,
                manufacturerId = manufacturerId,
                themeIds = themeIds,
                similarProductId = similarProductId,
                similarSubProductId = similarSubProductId
            )
            totalCount.value = result.totalCount
            // Counts the products up to and including this page, taking every earlier page as
            // full: with offset 1 and limit 20, page 3 returning 15 products gives 2 * 20 + 15 =
            // 55, so a total of 55 ends paging.
            val loaded = (page - offset) * limit + result.products.size
            // A null previous key at offset stops paging below the first page; an empty page also
            // ends paging, even when the total claims more.
            LoadResult.Page(
                data = result.products,
                prevKey = if (page == offset) null else page - 1,
                nextKey = if (result.products.isEmpty() || loaded >= result.totalCount) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Finds the page nearest the anchor and recovers its own key from a neighbour key, so prevKey
     * 2 gives 3. With neither key it returns null, and the refresh starts again from offset.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductItem>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
}
