/*
 * Closes the review request dialog each time it is invoked, by setting the shared dialog state to
 * false through the fragment's helper.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class DismissReviewRequestAction(private val showReviewRequestDialogState: MutableState<Boolean>) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        TextSearchResultReviewFragment.setShowReviewRequestDialog(showReviewRequestDialogState, false)
    }
}
