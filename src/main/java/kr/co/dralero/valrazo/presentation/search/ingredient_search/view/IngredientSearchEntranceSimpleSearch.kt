/*
 * Builds the ingredient simple-search panel in Compose: a read-only field that opens an input
 * bottom sheet, a pair of include/exclude radio options, an optional category picker and a search
 * button. SimpleSearch keeps no search data of its own; it reads the current input, include flag
 * and category from its parameters and reports each user action through a `send...` callback
 * followed by an `on...` callback. The input sheet pages between a keyword page and a favorite
 * page, both backed by one IngredientSearchViewModel3. That view model receives Intent2 values and
 * exposes InputViewState and an error flow. A keyword or favorite picked in the sheet travels back
 * up through the sheet's callbacks to SimpleSearch, which hides the sheet. The search button then
 * hands the input, the include flag and the category code to the caller.
 */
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
import color.BackgroundSubtle
import color.BookmarkBackground
import color.BookmarkIcon
import color.BorderColors
import color.CategoryContent
import color.IconPrimary
import color.InputBackground
import ui.colors.TextColorTokens as TextColors
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.chipClickable
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel3 as IngredientSearchInputViewModel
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import ui.colors.ColorPaletteTokens as ColorPalette
import kr.co.valrazo.designsystem.component.dialog.DialogComponent
import kr.co.valrazo.designsystem.component.dialog.DialogProps
import kr.co.valrazo.designsystem.component.dialog.DialogParams
import kr.co.valrazo.designsystem.component.dialog.DialogStatus
import kr.co.valrazo.designsystem.foundation.icon.AppIcons as DesignSystemIcons
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize
import kr.co.dralero.valrazo.R.string as StringRes
import typography.AppTypography as TextStyles
import typography.textStyle as textStyleOf
import java.net.UnknownHostException
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.input.pointer.pointerInput
import ui.colors.CardColorTokens as CardColors
import kr.co.valrazo.designsystem.foundation.icon.AppIcons
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel3 as IngredientSimpleSearchInputViewModel
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel3.Intent2 as IngredientSimpleSearchInputViewIntent
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel3.KeywordTabState
import kr.co.dralero.valrazo.presentation.view.compose.search_field.SearchField
import kr.co.valrazo.designsystem.foundation.shadow.ShadowLayer
import searchinput.InputState
import shadow.ShadowPosition
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.res.stringArrayResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel.SimpleSearchInput
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel3 as SearchInputViewModel
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel3.InputViewState
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel3.Intent2 as ViewIntent
import kr.co.valrazo.designsystem.component.tab.HDSTabItem
import kr.co.valrazo.designsystem.component.tab.HDSTabRow
import kr.co.valrazo.designsystem.component.tab.HDSTabSize
import kr.co.valrazo.designsystem.component.tab.HDSTabType
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.wrapContentSize
import kotlinx.coroutines.delay
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinner
import kr.co.valrazo.designsystem.component.loadingspinner.LoadingSpinnerState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Velocity
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.model.MyFavoriteIngredientItem as Ingredient
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.ProvidableCompositionLocal
import ui.colors.ButtonColorTokens as ButtonColors
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.clickableWithoutRipple
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize as SpacingToken
import typography.AppTypography as TypographyTokens
import typography.textStyle
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import buttonstyle.ButtonSize
import buttonstyle.ButtonState
import buttonstyle.ButtonColor as ButtonType
import colors.ColorTokens
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel3
import kr.co.valrazo.designsystem.component.button.ActionButton
import kr.co.valrazo.designsystem.foundation.spacing.Spacing as VerticalSpacer

