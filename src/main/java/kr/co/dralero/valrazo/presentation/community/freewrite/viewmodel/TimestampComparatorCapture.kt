/*
 * Compares vote states by the ids that getItemId returns, reversing compareValues so higher ids
 * come first.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import vote.VoteState

// Orders vote states in descending order.
internal class TimestampComparatorCapture(
    private val viewModel: FreeWriteViewModel2,
) : Comparator<VoteState> {

    override fun compare(o1: VoteState, o2: VoteState): Int {
        // Equal ids give zero, so those two vote states keep no defined order relative to each
        // other.
        return compareValues(viewModel.getItemId(o2), viewModel.getItemId(o1))
    }
}
