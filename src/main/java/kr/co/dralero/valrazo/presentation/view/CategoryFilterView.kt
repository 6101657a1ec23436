package kr.co.dralero.valrazo.presentation.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import model.CategoryFilter

/**
 * A horizontal row of the categories a goods list filters by. One category is selected at a time;
 * selecting one (a tap, [select] or the selection [setCategories] restores) tells the listener.
 */
class CategoryFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /** Told of each selected category. */
    fun interface OnCategoryFilterListener {
        fun onCategorySelected(category: CategoryFilter)
    }

    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    private var categories: List<CategoryFilter> = emptyList()

    private var listener: OnCategoryFilterListener? = null

    /** The code of the selected category, or null before one is selected. */
    var selectedCode: String? = null
        private set

    init {
        isHorizontalScrollBarEnabled = false
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setCategoryFilterListener(listener: OnCategoryFilterListener?) {
        this.listener = listener
    }

    /**
     * Shows [items] and selects the one with [selectedCode], or the first when none has it (an
     * empty list selects nothing).
     */
    fun setCategories(items: List<CategoryFilter>, selectedCode: String) {
        categories = items
        row.removeAllViews()
        val padding = dp(12)
        items.forEach { category ->
            row.addView(TextView(context).apply {
                text = category.title
                setPadding(padding, dp(8), padding, dp(8))
                setOnClickListener { select(category.code) }
            })
        }
        if (items.isNotEmpty()) select(selectedCode)
    }

    /** Selects the category with [code] (the first one when no category has it). */
    fun select(code: String) {
        val index = categories.indexOfFirst { it.code == code }.takeIf { it >= 0 } ?: 0
        val category = categories.getOrNull(index) ?: return
        selectedCode = category.code
        for (position in 0 until row.childCount) {
            val chip = row.getChildAt(position) as TextView
            val selected = position == index
            chip.isSelected = selected
            chip.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
        listener?.onCategorySelected(category)
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
