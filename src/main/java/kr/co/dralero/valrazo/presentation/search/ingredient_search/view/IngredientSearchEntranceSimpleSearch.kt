package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import button.ButtonSize
import button.ButtonState
import button.ButtonType
import color.BackgroundSubtle
import color.BookmarkBackground
import color.BookmarkIcon
import color.BorderColors
import color.CategoryContent
import color.IconPrimary
import color.InputBackground
import ui.colors.TextColorTokens as TextColors
import kr.co.dralero.valrazo.common.extension.toDisplayText
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.chipClickable
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchInputViewModel
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel
import kr.co.valrazo.designsystem.component.button.SolidButton
import kr.co.valrazo.designsystem.component.radio_button.LabeledRadioButton
import kr.co.valrazo.designsystem.foundation.icon.AppIcon
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize as Spacing
import kr.co.valrazo.designsystem.foundation.spacing.Spacing as VerticalSpacing
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import app.model.MyFavoriteIngredientItem
import app.model.SearchResultCategory
import radio.RadioButtonColor
import radio.RadioButtonSize
import radio.RadioButtonState
import kr.co.dralero.valrazo.R
import typography.AppTypography
import typography.textStyle as typographyTextStyle

/**
 * Defaults to null. When a composition provides a value, SimpleSearch uses it instead of asking
 * Hilt for the input view model.
 */
val NullViewModelProvider = compositionLocalOf<IngredientSearchInputViewModel?> {
    null
}

/*
 * Simple search panel: the search input, the included and excluded radio options,
 * the category picker and the search button.
 */
