package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSimpleSearchInputViewModel
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSimpleSearchInputViewModel.IngredientSimpleSearchInputViewIntent
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSimpleSearchInputViewModel.KeywordTabState
import kr.co.dralero.valrazo.presentation.view.compose.search_field.SearchField
import kr.co.valrazo.designsystem.foundation.shadow.ShadowLayer
import kr.co.dralero.valrazo.R
import searchinput.InputState
import shadow.ShadowPosition

val LocalSimpleSearchValue = compositionLocalOf<Any?> { null }

/*
 * Keyword page of the ingredient simple search: the search field, the suggestion list
 * and the scroll-driven keyboard handling.
 */
@Composable
private fun KeywordPage(
    bottomSheetStateChanged: MutableState<Boolean>,
    focusRequester: FocusRequester,
    inputViewModel: IngredientSimpleSearchInputViewModel,
    getKeywordState: () -> KeywordTabState,
    onIngredientSelect: (String) -> Unit,
    onRecentIngredientSelect: (String) -> Unit,
    onPopularIngredientSelect: (String) -> Unit,
    sendRemoveIngredientEvent: (String) -> Unit,
    sendRemoveAllEvent: () -> Unit,
) {
    val keywordState = getKeywordState()

    val input = keywordState.input

    val interactionSource = remember { MutableInteractionSource() }
    val focused = interactionSource.collectIsFocusedAsState()

    // Non-empty text wins over focus: a focused field with text is Typing, not Focused. Keyed on
    // both so it updates on either change.
    val inputState = remember(focused.value, input) {
        if (input.text.isNotEmpty()) InputState.Typing
        else if (focused.value) InputState.Focused
        else InputState.Enabled
    }

    Column {
        // Previews have no software keyboard, so it stays null there and every keyboard call below
        // is null-safe.
        val keyboard = if (LocalInspectionMode.current) null else LocalSoftwareKeyboardController.current

        // Runs again on each change of the flag, but only a change to true requests focus.
        LaunchedEffect(bottomSheetStateChanged.value) {
            if (bottomSheetStateChanged.value) {
                focusRequester.requestFocus()
            }
        }

        val placeholder = stringResource(R.string.simple_search_input_placeholder)

        SearchField(
            input,
            { newInput ->
                // While unfocused the cursor is kept at the end of the text.
                val selection = if (focused.value) newInput.selection else TextRange(newInput.text.length)
                val composition = if (focused.value) {
                    // When only the cursor moved and the text is unchanged, the IME composition is
                    // dropped, so a tap inside the word ends the underlined composing span.
                    if (input.text == newInput.text && input.selection != newInput.selection) null
                    else newInput.composition
                } else {
                    // While unfocused the previous composition is kept, so a programmatic change
                    // does not start or end IME composing.
                    input.composition
                }
                inputViewModel.dispatchIntent(
                    IngredientSimpleSearchInputViewIntent.InputChange(
                        newInput.copy(selection = selection, composition = composition)
                    )
                )
            },
            {},
            inputState = inputState,
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 20.dp)
                .wrapContentHeight(Alignment.CenterVertically),
            placeholder = placeholder,
            onClick = {
                focusRequester.requestFocus()
                keyboard?.show()
            },
            showCancelButton = false,
            interactionSource = interactionSource,
            focusRequester = focusRequester,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {}),
        )

        Box(modifier = Modifier.fillMaxSize()) {
            val ingredientList = keywordState.ingredientList
            val scrollState = rememberLazyListState()
            val coroutineScope = rememberCoroutineScope()

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(object : NestedScrollConnection {
                        // Nothing was consumed after the scroll: bring the list back to its top.
                        override fun onPostScroll(
                            consumed: Offset,
                            available: Offset,
                            source: NestedScrollSource
                        ): Offset {
                            if (consumed.x == 0f && consumed.y == 0f) {
                                // scrollToItem suspends and onPostScroll does not, so the jump
                                // runs in a coroutine after this callback returns.
                                coroutineScope.launch { scrollState.scrollToItem(0) }
                            }
                            // The parent is offered nothing from this connection, so scrolling is
                            // passed on unchanged.
                            return super.onPostScroll(consumed, available, source)
                        }
                    }),
                state = scrollState
            ) {
                items(ingredientList) { ingredient ->
                    BasicText(
                        text = ingredient.name,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onIngredientSelect(ingredient.name) }
                            .padding(horizontal = 24.dp, vertical = 12.dp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // Drawn after the list inside the Box, so the recent and popular area sits on top of
            // the empty list. It shows only when there is no text and no result.
            if (input.text.isEmpty() && ingredientList.isEmpty()) {
                IngredientSearchWordArea(
                    keywordState.showEmpty,
                    keywordState.recentIngredients,
                    keywordState.popularIngredients,
                    inputViewModel::dispatchIntent,
                    onRecentIngredientSelect,
                    onPopularIngredientSelect,
                    sendRemoveIngredientEvent,
                    sendRemoveAllEvent
                )
            }

            // Each new result list starts from its first item instead of keeping the old scroll
            // position.
            LaunchedEffect(ingredientList) {
                scrollState.scrollToItem(0)
            }

            // derivedStateOf makes the effect keys change only when the index or offset really
            // changes, not on every scroll frame read.
            val firstVisible by remember {
                derivedStateOf { scrollState.firstVisibleItemIndex }
            }
            val firstVisibleOffset by remember {
                derivedStateOf { scrollState.firstVisibleItemScrollOffset }
            }

            // Hide the keyboard once the list has been scrolled away from its top.
            LaunchedEffect(firstVisible, firstVisibleOffset) {
                // Any position past the top hides the keyboard, for example index 0 with offset 1.
                // The reset to item 0 gives 0 and 0, so it does not hide it.
                if (firstVisible > 0 || firstVisibleOffset > 0) {
                    keyboard?.hide()
                }
            }

            // The top shadow appears only when content is hidden above, that is when the list is
            // not at its top.
            if (scrollState.canScrollBackward) {
                ShadowLayer(position = ShadowPosition.TOP)
            }
        }
    }
}
