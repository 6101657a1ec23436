/*
 * Composable body that installs a ReviewResultScaffoldContent as the ComposeView's content, built
 * from the same view and fragment. Together they form a two-level chain that ends in
 * ReviewResultContent.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.internal.c_2
import androidx.compose.ui.platform.ComposeView

class ReviewViewContentLambda(
    private val composeView: ComposeView,
    private val fragment: TextSearchResultReviewFragment
) : Function2<l_2, Int, Unit> {

    override fun invoke(composer: l_2, changed: Int) {
        // Uses the same early-return rule as the inner scaffold content: a masked value of 2 plus
        // a passing composer check skips the work.
        if ((changed and 11) == 2 && composer.j()) {
            composer.L()
            return
        }
        if (o_2.H()) {
            o_2.Q(-1313499071, changed, -1, "kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragment.onCreateView.<anonymous>.<anonymous> (TextSearchResultReviewFragment.kt:160)")
        }
        composeView.setContent(c_2.e(-1759406179, true, ReviewResultScaffoldContent(composeView, fragment), composer, 54))
        if (o_2.H()) {
            o_2.P()
        }
    }
}