/**
 * Composition local that may supply the input view model. Its default is null, and in that case
 * SimpleSearch resolves the view model with hiltViewModel instead.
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
        // Two independent sheet states: one for the input sheet, opened from the field or the
        // bookmark button, and one for the category sheet, opened from the category row.
        val inputBottomSheetState = rememberBottomSheetState()
        val categoryBottomSheetState = rememberBottomSheetState()

        // A provided instance takes precedence over Hilt. The same instance is handed to
        // SearchInputBottomSheet and used by the search button to save recent keywords, so both
        // dispatch to one view model.
        val inputViewModel = NullViewModelProvider.current ?: hiltViewModel<IngredientSearchInputViewModel>()

        // Set only by the bookmark button and cleared by the sheet's onDismiss. While it is true,
        // the sheet's tab effect selects the favorite tab (index 1) instead of the keyword tab.
        var showBottomSheetByFavoriteTab by remember { mutableStateOf(false) }

        // Input card: the field on top and the include/exclude options below, separated by 16 dp.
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
                                // Reports the tap before showing the sheet. The text field itself
                                // never holds text because its value is fixed to "" and it is
                                // read-only.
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
                        // Weight 1 gives the label all the width left between the 24 dp search
                        // icon and the 32 dp bookmark button.
                        Box(modifier = Modifier.weight(1f)) {
                            // The label follows the current input: a favorite shows its name and
                            // sub-name, a keyword shows its text, and null shows the hint in the
                            // secondary color.
                            when (simpleSearchInput) {
                                is IngredientSearchViewModel.SimpleSearchInput.Favorite -> {
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // With `fill = false` the name takes at most the leftover
                                        // width. A long name ellipsizes while the sub-name stays
                                        // visible, and a short name does not push the sub-name to
                                        // the far edge.
                                        Text(
                                            text = simpleSearchInput.input.name,
                                            modifier = Modifier.weight(1f, fill = false),
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = typographyTextStyle(AppTypography.bodyBold, TextColors.primary)
                                        )
                                        Text(
                                            text = simpleSearchInput.input.subName,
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

                                // The same null input that shows this hint also disables the
                                // search button below.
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
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .background(BookmarkBackground, RoundedCornerShape(8.dp))
                                .chipClickable {
                                    // The bookmark button opens the same input sheet as the field.
                                    // It raises the favorite-tab flag first, so the sheet starts
                                    // on page 1 even when the current input is a keyword.
                                    sendBookmarkClickEvent()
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
            // Positional arguments: the three lambdas after inputViewModel become
            // onIngredientSelect, onRecentIngredientSelect and onPopularIngredientSelect, in that
            // order. Each one reports through its own `send...` callback, passes the keyword to
            // onSimpleSearchInputChange and then hides the sheet.
            SearchInputBottomSheet(
                inputBottomSheetState,
                simpleSearchInput,
                showBottomSheetByFavoriteTab,
                { showBottomSheetByFavoriteTab = false },
                inputViewModel,
                {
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
                // The two options are driven by the single simpleSearchIncluded flag, so exactly
                // one of them is shown as selected at any time.
                LabeledRadioButton(
                    stringResource(R.string.simple_search_included),
                    RadioButtonColor.PRIMARY,
                    RadioButtonSize.L,
                    if (simpleSearchIncluded) RadioButtonState.SELECTED else RadioButtonState.UNSELECTED,
                    Modifier.weight(1f)
                ) {
                    // Callbacks fire only on a real change. Tapping "included" while it is already
                    // selected reports and changes nothing.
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
                    // Mirror of the included option: the callbacks run only when switching from
                    // included to excluded.
                    if (simpleSearchIncluded) {
                        sendSimpleSearchExcludeClick()
                        onSimpleSearchIncludedChange(false)
                    }
                }
            }
        }
        // With an empty category list, neither the category row nor its sheet is composed, and the
        // search passes "" as the category code.
        if (simpleSearchCategories.isNotEmpty()) {
            VerticalSpacing(Spacing.SPACING_16)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(BackgroundSubtle, RoundedCornerShape(8.dp))
                    .clickable {
                        sendSimpleSearchCategoryClick()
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
                // A null selection shows the "all" string instead of a category name.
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
                // The new selection is compared with the current one by code. Picking the category
                // that is already selected skips both callbacks but still hides the sheet. When
                // nothing is selected yet, any pick counts as a change because its code is
                // compared with null.
                CategoryBottomSheet(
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
        // Captured during composition because the error message is built inside onClick, where the
        // composable stringResource cannot be called.
        val context = LocalContext.current
        VerticalSpacing(Spacing.SPACING_16)
        // The button is disabled when there is no input, yet onClick still checks for null and
        // reports the empty-input message through onSimpleSearchError rather than searching.
        SolidButton(
            ButtonType.Primary,
            ButtonSize.L,
            if (simpleSearchInput != null) ButtonState.Enabled else ButtonState.Disabled,
            Modifier.fillMaxWidth(),
            stringResource(R.string.simple_search_button),
            onClick = {
                if (simpleSearchInput == null) {
                    onSimpleSearchError(context.getString(R.string.simple_search_error_input_empty))
                } else {
                    sendSimpleSearchClick(simpleSearchInput, simpleSearchIncluded)
                    // Only keyword input is saved as a recent ingredient through the view model; a
                    // favorite input is searched without being saved.
                    if (simpleSearchInput is IngredientSearchViewModel.SimpleSearchInput.Keyword) {
                        inputViewModel.dispatch(
                            IngredientSearchInputViewModel.Intent2.SaveRecentIngredient(
                                simpleSearchInput.input
                            )
                        )
                    }
                    // The category code sent is "" when no category is selected, so this call
                    // never passes null even though the parameter type allows it.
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

/**
 * Raises an error dialog at most once for each key value. errorKey starts at 0, so a key of 0
 * never opens a dialog. Example: (1, IOException) opens the dialog and recomposing with key 1
 * leaves it alone; (2, UnknownHostException) then updates the key without changing the dialog
 * status, so a dialog still open from key 1 stays open.
 */
