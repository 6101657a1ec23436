package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.runtime.n1_2

// Reads the selected tab from the captured state.
class SelectedTabProvider(
    private val selectedTabState: n1_2,
) : Function0<Int> {

    /**
     * Re-reads the state on every call rather than caching the tab at construction.
     */
    override operator fun invoke(): Int = getSelectedTab(selectedTabState)
}
