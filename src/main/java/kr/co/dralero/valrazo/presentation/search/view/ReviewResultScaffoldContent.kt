/*
 * Composable body for the review search results. It sets the hosting view's composition strategy,
 * then hands n2_2.a a content slot that draws ReviewResultContent for the fragment.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.material.n2_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.internal.c_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.s3_2

class ReviewResultScaffoldContent(
    private val composeView: ComposeView,
    private val fragment: TextSearchResultReviewFragment
) : Function2<l_2, Int, Unit> {

    override fun invoke(composer: l_2, changed: Int) {
        // The body returns early only when changed masked by 11 equals 2 and the composer check
        // passes; for example, changed 2 skips and changed 3 draws.
        if ((changed and 11) == 2 && composer.j()) {
            composer.L()
            return
        }
        if (o_2.H()) {
            o_2.Q(-1759406179, changed, -1, "kr.co.dralero.valrazo.presentation.search.view.TextSearchResultReviewFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (TextSearchResultReviewFragment.kt:161)")
        }
        // This runs on every composition of the body, always before the inner content is built.
        composeView.setViewCompositionStrategy(s3_2.d_2.b)
        n2_2.a(null, null, 0L, 0L, null, 0.0f, c_2.e(173776097, true, ReviewResultContent(fragment), composer, 54), composer, 1572864, 63)
        if (o_2.H()) {
            o_2.P()
        }
    }
}
