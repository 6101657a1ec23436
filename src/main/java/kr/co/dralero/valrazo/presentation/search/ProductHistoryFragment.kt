/*
 * Lists the view model's product histories in a RecyclerView built in code, added under the
 * inflated layout's own content with an empty-state text above it and a delete button below.
 * Observers of histories and selectedProductIds push data into the adapter. Every row tap goes to
 * onHistoryClicked, which toggles a check, returns the product to the caller or opens it. Edit
 * mode arrives through onEditModeChanged: entering it shows the check boxes and delete button, and
 * leaving it clears the selection, so checks never outlive edit mode.
 */
package kr.co.dralero.valrazo.presentation.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.AnalyticsTracker
import app.intent.IngredientNavigator
import app.productdetail.databinding.FragmentProductHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.search.viewmodel.ProductHistoryViewModel
import search.ProductHistory

/**
 * The recently viewed products. A tap opens the product, or, when the screen was opened to pick a
 * product (selectionRequest not 0), hands the product back to the caller. In edit mode the rows
 * get check boxes and a delete button removes the checked products from the history.
 */
@AndroidEntryPoint
class ProductHistoryFragment : Hilt_ProductHistoryFragment() {

    lateinit var ingredientNavigator: IngredientNavigator
    lateinit var analyticsTracker: AnalyticsTracker

    private val viewModel: ProductHistoryViewModel by viewModels()

    private lateinit var binding: FragmentProductHistoryBinding
    private lateinit var emptyView: TextView
    private lateinit var deleteButton: Button
    /**
     * Kept as a field, so it outlives the view, and onViewCreated's observers refill it when a new
     * view is made.
     */
    private val adapter = HistoryAdapter()

    /**
     * With no arguments this is 0, which is the normal open-the-product mode.
     */
    private val selectionRequest: Int
        get() = arguments?.getInt(ARG_SELECTION_REQUEST) ?: 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_history, container, false)
        val root = binding.root as LinearLayout
        val context = root.context
        emptyView = TextView(context).apply {
            setText(R.string.producthistory_empty)
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        root.addView(emptyView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProductHistoryFragment.adapter
        }
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        deleteButton = Button(context).apply {
            visibility = View.GONE
            // Once the view model has deleted the checked products, its callback ends edit mode.
            setOnClickListener { viewModel.deleteSelected { leaveEditMode() } }
        }
        root.addView(deleteButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host's edit button is told whether any history exists, but only when the host is a
        // ProductHistoryActivity.
        viewModel.histories.observe(viewLifecycleOwner) { histories ->
            adapter.histories = histories
            emptyView.visibility = if (histories.isEmpty()) View.VISIBLE else View.GONE
            (activity as? kr.co.dralero.valrazo.presentation.search.view.ProductHistoryActivity)
                ?.updateEditButton(histories.isNotEmpty())
        }
        viewModel.selectedProductIds.observe(viewLifecycleOwner) { selected ->
            adapter.selected = selected
            // The label carries the count, so three checked products put 3 into the string, and
            // with none checked the button is disabled.
            deleteButton.text = getString(R.string.producthistory_delete, selected.size)
            deleteButton.isEnabled = selected.isNotEmpty()
        }
        viewModel.loadHistories()
    }

    /**
     * This can run before onCreateView, hence the isInitialized check on the button, while the
     * adapter exists from construction.
     */
    override fun onEditModeChanged(editMode: Boolean) {
        if (!editMode) viewModel.clearSelection()
        adapter.editMode = editMode
        if (::deleteButton.isInitialized) deleteButton.visibility = if (editMode) View.VISIBLE else View.GONE
    }

    private fun onHistoryClicked(history: ProductHistory) {
        // Edit mode comes first: while editing, a tap only toggles the check, even on a picking
        // screen.
        if (isEditMode()) {
            viewModel.toggleSelection(history.productId)
        } else if (selectionRequest != 0) {
            requireActivity().apply {
                // The caller reads EXTRA_PRODUCT_ID and EXTRA_PRODUCT_NAME from the result, and
                // the name may be null.
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PRODUCT_ID, history.productId).putExtra(EXTRA_PRODUCT_NAME, history.name))
                finish()
            }
        } else {
            // Opens the product id through ingredientNavigator.openIngredient.
            startActivity(ingredientNavigator.openIngredient(requireContext(), history.productId))
        }
    }

    /**
     * Each setter redraws every row, which is what makes check and edit-mode changes show up.
     */
    private inner class HistoryAdapter : RecyclerView.Adapter<HistoryAdapter.Holder>() {
        var histories: List<ProductHistory> = emptyList()
            set(value) { field = value; notifyDataSetChanged() }
        var selected: Set<Int> = emptySet()
            set(value) { field = value; notifyDataSetChanged() }
        var editMode = false
            set(value) { field = value; notifyDataSetChanged() }

        inner class Holder(val row: LinearLayout, val check: CheckBox, val name: TextView) : RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val context = parent.context
            /**
             * 16dp converted to pixels, for example 48 at density 3.
             */
            val padding = (16 * context.resources.displayMetrics.density).toInt()
            /**
             * Not clickable, so a tap reaches the row's listener, and the tick is redrawn from
             * selected instead of being toggled by the box.
             */
            val check = CheckBox(context).apply { isClickable = false }
            val name = TextView(context)
            val row = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                addView(check)
                addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return Holder(row, check, name)
        }

        override fun getItemCount() = histories.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val history = histories[position]
            holder.name.text = history.name.orEmpty()
            holder.check.visibility = if (editMode) View.VISIBLE else View.GONE
            holder.check.isChecked = history.productId in selected
            // Captures this position's history, so rebinding a recycled row replaces its listener.
            holder.row.setOnClickListener { onHistoryClicked(history) }
        }
    }

    companion object {
        private const val ARG_SELECTION_REQUEST = "selectionRequest"
        private const val ARG_SHOW_SHOPPING_GOODS = "isShowShoppingGoods"
        const val EXTRA_PRODUCT_ID = "productId"
        const val EXTRA_PRODUCT_NAME = "productName"

        /**
         * Both flags go into the arguments, and the selectionRequest getter reads its flag back on
         * each access.
         */
        fun newInstance(selectionRequest: Int, isShowShoppingGoods: Boolean) = ProductHistoryFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_SELECTION_REQUEST, selectionRequest)
                putBoolean(ARG_SHOW_SHOPPING_GOODS, isShowShoppingGoods)
            }
        }
    }
}
