package kr.co.dralero.valrazo.presentation.productdetail.pigment.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.co.dralero.valrazo.presentation.util.dpToPx

/**
 * Spacing of the pigment gallery grid: photo cells get a gap between columns and rows; full-width
 * rows (headers, notes) only the outer margin.
 */
class GalleryItemDecoration(private val gapDp: Int = 2, private val marginDp: Int = 16) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as? GridLayoutManager ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val gap = view.context.dpToPx(gapDp)
        val margin = view.context.dpToPx(marginDp)
        val spanCount = layoutManager.spanCount
        val lookup = layoutManager.spanSizeLookup
        if (lookup.getSpanSize(position) >= spanCount) {
            outRect.set(margin, 0, margin, 0)
            return
        }
        // Every cell takes the same share p of the outer margins and inner gaps, so all cells keep
        // one width: left(c) = margin + c * (gap - p), right(c) = p - left(c).
        val column = lookup.getSpanIndex(position, spanCount)
        val perCell = (margin * 2 + gap * (spanCount - 1)) / spanCount
        outRect.left = margin + column * (gap - perCell)
        outRect.right = perCell - outRect.left
        outRect.bottom = gap
    }
}
