package kr.co.dralero.valrazo.presentation.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment

/**
 * The items (leaves) of one folder, page by page: the count of the folder's items above a list
 * whose rows open an item and whose delete buttons ask to remove it. Scrolling to the end asks
 * for the next page while fewer items than the folder's count are shown.
 */
abstract class FolderLeafListFragment : BaseFragment() {

    /** An item of the folder. */
    data class Leaf(val id: Int, val title: String, val subtitle: String?, val imageUrl: String?)

    private val adapter = FolderItemAdapter<Leaf>(
        title = { it.title },
        subtitle = { it.subtitle },
        imageUrl = { it.imageUrl },
        onClick = { onLeafSelected(it) },
        onDelete = { onLeafDeleteRequested(it) },
    )

    private val leaves = mutableListOf<Leaf>()

    /** The folder's item count, or null before the first page. */
    private var totalCount: Int? = null

    private var loading = false

    private var countView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val count = TextView(context).also { countView = it }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FolderLeafListFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (!recyclerView.canScrollVertically(1)) loadMoreIfAny()
                }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(count)
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (leaves.isEmpty()) loadMoreIfAny() else showLeaves()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countView = null
    }

    /** Adds a page of [page] after the items shown, with the folder's item count [total]. */
    fun appendLeaves(page: List<Leaf>, total: Int) {
        loading = false
        leaves.addAll(page.filter { leaf -> leaves.none { it.id == leaf.id } })
        totalCount = if (page.isEmpty()) leaves.size else total
        showLeaves()
    }

    /** The folder's item count as the server gives it. */
    fun updateTotalCount(total: Int) {
        totalCount = maxOf(total, leaves.size)
        showLeaves()
    }

    /** Drops the items with [ids] (removed from the folder). */
    fun removeLeaves(ids: List<Int>) {
        val before = leaves.size
        leaves.removeAll { it.id in ids }
        totalCount = totalCount?.let { it - (before - leaves.size) }
        showLeaves()
    }

    /** A page that failed: scrolling to the end asks for it again. */
    fun onLoadFailed() {
        loading = false
    }

    private fun showLeaves() {
        adapter.submit(leaves.toList())
        countView?.text = getString(kr.co.dralero.valrazo.R.string.favorite_folder_item_count, totalCount ?: leaves.size)
    }

    private fun loadMoreIfAny() {
        if (loading) return
        val total = totalCount
        if (total != null && leaves.size >= total) return
        loading = true
        onLoadMore(leaves.size)
    }

    /** Asks for the page of items after the first [currentCount]; the answer comes to [appendLeaves]. */
    abstract fun onLoadMore(currentCount: Int)

    abstract fun onLeafSelected(leaf: Leaf)

    abstract fun onLeafDeleteRequested(leaf: Leaf)
}
