package kr.co.dralero.valrazo.presentation.shopping.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The goods list's sort bar: the name of the selected sort at the right end; a tap on it runs the
 * order click listener (the screen opens its sort sheet).
 */
class SortBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val orderView = TextView(context).apply {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
    }

    /** The display name of the selected sort. */
    var orderDisplayName: String
        get() = orderView.text.toString()
        set(value) {
            orderView.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        addView(orderView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnOrderClickListener(listener: () -> Unit) {
        orderView.setOnClickListener { listener() }
    }
}