@Composable
private fun ErrorAlert(key: Long, exception: Exception?) {
    var errorKey by remember { mutableLongStateOf(0L) }
    var dialogStatus by remember { mutableStateOf<DialogStatus>(DialogStatus.Hide) }

    // A dialog is raised once per new error key; connectivity failures show none.
    if (errorKey != key) {
        errorKey = key
        // Any exception other than UnknownHostException opens the one-button dialog, and that
        // includes a null exception.
        when(exception) {
            is UnknownHostException -> {}
            else -> {
                dialogStatus = DialogStatus.Show(
                    props = DialogProps.OneButton(
                        title = stringResource(id = StringRes.api_error_retry_later),
                        content = "",
                        onDismiss = {
                            dialogStatus = DialogStatus.Hide
                        },
                        confirmText = stringResource(id = StringRes.dialog_positive),
                        onConfirm = {
                            dialogStatus = DialogStatus.Hide
                        }
                    )
                )
            }
        }
    }

    // The dialog is composed only while the status is Show. Both dismiss and confirm set the
    // status back to Hide, which removes it.
    if (dialogStatus is DialogStatus.Show) {
        DialogComponent(
            props = (dialogStatus as DialogStatus.Show).props
        )
    }
}

/**
 * Centered placeholder for the favorite tab when there are no favorites. It includes a tappable
 * link that calls onClickMyPageIngredient.
 */
@Composable
private fun FavoriteIngredientEmptyState(
    onClickMyPageIngredient: () -> Unit  = {},
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The 40 dp bottom padding lifts the vertically centered block above the true center of
        // the page.
        Column(
            modifier = Modifier
                .padding(bottom = 40.dp)
                .fillMaxWidth()
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                modifier = Modifier
                    .size(40.dp),
                painter = DesignSystemIcons.Glyph.InfoLine.painterResource(),
                contentDescription = null,
                tint = ColorPalette.gray_650_059
            )
            VerticalSpacing(spacing = SpacingSize.SPACING_8)
            Text(
                text = stringResource(id = StringRes.simple_search_input_bottom_sheet_my_page_empty),
                style = textStyleOf(TextStyles.body2Bold, TextColors.body),
                textAlign = TextAlign.Center
            )
            VerticalSpacing(spacing = SpacingSize.SPACING_8)
            // The link annotation covers only the underlined text. The call to pop ends the link,
            // so the text appended afterwards is plain and does not respond to taps.
            val myPageIngredientText = buildAnnotatedString {
                pushLink(
                    LinkAnnotation.Clickable(
                        tag = "MyPageIngredient",
                        linkInteractionListener = { _ ->
                            onClickMyPageIngredient()
                        }
                    )
                )
                withStyle(
                    style = textStyleOf(TextStyles.body2Regular, TextColors.body).toSpanStyle()
                        .copy(textDecoration = TextDecoration.Underline)
                ) {
                    append(stringResource(id = StringRes.simple_search_input_bottom_sheet_link_my_page_ingredient))
                }
                pop()
                append(stringResource(id = StringRes.simple_search_input_bottom_sheet_my_page_ingredient1))
            }
            // Puts the icon and the linked sentence on one row. The second sentence below is a
            // separate, centered Text.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Icon(
                    modifier = Modifier
                        .size(16.dp),
                    painter = DesignSystemIcons.Glyph.MyActive.painterResource(),
                    tint = TextColors.body,
                    contentDescription = null
                )
                Text(
                    text = myPageIngredientText,
                    style = textStyleOf(TextStyles.body2Regular, TextColors.body),
                    textAlign = TextAlign.Center,
                )
            }
            Text(
                text = stringResource(id = StringRes.simple_search_input_bottom_sheet_my_page_ingredient2),
                style = textStyleOf(TextStyles.body2Regular, TextColors.body),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Shows recent and popular keyword chips when the keyword page has no text and no suggestions.
 * While loading, the lists are not composed; only the spinner overlay in the same Box is shown.
 */
@Composable
fun IngredientSearchWordArea(
    loading: Boolean,
    recentIngredients: List<String>,
    popularIngredients: List<String>,
    dispatchSearchViewIntent: (IngredientSearchViewModel3.Intent2) -> Unit = {},
    onRecentIngredientSelect: (String) -> Unit,
    onPopularIngredientSelect: (String) -> Unit,
    sendRemoveIngredientEvent: (String) -> Unit,
    sendRemoveAllEvent: () -> Unit
) {
    Box(Modifier.fillMaxSize()) {
        // Because the scrolling Column leaves composition while loading, its remembered scroll
        // state is recreated afterwards and the area starts again at the top.
        if (loading.not()) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // Each section is wrapped in 20 dp spacers top and bottom. When both sections
                // show, this gives 40 dp between them; an empty list drops its whole section.
                if (recentIngredients.isNotEmpty()) {
                    VerticalSpacing(Spacing.SPACING_20)
                    RecentIngredients(
                        recentIngredients,
                        dispatchSearchViewIntent,
                        onRecentIngredientSelect,
                        sendRemoveIngredientEvent,
                        sendRemoveAllEvent
                    )
                    VerticalSpacing(Spacing.SPACING_20)
                }
                if (popularIngredients.isNotEmpty()) {
                    VerticalSpacing(Spacing.SPACING_20)
                    PopularIngredients(popularIngredients, onPopularIngredientSelect)
                    VerticalSpacing(Spacing.SPACING_20)
                }
            }
        }
        // Always composed on top of the lists. The lambda only reads `loading`, so the spinner
        // follows the same flag that hides the lists.
        BottomSheetLoading(isLoading = { loading })
    }
}

