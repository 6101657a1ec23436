package kr.co.dralero.valrazo.presentation.common.custom

/**
 * [PagingScrollListener] under the names the shopping home uses: [onLoadMore] is asked for the
 * next page unless [shouldSkipLoadMore] says a load is running or there is nothing more.
 */
abstract class EndlessScrollListener(visibleThreshold: Int) : PagingScrollListener(visibleThreshold) {

    open fun shouldSkipLoadMore(): Boolean = false

    abstract fun onLoadMore(page: Int)

    override fun isLoading(): Boolean = shouldSkipLoadMore()

    override fun loadMore(page: Int) = onLoadMore(page)
}
