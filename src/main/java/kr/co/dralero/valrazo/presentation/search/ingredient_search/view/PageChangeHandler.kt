/*
 * Turns a requested tab index into an update of the selected-tab state, and skips the request when
 * the pager already shows that page.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.runtime.n1_2
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Selects the given tab when it is not the pager's current page.
class PageChangeHandler(
    private val pagerState: PagerState,
    private val coroutineScope: CoroutineScope,
    private val selectedTabState: n1_2,
) : Function1<Int, Unit> {

    override operator fun invoke(p: Int) {
        val currentPage = pagerState.currentPage
        // With the pager on page 1, p = 1 does nothing and p = 0 starts the update.
        if (p != currentPage) {
            // setSelectedTab runs in a launched coroutine, so it completes after invoke has
            // returned.
            coroutineScope.launch {
                setSelectedTab(selectedTabState, p)
            }
        }
    }
}
