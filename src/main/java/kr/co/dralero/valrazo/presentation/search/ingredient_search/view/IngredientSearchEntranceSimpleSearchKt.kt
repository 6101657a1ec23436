package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinnerState
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import app.model.SearchResultCategory

/**
 * Reads null when no provider is set above.
 */
val localViewModelProvider = compositionLocalOf<Any?> { null }

@Composable
private fun BottomSheetLoading(
    isLoading: () -> Boolean,
) {
    val loading = isLoading()
    val loadingSpinnerState = remember { LoadingSpinnerState() }
    LoadingSpinner(loadingSpinnerState)

    // Keyed on loading: each flip cancels the previous effect's scope, which is the one passed to
    // start.
    LaunchedEffect(
        key1 = loading,
        block = {
            if (loading) {
                loadingSpinnerState.start(this)
            } else {
                loadingSpinnerState.stop()
            }
        },
    )
}

@Composable
private fun CategoryBottomSheet(
    sheetState: BottomSheetState,
    categories: List<SearchResultCategory>,
    selectedCategory: SearchResultCategory,
    onCategorySelect: (SearchResultCategory) -> Unit,
) {
    HDSBottomSheet(
        sheetState = sheetState,
    ) {
        // Remembered without a key, so it is seeded once from selectedCategory, and later changes
        // to that parameter do not reset it. The local copy lets the highlight update on click
        // without waiting for the caller.
        var _selectedCategory by remember {
            mutableStateOf(selectedCategory)
        }
        val listState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        val scrollDelayMillis = 200L
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .nestedScroll(
                    // Hands vertical scroll to the list instead of dragging the sheet
                    connection = object : NestedScrollConnection {
                        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                            // Consumes the whole offset, so the sheet never receives the drag. The
                            // delta is negated because a downward finger drag must scroll the list
                            // backward.
                            coroutineScope.launch { listState.scrollBy(-available.y) }
                            return available
                        }
                    },
                ),
            state = listState,
        ) {
            // Keys are enum ordinals, so categories must not contain duplicates. LazyColumn
            // rejects repeated keys.
            items(count = categories.size, key = { index -> categories[index].ordinal }) { index: Int ->
                CellText(
                    category = categories[index],
                    currentActiveCategory = _selectedCategory,
                    onClick = {
                        _selectedCategory = it
                        onCategorySelect(it)
                    }
                )
            }
        }
        // Restarts on every selection, which cancels a pending scroll. It also runs on first
        // composition, bringing the initial selection into view.
        LaunchedEffect(_selectedCategory) {
            delay(scrollDelayMillis)
            val index = categories.indexOf(_selectedCategory)
            // indexOf gives -1 when the selection is not in categories; no scroll then.
            if (index >= 0) {
                listState.animateScrollToItem(index)
            }
        }
    }
}

@Composable
private fun CellText(
    category: SearchResultCategory,
    currentActiveCategory: SearchResultCategory,
    onClick: (SearchResultCategory) -> Unit,
) {
    Text(
        text = category.value,
        modifier = Modifier
            .fillMaxWidth()
            .hdsClickable { onClick(category) }
            .padding(vertical = 9.dp)
            .wrapContentHeight()
            .wrapContentSize(),
        style = HaedaeTypographyToken.R16.resolve().copy(
            color = if (category == currentActiveCategory) {
                HaedaeColorToken.primary
            } else {
                HaedaeColorToken.secondary
            }
        ),
        textAlign = TextAlign.Center,
    )
}
