/*
 * Ranks vote states on getItemId from the view model, putting higher ids ahead of lower ones.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.viewmodel

import vote.VoteState

// Orders vote states in descending order.
internal class TimestampComparatorAlt(
    private val viewModel: FreeWriteViewModel2,
) : Comparator<VoteState> {

    override fun compare(o1: VoteState, o2: VoteState): Int {
        // For ids 10 and 4, compareValues(4, 10) < 0 when o1 is 4, placing 10 first.
        return compareValues(viewModel.getItemId(o2), viewModel.getItemId(o1))
    }
}
