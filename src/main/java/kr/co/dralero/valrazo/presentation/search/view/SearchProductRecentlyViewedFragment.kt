/*
 * Builds the recently viewed list in code, with no layout file, and keeps it in step with
 * ProductHistoryViewModel. The view model's histories LiveData is the only source of rows. Each
 * resume asks the view model to load, and the observer pushes the list into the adapter and shows
 * or hides the empty message. A single-row delete goes through the view model's selection calls.
 * Row taps reach the host only when it is SearchRecentlyViewedActivity.
 */
package kr.co.dralero.valrazo.presentation.search.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.intent.ShortcutNavigator
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.link.LinkNavigator
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductHistoryViewModel
import search.ProductHistory

/**
 * The user's recently viewed products (users/me/history/products), newest first. A row opens the
 * product detail through the host activity, its "×" deletes that product from the history, and
 * "edit" opens the full history screen (ProductHistoryActivity) through [shortcutNavigator]; the
 * list is loaded again on return.
 */
@AndroidEntryPoint
class SearchProductRecentlyViewedFragment : Hilt_SearchProductRecentlyViewedFragment() {

    lateinit var shortcutNavigator: ShortcutNavigator
    lateinit var linkNavigator: LinkNavigator
    lateinit var analyticsTracker: AnalyticsTracker

    private val viewModel: ProductHistoryViewModel by viewModels()
    /**
     * The adapter is created with the fragment and outlives view recreation; onCreateView hands
     * this same instance to each new RecyclerView.
     */
    private val adapter = RecentlyViewedAdapter()
    private lateinit var emptyView: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // This is 16dp in pixels, truncated: at density 2.625 it gives 42.
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val header = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.producthistory_title) }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(TextView(context).apply {
                setText(R.string.appbar_edit)
                // Starts the intent that shortcutNavigator.openFlag builds, with both extra
                // arguments null. onResume reloads the list when the user comes back.
                setOnClickListener { startActivity(shortcutNavigator.openFlag(requireContext(), null, null)) }
            })
        }
        // The message starts hidden; the histories observer decides its visibility.
        emptyView = TextView(context).apply {
            setText(R.string.producthistory_empty)
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SearchProductRecentlyViewedFragment.adapter
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(header)
            // The empty message and the list each take weight 1 below the header. While the
            // message is gone the list takes all the height, and when the message shows the two
            // split it.
            addView(emptyView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view registers a fresh one.
        viewModel.histories.observe(viewLifecycleOwner) { histories ->
            adapter.histories = histories
            emptyView.visibility = if (histories.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the edit screen, so changes made
        // there show up here.
        viewModel.loadHistories()
    }

    /** Deletes [history] alone from the user's history. */
    fun delete(history: ProductHistory) {
        // Clearing first makes the delete cover this product alone, even if other products were
        // selected before. The empty lambda ignores completion.
        viewModel.clearSelection()
        viewModel.toggleSelection(history.productId)
        viewModel.deleteSelected { }
    }

    private inner class RecentlyViewedAdapter : RecyclerView.Adapter<RecentlyViewedAdapter.Holder>() {
        /**
         * Each assignment rebinds every row, since there is no diffing.
         */
        var histories: List<ProductHistory> = emptyList()
            set(value) { field = value; notifyDataSetChanged() }

        inner class Holder(val row: LinearLayout, val name: TextView, val delete: TextView) : RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val context = parent.context
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            val name = TextView(context)
            val delete = TextView(context).apply { text = "×" }
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(delete)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return Holder(row, name, delete)
        }

        override fun getItemCount() = histories.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val history = histories[position]
            // A null name shows as an empty label.
            holder.name.text = history.name.orEmpty()
            // Listeners are set on every bind because holders are recycled, so each listener
            // captures the history now at this position. Under any other host activity the cast
            // yields null and the tap does nothing.
            holder.row.setOnClickListener { (activity as? SearchRecentlyViewedActivity)?.openProduct(history.productId) }
            holder.delete.setOnClickListener { delete(history) }
        }
    }
}