/**
 * Rounded chip with a label and a delete icon. A tap on the body passes the chip text to onClick.
 */
@Composable
private fun IngredientChip(
    text: String,
    onClick: (String) -> Unit,
    onIconClick: ((String) -> Unit)?
) {
    Row(
        Modifier
            .wrapContentWidth()
            .height(32.dp)
            .background(ColorPalette.ChipBackground, RoundedCornerShape(8.dp))
            .border(1.dp, CardColors.border, RoundedCornerShape(8.dp))
            .chipClickable { onClick(text) }
            .padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.wrapContentHeight(),
            maxLines = 1,
            style = textStyleOf(AppTypography.BodyM, ColorPalette.Grey90)
        )
        // pointerInput is keyed by the text, so the tap detector restarts and reports the current
        // text when the chip is reused for a different keyword.
        Icon(
            painter = AppIcons.Fill.DeleteCircleFill.painterResource(),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .pointerInput(text) {
                    // Tapping the icon removes the chip; without a remove handler it acts as a chip click
                    detectTapGestures(onTap = {
                        if (onIconClick != null) onIconClick(text) else onClick(text)
                    })
                },
            tint = ColorPalette.Grey90
        )
    }
}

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
    // The state is read through the getter inside KeywordPage's composition. Every field below
    // comes from this single snapshot of the keyword tab.
    val keywordState = getKeywordState()

    val input = keywordState.input

    val interactionSource = remember { MutableInteractionSource() }
    val focused = interactionSource.collectIsFocusedAsState()

    // Text takes priority over focus: non-empty text always gives Typing, even when the field is
    // unfocused. Empty text gives Focused while focused and Enabled otherwise.
    val inputState = remember(focused.value, input) {
        if (input.text.isNotEmpty()) InputState.Typing
        else if (focused.value) InputState.Focused
        else InputState.Enabled
    }

    Column {
        // In inspection mode the controller is null, so each keyboard call below uses `?.` and
        // does nothing in previews.
        val keyboard = if (LocalInspectionMode.current) null else LocalSoftwareKeyboardController.current

        // Requests focus each time the sheet reports that it became visible. Hiding sets the flag
        // to false, which restarts the effect without requesting focus.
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
                // While focused, a change that only moves the cursor drops the composition. For
                // example, "abc" with the cursor moved from 3 to 1 has the same text but a new
                // selection, so the composition becomes null; a text change keeps the IME's
                // composition. While unfocused, the previous composition is kept.
                val composition = if (focused.value) {
                    if (input.text == newInput.text && input.selection != newInput.selection) null
                    else newInput.composition
                } else {
                    input.composition
                }
                // The field shows `input` from the view model's state, so typed text appears only
                // after this InputChange comes back as a new keyword tab state.
                inputViewModel.dispatch(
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

            // Suggestion list shown under the field; the word area below is drawn over it when
            // there is neither text nor suggestions.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(object : NestedScrollConnection {
                        // Nothing was consumed after the scroll while at the top: keep the list at
                        // its first item.
                        override fun onPostScroll(
                            consumed: Offset,
                            available: Offset,
                            source: NestedScrollSource
                        ): Offset {
                            // onPostScroll cannot suspend, so the jump to the first item is
                            // launched on the remembered scope. It runs only when neither axis
                            // consumed anything and the list cannot scroll further back.
                            if (consumed.x == 0f && consumed.y == 0f && !scrollState.canScrollBackward) {
                                coroutineScope.launch { scrollState.scrollToItem(0) }
                            }
                            // The interface's default returns Offset.Zero, so this connection
                            // claims none of the leftover scroll for itself.
                            return super.onPostScroll(consumed, available, source)
                        }
                    }),
                state = scrollState
            ) {
                // A suggestion tap passes its text to onIngredientSelect. SimpleSearch turns this
                // into an input change and hides the sheet.
                items(ingredientList) { ingredient ->
                    BasicText(
                        text = ingredient.text,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onIngredientSelect(ingredient.text) }
                            .padding(horizontal = 24.dp, vertical = 12.dp),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }

            // Entering text hides the word area even while the suggestion list is still empty.
            // Removing chips in the area dispatches Intent2 values straight to the view model
            // through the method reference.
            if (input.text.isEmpty() && ingredientList.isEmpty()) {
                IngredientSearchWordArea(
                    keywordState.loading,
                    keywordState.recentIngredients,
                    keywordState.popularIngredients,
                    inputViewModel::dispatch,
                    onRecentIngredientSelect,
                    onPopularIngredientSelect,
                    sendRemoveIngredientEvent,
                    sendRemoveAllEvent
                )
            }

            // Every new suggestion list returns the view to its first item. An equal list does not
            // restart the effect because effect keys are compared by equality.
            LaunchedEffect(ingredientList) {
                scrollState.scrollToItem(0)
            }

            // derivedStateOf turns the list position into two plain values, which the keyboard
            // effect below uses as keys.
            val firstVisible by remember {
                derivedStateOf { scrollState.firstVisibleItemIndex }
            }
            val firstVisibleOffset by remember {
                derivedStateOf { scrollState.firstVisibleItemScrollOffset }
            }

            // Hide the keyboard once the list has been scrolled away from its top.
            LaunchedEffect(firstVisible, firstVisibleOffset) {
                // Any movement off the very top hides the keyboard; for example, index 0 at offset
                // 5 is enough. Scrolling back to index 0, offset 0 does not show the keyboard
                // again.
                if (firstVisible > 0 || firstVisibleOffset > 0) {
                    keyboard?.hide()
                }
            }

            // The top shadow appears only while there are rows scrolled out above, that is, when
            // the list is not at its first item.
            if (scrollState.canScrollBackward) {
                ShadowLayer(position = ShadowPosition.TOP)
            }
        }
    }
}

