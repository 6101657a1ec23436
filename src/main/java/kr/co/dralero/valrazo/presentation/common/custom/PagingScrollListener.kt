package kr.co.dralero.valrazo.presentation.common.custom

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a list scrolled down shows one of its last [visibleThreshold] items
 * and no page is loading ([isLoading]). [loadMore] gets the number of the page asked for (1 for the
 * page after the first).
 */
abstract class PagingScrollListener(private val visibleThreshold: Int) : RecyclerView.OnScrollListener() {

    private var page = 0

    abstract fun isLoading(): Boolean

    abstract fun loadMore(page: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (!isLoading() && lastVisible + visibleThreshold >= layoutManager.itemCount - 1) {
            page++
            loadMore(page)
        }
    }
}
