package kr.co.dralero.valrazo.presentation.common.custom

import androidx.recyclerview.widget.RecyclerView

/**
 * [PagingScrollListener] for lists paged by offset: [onLoadMore] gets the number of rows the list
 * holds when the next page is asked for, the offset of that page.
 */
abstract class ItemCountScrollListener(visibleThreshold: Int) : PagingScrollListener(visibleThreshold) {

    private var itemCount = 0

    abstract fun onLoadMore(currentItemCount: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        itemCount = recyclerView.adapter?.itemCount ?: 0
        super.onScrolled(recyclerView, dx, dy)
    }

    override fun loadMore(page: Int) = onLoadMore(itemCount)
}
