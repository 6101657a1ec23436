/*
 * Orders vote states by the view model's getItemId value, with larger ids placed before smaller
 * ones.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import vote.VoteState

// Orders vote states in descending order.
internal class TimestampComparatorLocal(
    private val viewModel: FreeWriteViewModel2,
) : Comparator<VoteState> {

    override fun compare(o1: VoteState, o2: VoteState): Int {
        // Swapping o1 and o2 reverses natural order: ids 2 and 9 give compareValues(9, 2) > 0.
        return compareValues(viewModel.getItemId(o2), viewModel.getItemId(o1))
    }
}
