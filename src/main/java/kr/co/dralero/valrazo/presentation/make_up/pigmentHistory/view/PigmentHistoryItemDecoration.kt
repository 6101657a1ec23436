/*
 * Adds the spacing and dividers between rows of the pigment history list. getItemOffsets leaves
 * extra room below the last row when the list has more than one item. onDraw paints a one-pixel
 * gray divider drawable along the bottom of every row except the first and the last.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import kr.co.dralero.valrazo.presentation.util.px
import kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.adapter.PigmentHistoryAdapter
import kr.co.dralero.valrazo.R

class PigmentHistoryItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Example with itemCount 5: position 4 gets the extra bottom space. With itemCount 1,
        // position 0 is both first and last and gets none.
        val itemPosition = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as PigmentHistoryAdapter

        if (itemPosition != 0 && itemPosition == adapter.itemCount - 1) {
            outRect.bottom = 128.px
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = ContextCompat.getDrawable(parent.context, R.drawable.divider_gray11_1dp) ?: return

        val left: Int
        val right: Int

        // When padding clips children, the divider is inset to the padded width and drawing is
        // clipped to the padded area; otherwise it spans the full width.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(
                left, parent.paddingTop, right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = 0
            right = parent.width
        }

        val adapter = parent.adapter ?: return

        parent.children.forEach { view ->
            val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return@forEach

            // Example with itemCount 4: dividers are drawn under positions 1 and 2 only.
            if (position == 0 || position == adapter.itemCount - 1) {
                return@forEach
            } else {
                val bounds = Rect()
                parent.getDecoratedBoundsWithMargins(view, bounds)
                // Adding translationY keeps the divider attached to a row while it is moving. The
                // top is set from the bottom, so the divider sits inside the row's lower edge.
                val bottom = bounds.bottom + view.translationY.roundToInt()
                val top = bottom - divider.intrinsicHeight
                divider.setBounds(left, top, right, bottom)
                divider.draw(canvas)
            }
        }
    }
}
