/*
 * Places the items of a row so that the first sits at the start and the last at the end, with
 * equal gaps between them. It also works out how many items of a given width a row can hold. Both
 * override entry points pad the sizes to the largest item count seen so far and then delegate to
 * arrange. Only the call that takes a layout direction can walk the items from the end.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import a1.d_2
import a1.h_2
import a1.t_2
import androidx.compose.foundation.layout.e_2
import kotlin.math.max
import kotlin.math.roundToInt

internal class GridSpaceBetweenArrangement(
    totalWidth: Float,
    private val minItemWidth: Float,
    private val spacing: Float,
    horizontalPadding: Float,
) : e_2.f_2 {

    // Counts how many items of minItemWidth fit into totalWidth when separated by horizontalPadding.
    private val itemsPerRow: Int = run {
        // count starts at 1 and only grows, so itemsPerRow is at least 1 even when totalWidth is
        // below minItemWidth; each loop pass takes off one more minItemWidth plus
        // horizontalPadding.
        var remainingWidth = h_2.f(totalWidth - minItemWidth)
        var count = 1
        while (h_2.e(remainingWidth, h_2.f(0f)) > 0) {
            count++
            remainingWidth = h_2.f(remainingWidth - h_2.f(minItemWidth + horizontalPadding))
        }
        count
    }

    /**
     * This value only grows, across every call on this instance, so the result of a call depends
     * on which rows this instance arranged before it.
     */
    private var maxItemCount = 0

    override fun a(): Float = spacing

    fun maxItemsPerRow(): Int = itemsPerRow

    override fun d_2.b(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: t_2,
        outPositions: IntArray,
    ) {
        maxItemCount = max(sizes.size, maxItemCount)
        // Slots past sizes.size are filled with x0(minItemWidth), so a row shorter than the
        // longest seen so far is spaced over maxItemCount slots rather than its own count.
        val mSizes = IntArray(maxItemCount) { i ->
            sizes.getOrNull(i) ?: x0(minItemWidth)
        }
        val mPositions = IntArray(maxItemCount) { 0 }

        if (layoutDirection == t_2.Ltr) {
            arrange(totalSize, mSizes, mPositions, reverseInput = false)
        } else {
            arrange(totalSize, mSizes, mPositions, reverseInput = true)
        }

        // Only the first outPositions.size computed positions are copied back; the padded slots
        // beyond them are dropped.
        for (index in outPositions.indices) {
            outPositions[index] = mPositions[index]
        }
    }

    override fun d_2.c(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
    ) {
        maxItemCount = max(sizes.size, maxItemCount)
        val mSizes = IntArray(maxItemCount) { i ->
            sizes.getOrNull(i) ?: x0(minItemWidth)
        }
        val mPositions = IntArray(maxItemCount) { 0 }

        arrange(totalSize, mSizes, mPositions, reverseInput = false)

        for (index in outPositions.indices) {
            outPositions[index] = mPositions[index]
        }
    }

    fun arrange(
        totalSize: Int,
        size: IntArray,
        outPosition: IntArray,
        reverseInput: Boolean,
    ) {
        if (size.isEmpty()) return

        val consumedSize = size.sum()
        var current = 0f

        // The leftover width is divided by lastIndex, or by 1 for a single item: totalSize 300
        // with sizes 80, 80, 80 leaves 60, so gap is 30 and the positions are 0, 110, 220, which
        // puts the end of the last item at 300.
        val gap = (totalSize - consumedSize).toFloat() / max(size.lastIndex, 1)
        // A lone item under reverseInput starts at the gap instead of 0: totalSize 300 and size 80
        // give 220, so the item sits flush with the end.
        current = if (reverseInput && size.size == 1) {
            gap
        } else {
            0f
        }

        if (reverseInput) {
            for (i in size.indices.reversed()) {
                val childSize = size[i]
                // current stays a Float and each position is rounded on its own, so rounding
                // errors don't pile up along the row.
                outPosition[i] = current.roundToInt()
                current += childSize.toFloat() + gap
            }
        } else {
            size.forEachIndexed { index, childSize ->
                outPosition[index] = current.roundToInt()
                current += childSize.toFloat() + gap
            }
        }
    }

    override fun toString(): String = "Arrangement#SpaceBetweenLikeGrid"
}
