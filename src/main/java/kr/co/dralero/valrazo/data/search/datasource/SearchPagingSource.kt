/*
 * Feeds Paging with text search results keyed by page number from offset. Each load calls
 * searchProducts and publishes the reply's total through resultCountFlow, which emits nothing
 * until the first load succeeds.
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
 * Pages the text search of products by page number from offset: searchKey is the query,
 * searchMode the order, options the chosen filter values. resultCountFlow gives the server's total.
 */
class SearchPagingSource(
    private val webservice: ValrazoApi,
    private val offset: Int,
    private val searchKey: String?,
    private val searchMode: String?,
    private val options: Map<String, String>?,
    private val getExpectedPointsEarnedIdUseCase: GetExpectedPointsEarnedIdUseCase,
    private val getExpectedPointsEarnedUseCase: GetExpectedPointsEarnedUseCase
) : PagingSource<Int, ProductItem>() {

    private val resultCount = MutableStateFlow<Int?>(null)

    fun resultCountFlow(): Flow<Int> = resultCount.filterNotNull()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductItem> {
        val page = params.key ?: offset
        return try {
            // A null query or order is sent as an empty string and null options as an empty map,
            // so the request always carries all three.
            val result = webservice.searchProducts(
                page,
                searchKey ?: "",
                searchMode ?: "",
                options ?: emptyMap()
            )
            resultCount.value = result.totalCount
            // Only an empty page ends paging; the total is not consulted, so the end is found by
            // one request that returns nothing.
            LoadResult.Page(
                data = result.products,
                prevKey = if (page == offset) null else page - 1,
                nextKey = if (result.products.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Same rule as ProductPagingSource: the anchor page's key is taken from its neighbour keys, or
     * null restarts at offset.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductItem>): Int? =
        state.anchorPosition?.let { anchor ->
            state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
        }
}
