package kr.co.dralero.valrazo.presentation.util

import android.widget.AbsListView
import android.widget.Adapter

/**
 * Paging of a ListView: when the last rows come into view and no page is loading, [loadMore] is
 * asked for the next page from the adapter's current count, until that count reaches the max item
 * count (a page came back empty). The screen marks a load with [startLoading] and [finishLoading].
 */
abstract class ListScrollListener : AbsListView.OnScrollListener {
    private var adapter: Adapter? = null
    private var maxItemCount = Int.MAX_VALUE
    private var loading = false

    abstract fun loadMore(currentItemCount: Int)

    fun setAdapter(adapter: Adapter) {
        this.adapter = adapter
    }

    fun setMaxItemCount(maxItemCount: Int) {
        this.maxItemCount = maxItemCount
    }

    fun startLoading() {
        loading = true
    }

    fun finishLoading() {
        loading = false
    }

    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
    }

    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        val count = adapter?.count ?: return
        if (loading || count == 0 || count >= maxItemCount) return
        if (firstVisibleItem + visibleItemCount >= totalItemCount - PRELOAD_ROWS) {
            loading = true
            loadMore(count)
        }
    }

    companion object {
        /** How many rows before the end the next page is asked for. */
        private const val PRELOAD_ROWS = 2
    }
}
