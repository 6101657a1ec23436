/*
 * Sorts vote states by the id that the view model's getItemId gives, largest first, because the
 * arguments are swapped.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import vote.VoteState

// Orders vote states in descending order.
internal class TimestampComparator(
    private val viewModel: FreeWriteViewModel2,
) : Comparator<VoteState> {

    override fun compare(o1: VoteState, o2: VoteState): Int {
        // With ids 3 and 7, compareValues(7, 3) is positive, so 7 sorts ahead.
        return compareValues(viewModel.getItemId(o2), viewModel.getItemId(o1))
    }
}