val LocalIngredientSearchEntrance = compositionLocalOf<Any?> { null }

/**
 * Thin accessors over the state holders. Calling them inside composition or snapshotFlow still
 * records the read, exactly like reading intValue or value directly.
 */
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
    initInput: SimpleSearchInput?,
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
    // A single FocusRequester is shared with KeywordPage's SearchField, so both the
    // sheet-visibility effect and a tap on the field move focus to the same field.
    val focusRequester = remember { FocusRequester() }
    val inputViewState = inputViewModel.state.collectAsStateWithLifecycle()

    // The string array sets both the tab labels and the page count. Page 0 is the keyword page and
    // every other index renders the favorite page.
    val tabs = stringArrayResource(R.array.simple_search_input_bottom_sheet_tabs)
    val pagerState = rememberPagerState()

    // The selected tab is kept separately from the pager's page; the effects below and the tab
    // click keep the two in step.
    val selectedTab = remember { mutableIntStateOf(0) }

    // Mirrors whether the sheet is visible. It is seeded from the sheet's state on first
    // composition and then updated only by onDismissRequest; KeywordPage uses it to request focus.
    val bottomSheetStateChanged = remember {
        mutableStateOf(sheetState.isVisible)
    }

    // Each time the sheet becomes visible, the view model is initialised and then asked for recent
    // and recommended keywords. Init receives the keyword text, or "" for a favorite or null
    // input.
    LaunchedEffect(key1 = sheetState.isVisible) {
        if (sheetState.isVisible) {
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

    // Chooses the tab when the sheet opens, or when the bookmark flag or the input changes while
    // it is open. Tab 0 is chosen only when the sheet was not opened from the bookmark and the
    // input is not a favorite; for example, a favorite input opened from the field gives tab 1. A
    // hidden sheet leaves the tab untouched.
    LaunchedEffect(key1 = sheetState.isVisible, key2 = showBottomSheetByFavoriteTab, key3 = initInput) {
        if (sheetState.isVisible) {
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

    // Moves the pager when the selected tab changes. The page check avoids a second scroll when
    // the pager is already on that page.
    LaunchedEffect(key1 = readSelectedTab(selectedTab)) {
        if (pagerState.currentPage != readSelectedTab(selectedTab)) {
            pagerState.scrollToPage(readSelectedTab(selectedTab))
        }
    }

    // Reports which tab is shown. Changes made while the sheet is hidden are filtered out. The 300
    // ms debounce reports only a tab that stays selected for that long: switching 0 → 1 → 0 within
    // 300 ms reports only the keyword page once.
    LaunchedEffect(key1 = Unit) {
        snapshotFlow {
            readSelectedTab(selectedTab)
        }.filter {
            sheetState.isVisible
        }.debounce(300L).collect { tab ->
            if (tab == 0) {
                sendKeywordPageEvent()
            } else {
                sendFavoritePageEvent()
            }
        }
    }

    // Scope for the tab click's pager scroll; onTabClick is an ordinary callback, so it cannot
    // call the suspending scrollToPage directly.
    val coroutineScope = rememberCoroutineScope()

    // For a favorite input, the effect watches the view state and passes
    // onFavoriteIngredientSelect the list item with the same id, once for each new state in which
    // that item is found. For any other input the id looked up is null, so nothing matches and
    // nothing is emitted. The effect restarts whenever initInput changes.
    LaunchedEffect(key1 = initInput) {
        snapshotFlow {
            readInputViewState(inputViewState)
        }.mapNotNull {
            it.favoriteIngredientTab.favoriteIngredients.find { item -> item.id == (initInput as? SimpleSearchInput.Favorite)?.input?.id }
        }.filter {
            initInput is SimpleSearchInput.Favorite
        }.collect {
            onFavoriteIngredientSelect(it)
        }
    }

    // The sheet reports its visibility on each change. Only a hide calls onDismiss, which clears
    // SimpleSearch's favorite-tab flag.
    HDSBottomSheet(sheetState = sheetState, onDismissRequest = { visible: Boolean ->
        bottomSheetStateChanged.value = visible
        if (!visible) {
            onDismiss()
        }
    }) {
        // A click stores the new index and scrolls the pager directly, so the page changes without
        // waiting for the selectedTab effect.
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
        // Swiping is off, so pages change only through tab clicks and the selectedTab effects.
        HorizontalPager(
            count = tabs.size, state = pagerState, userScrollEnabled = false
        ) { page: Int ->
            when (page) {
                0 -> KeywordPage(
                    bottomSheetStateChanged = bottomSheetStateChanged,
                    focusRequester = focusRequester,
                    inputViewModel = inputViewModel,
                    getKeywordState = { readInputViewState(inputViewState).keywordTab },
                    onIngredientSelect = onIngredientSelect,
                    onRecentIngredientSelect = onRecentIngredientSelect,
                    onPopularIngredientSelect = onPopularIngredientSelect,
                    sendRemoveIngredientEvent = sendRemoveIngredientEvent,
                    sendRemoveAllEvent = sendRemoveAllEvent
                )

                else -> FavoritePage(
                    favoriteIngredientList = readInputViewState(inputViewState).favoriteIngredientTab.favoriteIngredients,
                    getLoading = { readInputViewState(inputViewState).favoriteIngredientTab.loading },
                    getSelectedItem = { (initInput as? SimpleSearchInput.Favorite)?.input },
                    onFetchFavoriteIngredients = { inputViewModel.dispatch(ViewIntent.FetchFavoriteIngredients) },
                    onClickMyPageIngredient = onClickMyPageIngredient,
                    onIngredientSelect = {
                        sendFavoriteSearchInputEvent(it.id)
                        onFavoriteIngredientSelect(it)
                        sheetState.hide()
                    }
                )
            }
        }
    }

    // The errors arrive as (key, exception) pairs, and ErrorAlert reacts only when the key differs
    // from the last one it handled.
    val errorState = inputViewModel.errorFlow.collectAsStateWithLifecycle()
    ErrorAlert(readErrorState(errorState).first, readErrorState(errorState).second)
}

val localViewModelProvider = compositionLocalOf<Any?> { null }

/**
 * The spinner is always composed and only started or stopped. Each loading change restarts the
 * effect. The scope passed to start belongs to the effect, and Compose cancels it when loading
 * changes or the spinner leaves composition.
 */
@Composable
private fun BottomSheetLoading(
    isLoading: () -> Boolean,
) {
    val loading = isLoading()
    val loadingSpinnerState = remember { LoadingSpinnerState() }
    LoadingSpinner(loadingSpinnerState)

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

/**
 * Centered, scrollable list of categories in its own sheet. A tap marks the category locally and
 * passes it to onCategorySelect.
 */
@Composable
private fun CategoryBottomSheet(
    sheetState: BottomSheetState,
    categories: List<SearchResultCategory>,
    selectedCategory: SearchResultCategory?,
    onCategorySelect: (SearchResultCategory) -> Unit,
) {
    HDSBottomSheet(
        sheetState = sheetState,
    ) {
        // Remembered without a key, so this copy starts from selectedCategory and then changes
        // only through taps while the sheet content stays composed.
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
                        // Scrolls the list by the opposite of the available delta and reports all
                        // of it as consumed, so none of the drag reaches the sheet before the list
                        // sees it. For example, dragging down by 30 px gives a scrollBy of -30,
                        // which moves the list toward its top.
                        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                            coroutineScope.launch { listState.scrollBy(-available.y) }
                            return available
                        }
                    },
                ),
            state = listState,
        ) {
            // Rows are keyed by category code, and LazyColumn requires keys to be unique, so two
            // categories with the same code cannot share one list.
            items(count = categories.size, key = { index -> categories[index].code }) { index: Int ->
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
        // Runs on first composition and after each tap. After a 200 ms delay it scrolls to the
        // selected category; indexOf uses equals, so a null or absent selection gives -1 and no
        // scroll.
        LaunchedEffect(_selectedCategory) {
            delay(scrollDelayMillis)
            val index = categories.indexOf(_selectedCategory)
            if (index >= 0) {
                listState.animateScrollToItem(index)
            }
        }
    }
}

/**
 * One category row, drawn in the primary color when it equals the active category and in the
 * secondary color otherwise.
 */
@Composable
private fun CellText(
    category: SearchResultCategory,
    currentActiveCategory: SearchResultCategory?,
    onClick: (SearchResultCategory) -> Unit,
) {
    Text(
        text = category.name,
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

val LocalToastMessageManager = compositionLocalOf<Any?> { null }

// The FavoritePage screen: it clears focus and keyboard on entry,
// fetches favorite ingredients when resumed, and shows either the list or the empty state.
@Composable
fun FavoritePage(
    favoriteIngredientList: ImmutableList<Ingredient>,
    getLoading: () -> Boolean,
    getSelectedItem: () -> Ingredient?,
    onFetchFavoriteIngredients: () -> Unit,
    onClickMyPageIngredient: () -> Unit = {},
    onIngredientSelect: (item: Ingredient) -> Unit = {},
) {
    val focusManager = LocalFocusManager.current
    // 키보드 관련 이벤트
    val keyboardController = if (LocalInspectionMode.current) null else LocalSoftwareKeyboardController.current
    // Keyed on Unit, so this runs once each time the page enters composition. It clears focus and
    // hides the keyboard that the keyword page may have opened.
    DisposableEffect(Unit) {
        focusManager.clearFocus()
        keyboardController?.hide()
        onDispose {}
    }
    // Fetches favorites on every resume, and also right away when the page enters composition
    // while the lifecycle is already resumed.
    LifecycleResumeEffect(Unit) {
        onFetchFavoriteIngredients()
        onPauseOrDispose {}
    }
    // Read once per composition and wrapped in a constant lambda; a new loading value reaches the
    // spinner through recomposition.
    val isLoading = getLoading()
    BottomSheetLoading(isLoading = { isLoading })

    // Three outcomes: the list when loaded and non-empty, the empty state when loaded and empty,
    // and nothing but the spinner while loading.
    when {
        favoriteIngredientList.isNotEmpty() && !isLoading -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        // Consumes nothing before the list scrolls or flings
                        .nestedScroll(object : NestedScrollConnection {
                            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                                Offset.Zero

                            override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero
                        }),
                    contentPadding = PaddingValues(top = 16.dp, bottom = 36.dp),
                ) {
                    // Link to the my-page ingredient list
                    item {
                        // The first row is the my-page link. A tap anywhere on the row, as well as
                        // on the link text itself, calls onClickMyPageIngredient.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = onClickMyPageIngredient)
                        ) {
                            MyPageIngredientText(onClickMyPageIngredient = onClickMyPageIngredient)
                        }
                    }
                    // Each favorite is drawn with toString. The selectable flag marks the row
                    // whose item equals the favorite currently in the input, and a tap passes the
                    // item to onIngredientSelect.
                    items(
                        items = favoriteIngredientList,
                        key = { it.hashCode() },
                    ) { item ->
                        BasicText(
                            text = item.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .selectable(
                                    selected = getSelectedItem() == item,
                                    onClick = { onIngredientSelect(item) },
                                ),
                        )
                    }
                }
                // Fade at the bottom edge of the list
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(36.dp)
                        .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White)))
                )
            }
        }

        // Shown only after loading finishes with no favorites; an empty list during loading falls
        // into the branch below that draws nothing.
        favoriteIngredientList.isEmpty() && !isLoading -> {
            FavoriteIngredientEmptyState(
                onClickMyPageIngredient = onClickMyPageIngredient
            )
        }

        else -> {

        }
    }
}