@Composable
internal fun SimpleSearch(
    simpleSearchInput: IngredientSearchViewModel.SimpleSearchInput?,
    simpleSearchIncluded: Boolean,
    simpleSearchCategories: List<SearchResultCategory>,
    simpleSearchSelectedCategory: SearchResultCategory?,
    modifier: Modifier = Modifier,
    sendSimpleSearchInputClick: () -> Unit = {},
    sendSimpleSearchInputChange: (String) -> Unit = {},
    sendSimpleSearchInputChangeFromRecent: (String) -> Unit = {},
    sendSimpleSearchInputChangeFromPopular: (String) -> Unit = {},
    onSimpleSearchInputChange: (String) -> Unit = {},
    sendSimpleSearchIncludeClick: () -> Unit = {},
    sendSimpleSearchExcludeClick: () -> Unit = {},
    onSimpleSearchIncludedChange: (Boolean) -> Unit = {},
    sendSimpleSearchCategoryClick: () -> Unit = {},
    sendSimpleSearchCategoryChange: (SearchResultCategory) -> Unit = {},
    onSimpleSearchCategoryChange: (SearchResultCategory) -> Unit = {},
    sendSimpleSearchClick: (
        simpleSearchInput: IngredientSearchViewModel.SimpleSearchInput,
        simpleSearchIncluded: Boolean
    ) -> Unit = { _, _ -> },
    onSimpleSearchClick: (
        simpleSearchInput: IngredientSearchViewModel.SimpleSearchInput,
        simpleSearchIncluded: Boolean,
        categoryCode: String?
    ) -> Unit = { _, _, _ -> },
    onSimpleSearchError: (String) -> Unit = {},
    sendRemoveIngredientEvent: (String) -> Unit = {},
    sendRemoveAllEvent: () -> Unit = {},
    sendBookmarkClickEvent: () -> Unit = {},
    sendKeywordPageEvent: () -> Unit = {},
    sendFavoritePageEvent: () -> Unit = {},
    sendFavoriteSearchInputEvent: (Int) -> Unit = {},
    onClickMyPageIngredient: () -> Unit = {},
    onFavoriteIngredientSelect: (MyFavoriteIngredientItem) -> Unit = {},
) {
    Column(modifier) {
        // Each sheet has its own remembered state, so the input and category sheets open and close
        // independently.
        val inputBottomSheetState = rememberBottomSheetState()
        val categoryBottomSheetState = rememberBottomSheetState()

        // A provided value always wins, so hiltViewModel is only called when nothing is provided
        // through NullViewModelProvider.
        val inputViewModel = NullViewModelProvider.current ?: hiltViewModel<IngredientSearchInputViewModel>()

        // Tells the input bottom sheet to open on its favorite tab. The sheet clears it through
        // the callback passed at the call below, so a later tap on the text field opens the
        // default tab.
        var showBottomSheetByFavoriteTab by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(BackgroundSubtle, RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Read-only field: tapping it opens the input bottom sheet instead of the keyboard.
            BasicTextField(
                value = "",
                onValueChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                enabled = true,
                readOnly = true,
                textStyle = typographyTextStyle(AppTypography.body, TextColors.primary),
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier
                            .height(40.dp)
                            .background(InputBackground, RoundedCornerShape(8.dp))
                            .border(1.dp, BorderColors.normal, RoundedCornerShape(8.dp))
                            .clickable {
                                // The click event is sent before the sheet opens.
                                sendSimpleSearchInputClick()
                                inputBottomSheetState.show()
                            }
                            .padding(start = 12.dp, end = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = AppIcon.Type.Search.painterResource(),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = IconPrimary
                        )
                        // Taking the remaining width keeps the bookmark button pinned to the end
                        // of the row.
                        Box(modifier = Modifier.weight(1f)) {
                            // A null input shows the hint text. Any other subtype falls to the
                            // empty branch and leaves this area blank.
                            when (simpleSearchInput) {
                                is IngredientSearchViewModel.SimpleSearchInput.Favorite -> {
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // weight(1f, fill = false) lets a long name shrink and
                                        // ellipsize so the detail text after it stays visible.
                                        Text(
                                            text = simpleSearchInput.favorite.name,
                                            modifier = Modifier.weight(1f, fill = false),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = typographyTextStyle(AppTypography.bodyBold, TextColors.primary)
                                        )
                                        Text(
                                            text = simpleSearchInput.favorite.detail.toDisplayText(),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = typographyTextStyle(AppTypography.bodyBold, TextColors.secondary)
                                        )
                                    }
                                }

                                is IngredientSearchViewModel.SimpleSearchInput.Keyword -> {
                                    Text(
                                        text = simpleSearchInput.input,
                                        modifier = Modifier.fillMaxWidth(),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = typographyTextStyle(AppTypography.body, TextColors.primary)
                                    )
                                }

                                null -> {
                                    Text(
                                        text = stringResource(R.string.simple_search_input_hint),
                                        modifier = Modifier.fillMaxWidth(),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = typographyTextStyle(AppTypography.body, TextColors.secondary)
                                    )
                                }

                                else -> {}
                            }
                        }
                        // Opens the same input sheet as the field itself, but on the favorite tab.
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .background(BookmarkBackground, RoundedCornerShape(8.dp))
                                .chipClickable {
                                    sendBookmarkClickEvent()
                                    // The flag is set before show() so the sheet already sees the
                                    // favorite tab request when it appears.
                                    showBottomSheetByFavoriteTab = true
                                    inputBottomSheetState.show()
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.icon_search_input_bookmark_active),
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = BookmarkIcon
                            )
                        }
                    }
                }
            )
            SimpleSearchInputBottomSheet(
                inputBottomSheetState,
                simpleSearchInput,
                showBottomSheetByFavoriteTab,
                { showBottomSheetByFavoriteTab = false },
                inputViewModel,
                {
                    // Each of the three selection callbacks sends its own analytics event, then
                    // updates the input, then closes the sheet. They differ only in the event they
                    // send.
                    sendSimpleSearchInputChange(it)
                    onSimpleSearchInputChange(it)
                    inputBottomSheetState.hide()
                },
                {
                    sendSimpleSearchInputChangeFromRecent(it)
                    onSimpleSearchInputChange(it)
                    inputBottomSheetState.hide()
                },
                {
                    sendSimpleSearchInputChangeFromPopular(it)
                    onSimpleSearchInputChange(it)
                    inputBottomSheetState.hide()
                },
                sendRemoveIngredientEvent,
                sendRemoveAllEvent,
                sendKeywordPageEvent,
                sendFavoritePageEvent,
                sendFavoriteSearchInputEvent,
                onClickMyPageIngredient,
                onFavoriteIngredientSelect
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both radio states come from the single flag, so exactly one option is always
                // shown selected.
                LabeledRadioButton(
                    stringResource(R.string.simple_search_included),
                    RadioButtonColor.PRIMARY,
                    RadioButtonSize.L,
                    if (simpleSearchIncluded) RadioButtonState.SELECTED else RadioButtonState.UNSELECTED,
                    Modifier.weight(1f)
                ) {
                    // Clicking the already-selected option does nothing: no event is sent and the
                    // state is not changed.
                    if (!simpleSearchIncluded) {
                        sendSimpleSearchIncludeClick()
                        onSimpleSearchIncludedChange(true)
                    }
                }
                LabeledRadioButton(
                    stringResource(R.string.simple_search_excluded),
                    RadioButtonColor.PRIMARY,
                    RadioButtonSize.L,
                    if (simpleSearchIncluded) RadioButtonState.UNSELECTED else RadioButtonState.SELECTED,
                    Modifier.weight(1f)
                ) {
                    // Same rule as the included option. It acts only when the current state is
                    // included.
                    if (simpleSearchIncluded) {
                        sendSimpleSearchExcludeClick()
                        onSimpleSearchIncludedChange(false)
                    }
                }
            }
        }
        // With an empty category list, neither the category row nor its bottom sheet is composed,
        // so the selected category cannot be changed from this panel.
        if (simpleSearchCategories.isNotEmpty()) {
            VerticalSpacing(Spacing.SPACING_16)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(BackgroundSubtle, RoundedCornerShape(8.dp))
                    .clickable {
                        sendSimpleSearchCategoryClick()
                        // The click event is sent before the category sheet opens.
                        categoryBottomSheetState.show()
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.searchproduct_category),
                    modifier = Modifier.weight(1f),
                    style = typographyTextStyle(AppTypography.body, CategoryContent)
                )
                // A null selection is shown as the "all" label.
                Text(
                    text = simpleSearchSelectedCategory?.name ?: stringResource(R.string.all),
                    modifier = Modifier.wrapContentWidth(),
                    style = typographyTextStyle(AppTypography.bodyBold, CategoryContent)
                )
                Icon(
                    painter = AppIcon.Type.ArrowDownFill.painterResource(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = CategoryContent
                )
                // Picking a category with the same code as the current selection only closes the
                // sheet and sends no change event. A null selection has no code, so any pick
                // counts as a change.
                SimpleSearchCategoryBottomSheet(
                    categoryBottomSheetState,
                    simpleSearchCategories,
                    simpleSearchSelectedCategory
                ) { category ->
                    if (category.code != simpleSearchSelectedCategory?.code) {
                        sendSimpleSearchCategoryChange(category)
                        onSimpleSearchCategoryChange(category)
                    }
                    categoryBottomSheetState.hide()
                }
            }
        }
        // Read here, in composition, so the onClick lambda below can resolve the error string.
        val context = LocalContext.current
        VerticalSpacing(Spacing.SPACING_16)
        // The button is shown as disabled while there is no input. If a click still arrives, the
        // null branch reports the empty-input message instead of searching.
        SolidButton(
            ButtonType.Primary,
            ButtonSize.L,
            if (simpleSearchInput != null) ButtonState.Enabled else ButtonState.Disabled,
            Modifier.fillMaxWidth(),
            stringResource(R.string.simple_search_button),
            onClick = {
                if (simpleSearchInput == null) {
                    // Uses the Context captured during composition because stringResource cannot
                    // be called inside this non-composable click lambda.
                    onSimpleSearchError(context.getString(R.string.simple_search_error_input_empty))
                } else {
                    // The analytics event goes out before the recent save and the search callback,
                    // using the same input and included flag.
                    sendSimpleSearchClick(simpleSearchInput, simpleSearchIncluded)
                    // Only typed keywords are saved as recent ingredients. A favorite selection is
                    // searched but not added to the recent list.
                    if (simpleSearchInput is IngredientSearchViewModel.SimpleSearchInput.Keyword) {
                        inputViewModel.dispatch(
                            IngredientSearchInputViewModel.Intent.SaveRecentIngredient(
                                simpleSearchInput.input
                            )
                        )
                    }
                    // When no category is selected, an empty string is passed rather than null, so
                    // onSimpleSearchClick never receives null from here even though its parameter
                    // allows it.
                    onSimpleSearchClick(
                        simpleSearchInput,
                        simpleSearchIncluded,
                        simpleSearchSelectedCategory?.code ?: ""
                    )
                }
            }
        )
    }
}
