package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringArrayResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel.SimpleSearchInput
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.SearchInputViewModel
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.SearchInputViewModel.InputViewState
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.SearchInputViewModel.ViewIntent
import kr.co.valrazo.designsystem.component.tab.HDSTabItem
import kr.co.valrazo.designsystem.component.tab.HDSTabRow
import kr.co.valrazo.designsystem.component.tab.HDSTabSize
import kr.co.valrazo.designsystem.component.tab.HDSTabType
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import app.model.MyFavoriteIngredientItem
import kr.co.dralero.valrazo.R

val LocalIngredientSearchEntrance = compositionLocalOf<Any?> { null }

private fun readSelectedTab(selectedTab: MutableIntState): Int =
    selectedTab.intValue
private fun readErrorState(state: State<Pair<Long, Exception?>>): Pair<Long, Exception?> = state.value

private fun readInputViewState(state: State<InputViewState>): InputViewState = state.value
private fun writeSelectedTab(selectedTab: MutableIntState, value: Int) {
    selectedTab.intValue = value
}

/**
 * Bottom sheet of the simple ingredient search with a keyword tab and a favorite tab.
 */
@OptIn(ExperimentalPagerApi::class, FlowPreview::class)
@Composable
private fun SearchInputBottomSheet(
    sheetState: BottomSheetState,
    initInput: SimpleSearchInput,
    showBottomSheetByFavoriteTab: Boolean,
    onDismiss: () -> Unit,
    inputViewModel: SearchInputViewModel = hiltViewModel(),
    onIngredientSelect: (String) -> Unit,
    onRecentIngredientSelect: (String) -> Unit,
    onPopularIngredientSelect: (String) -> Unit,
    sendRemoveIngredientEvent: (String) -> Unit = {},
    sendRemoveAllEvent: () -> Unit = {},
    sendKeywordPageEvent: () -> Unit = {},
    sendFavoritePageEvent: () -> Unit = {},
    sendFavoriteSearchInputEvent: (Int) -> Unit = {},
    onClickMyPageIngredient: () -> Unit = {},
    onFavoriteIngredientSelect: (item: MyFavoriteIngredientItem) -> Unit = {}
) {
    val focusRequester = remember { FocusRequester() }
    val inputViewState = inputViewModel.state.collectAsStateWithLifecycle()

    val tabs = stringArrayResource(R.array.simple_search_input_bottom_sheet_tabs)
    val pagerState = rememberPagerState()

    val selectedTab = remember { mutableIntStateOf(0) }

    val bottomSheetStateChanged = remember {
        mutableStateOf(sheetState.isVisible())
    }

    // Runs each time the sheet's visibility flips, and acts only on becoming visible. Input is
    // reset to the keyword text for Keyword input and to "" otherwise. Recent and recommended
    // ingredients are then requested after Init.
    LaunchedEffect(key1 = sheetState.isVisible()) {
        if (sheetState.isVisible()) {
            inputViewModel.dispatch(
                ViewIntent.Init(
                    when (initInput) {
                        is SimpleSearchInput.Keyword -> {
                            initInput.input
                        }

                        else -> {
                            ""
                        }
                    }
                )
            )
            inputViewModel.dispatch(ViewIntent.GetRecentIngredients)
            inputViewModel.dispatch(ViewIntent.GetRecommendIngredientKeywords)
        }
    }

    // Keyed on visibility, opening mode and input, so reopening or changing the input re-picks the
    // tab: 1 (favorite) when opened from the favorite tab or with Favorite input, else 0
    // (keyword).
    LaunchedEffect(key1 = sheetState.isVisible(), key2 = showBottomSheetByFavoriteTab, key3 = initInput) {
        if (sheetState.isVisible()) {
            writeSelectedTab(
                selectedTab,
                if (!showBottomSheetByFavoriteTab && initInput !is SimpleSearchInput.Favorite) {
                    0
                } else {
                    1
                }
            )
        }
    }

    // Moves the pager when selectedTab is set in code, not by a tab click. The check skips the
    // scroll when a click has already moved the pager there.
    LaunchedEffect(key1 = readSelectedTab(selectedTab)) {
        if (pagerState.currentPage != readSelectedTab(selectedTab)) {
            pagerState.scrollToPage(readSelectedTab(selectedTab))
        }
    }

    // Keyed on Unit so one collector lasts for the whole composition. snapshotFlow emits only when
    // the tab value changes. Hidden-sheet changes are dropped, and the 300 ms debounce sends a
    // page event for just the last tab of a quick switch.
    LaunchedEffect(key1 = Unit) {
        snapshotFlow {
            readSelectedTab(selectedTab)
        }.filter {
            sheetState.isVisible()
        }.debounce(300L).collect { tab ->
            if (tab == 0) {
                sendKeywordPageEvent()
            } else {
                sendFavoritePageEvent()
            }
        }
    }

    val coroutineScope = rememberCoroutineScope()

    // Restarted whenever initInput changes. A chosen favorite is forwarded only in Favorite mode,
    // and a null selection is skipped.
    LaunchedEffect(key1 = initInput) {
        snapshotFlow {
            readInputViewState(inputViewState)
        }.mapNotNull {
            it.selectedFavoriteIngredient
        }.filter {
            initInput is SimpleSearchInput.Favorite
        }.collect {
            onFavoriteIngredientSelect(it)
        }
    }

    // Records every visibility change for the keyword page, but calls onDismiss only when the
    // sheet becomes hidden.
    HDSBottomSheet(sheetState = sheetState, onDismissRequest = { visible: Boolean ->
        bottomSheetStateChanged.value = visible
        if (!visible) {
            onDismiss()
        }
    }) {
        HDSTabRow(
            tabs.map { HDSTabItem(it) },
            readSelectedTab(selectedTab),
            HDSTabSize.SECONDARY_M,
            HDSTabType.SCROLLABLE,
            Modifier.fillMaxWidth(),
            onTabClick = { index: Int ->
                writeSelectedTab(selectedTab, index)
                coroutineScope.launch {
                    pagerState.scrollToPage(index)
                }
            }
        )
        // Swiping is disabled, so pages change only through the tab row or selectedTab.
        HorizontalPager(
            count = tabs.size, state = pagerState, userScrollEnabled = false
        ) { page: Int ->
            when (page) {
                // Page 0 is the keyword page; every other index shows the favorite page.
                0 -> SearchKeywordPage(
                    isBottomSheetVisible = bottomSheetStateChanged.value,
                    focusRequester = focusRequester,
                    inputViewModel = inputViewModel,
                    inputViewState = readInputViewState(inputViewState),
                    onIngredientSelect = onIngredientSelect,
                    onRecentIngredientSelect = onRecentIngredientSelect,
                    onPopularIngredientSelect = onPopularIngredientSelect,
                    sendRemoveIngredientEvent = sendRemoveIngredientEvent,
                    sendRemoveAllEvent = sendRemoveAllEvent
                )

                else -> FavoriteIngredientPage(
                    sheetState = sheetState,
                    initInput = initInput,
                    onClickMyPageIngredient = onClickMyPageIngredient,
                    onFavoriteIngredientSelect = onFavoriteIngredientSelect,
                    sendFavoriteSearchInputEvent = sendFavoriteSearchInputEvent
                )
            }
        }
    }

    val errorState = inputViewModel.errorState.collectAsStateWithLifecycle()
    ErrorAlert(readErrorState(errorState).first, readErrorState(errorState).second)
}