/**
 * Single-line version of the my-page link used at the top of the favorite list. Only the leading
 * text is a link, and the two trailing strings follow as plain text joined by a space.
 */
@Composable
fun MyPageIngredientText(
    onClickMyPageIngredient: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                end = 20.dp,
                bottom = 12.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(16.dp),
            painter = AppIcons.Glyph.MyActive.painterResource(),
            contentDescription = null,
            tint = TextColors.body
        )
        Text(
            text = buildAnnotatedString {
                // The underlined link text calls onClickMyPageIngredient when clicked.
                pushLink(
                    LinkAnnotation.Clickable(
                        "MyPageIngredient",
                        linkInteractionListener = { _ -> onClickMyPageIngredient() }
                    )
                )
                withStyle(
                    style = textStyle(TypographyTokens.body, TextColors.body)
                        .toSpanStyle()
                        .copy(textDecoration = TextDecoration.Underline)
                ) {
                    append(stringResource(R.string.simple_search_input_bottom_sheet_link_my_page_ingredient))
                }
                pop()
                append(stringResource(R.string.simple_search_input_bottom_sheet_my_page_ingredient1))
                append(" ${stringResource(R.string.simple_search_input_bottom_sheet_my_page_ingredient2)}")
            },
            style = textStyle(TypographyTokens.body, TextColors.body),
        )
    }
}

