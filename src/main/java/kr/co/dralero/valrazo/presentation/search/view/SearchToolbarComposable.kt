/*
 * Draws the search screen's toolbar as a search bar whose callbacks are small objects bound to the
 * activity. The query text lives in remembered state that both the query-change handler and a
 * launch-once effect receive. The bar's interaction source feeds focus state into a second effect
 * that reruns whenever focus changes. A disposable effect keyed on Unit ties cleanup to the
 * composable leaving composition.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import kr.co.dralero.valrazo.presentation.view.compose.search_bar.SearchBar
import kr.co.dralero.valrazo.R

internal class SearchToolbarComposable(
    private val activity: SearchRecentlyViewedActivity
) {

    @Composable
    operator fun invoke() {
        val interactionSource = remember {
            MutableInteractionSource()
        }
        val focusManager = LocalFocusManager.current
        // Remembered so one clear-focus object survives recomposition; it keeps the focus manager
        // seen on first composition.
        val clearFocus = remember {
            SearchClearFocus(focusManager)
        }
        // Hands the focus-clearing action to the activity's view model
        activity.viewModel.setClearFocusAction(clearFocus)
        val searchText = remember {
            mutableStateOf(TextFieldValue())
        }

        val query by searchText
        val placeholder = stringResource(R.string.enter_search_word)
        SearchBar(
            query = query,
            onQueryChange = SearchQueryChange(searchText, activity),
            onBackClick = SearchBackClick(activity),
            onQueryClear = SearchClear(activity),
            onFocus = SearchFocus(activity),
            placeholder = placeholder,
            onSearch = SearchSubmit(activity),
            interactionSource = interactionSource
        )

        // Keyed on Unit, so this runs once per entry into composition and not on each
        // recomposition.
        LaunchedEffect(
            key1 = Unit,
            block = SearchLaunchEffect(activity, searchText)
        )

        val focused = remember {
            mutableStateOf(false)
        }
        val focusState = interactionSource.collectIsFocusedAsState()

        // Restarts each time focus flips, cancelling the previous run, while the separate focused
        // flag keeps its value across those restarts.
        LaunchedEffect(
            key1 = focusState.value,
            block = SearchFocusEffect(focusState, activity, focused)
        )
        DisposableEffect(
            key1 = Unit,
            effect = SearchDisposeEffect(activity)
        )
    }
}
