package kr.co.dralero.valrazo.presentation.common.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a horizontal list: [margin]'s left before the first item and right after the last,
 * its top and bottom around every item, and [space] between two items.
 */
class ItemDecoration(private val margin: Rect, private val space: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) margin.left else space
        outRect.right = if (position == last) margin.right else 0
        outRect.top = margin.top
        outRect.bottom = margin.bottom
    }
}