/**
 * Popular-keyword section: a title followed by chips that wrap onto new lines, with 8 dp gaps in
 * both directions.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PopularIngredients(
    popularIngredients: List<String>,
    onClick: (String) -> Unit,
) = Column(modifier = Modifier
    .padding(horizontal = 20.dp)
) {
    Text(
        stringResource(R.string.entrance_search_trend_title),
        modifier = Modifier.fillMaxWidth(),
        style = textStyle(TypographyTokens.title, TextColors.body),
    )
    VerticalSpacing(spacing = SpacingToken.SPACING_16)
    FlowRow(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each chip passes its keyword to onClick without a ripple. The keyword page maps this to
        // the popular-selection callback, which closes the sheet.
        popularIngredients.forEach { popularIngredient ->
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .height(32.dp)
                    .background(
                        color = ButtonColors.content,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .clickableWithoutRipple { onClick(popularIngredient) }
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = popularIngredient,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle(TypographyTokens.label, TextColors.placeholder),
                )
            }
        }
    }
    // This spacer adds to the 20 dp that IngredientSearchWordArea places after the section, giving
    // 40 dp below the chips.
    VerticalSpacing(spacing = SpacingToken.SPACING_20)
}

val KeywordPageStateLocal = compositionLocalOf<IngredientSearchViewModel3?> { null }

// Header with a clear-all button, followed by a horizontally scrolling row of recent ingredient chips.
@Composable
private fun RecentIngredients(
    recentIngredients: List<String>,
    dispatchSearchViewIntent: (IngredientSearchViewModel3.Intent2) -> Unit = {},
    onIngredientSelect: (String) -> Unit = {},
    sendRemoveIngredientEvent: (String) -> Unit = {},
    sendRemoveAllEvent: () -> Unit = {},
) {
    // Remembered once without keys, so it keeps calling the sendRemoveAllEvent and
    // dispatchSearchViewIntent received on first composition. It reports the event before
    // dispatching the removal.
    val onRemoveAll = remember {
        {
            sendRemoveAllEvent()
            dispatchSearchViewIntent(IngredientSearchViewModel3.Intent2.RemoveAllRecentIngredients)
        }
    }
    // Also remembered once: the chip's delete icon reports the removed keyword and then dispatches
    // RemoveRecentIngredient for it.
    val onRemoveChip = remember {
        {
            ingredient: String ->
            sendRemoveIngredientEvent(ingredient)
            dispatchSearchViewIntent(IngredientSearchViewModel3.Intent2.RemoveRecentIngredient(ingredient))
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.recent_ingredient_search_word),
                style = textStyle(
                    TypographyTokens.subtitle,
                    ColorTokens.textPrimary,
                ),
                modifier = Modifier.weight(1f),
            )
            ActionButton(
                stringResource(id = R.string.searchproductrecommend_allremove),
                ButtonType.Secondary,
                ButtonSize.S,
                ButtonState.Enabled,
                onClick = onRemoveAll,
            )
        }

        VerticalSpacer(
            SpacingSize.SPACING_8,
        )

        // Chips scroll horizontally within one line instead of wrapping like the popular section.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(state = rememberScrollState())
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 12 dp spacer before the first chip and after the last, plus the 8 dp arrangement
            // gap, gives a 20 dp edge that matches the header's padding. With a single chip, index
            // 0 is also the last index, so both spacers are added.
            recentIngredients.forEachIndexed { index, ingredient ->
                if (index == 0) {
                    Spacer(
                        modifier = Modifier.width(12.dp),
                    )
                }
                // A tap on the chip body selects the keyword, and a tap on its delete icon removes
                // it through onRemoveChip.
                IngredientChip(
                    text = ingredient,
                    onClick = onIngredientSelect,
                    onIconClick = onRemoveChip,
                )
                if (index == recentIngredients.lastIndex) {
                    Spacer(
                        modifier = Modifier.width(12.dp),
                    )
                }
            }
        }
    }
}
