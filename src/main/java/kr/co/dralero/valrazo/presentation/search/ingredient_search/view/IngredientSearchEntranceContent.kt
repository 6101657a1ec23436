/*
 * Builds the vertically scrolling entrance screen of ingredient search as a single Compose column.
 * From top to bottom it shows a sideways row of recommended keyword buttons, the simple search
 * block, an include/exclude link, a find-with-other-products button, an optional similar-product
 * list and an optional recommended-themes section. EntranceContents keeps no screen state of its
 * own: every value comes in as a parameter and every tap leaves through a callback. Most actions
 * come in pairs of a "send" callback and an "on" callback, and both are passed down to the child
 * composables. The caller owns the vertical scroll position through the scrollState it passes in.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttonstyle.ButtonSize
import buttonstyle.ButtonState
import buttonstyle.ButtonColor as ButtonType
import kr.co.dralero.valrazo.domain.search.model.IngredientThemeEntity as IngredientTheme
import recommend.RecommendKeyword
import kr.co.dralero.valrazo.domain.search.model.IngredientSimilarProductEntity as SearchProduct
import dividerstyle.DividerOrientation as DividerAxis
import dividerstyle.DividerThickness as DividerType
import app.model.MyFavoriteIngredientItem
import app.model.SearchResultCategory
import kotlinx.collections.immutable.ImmutableList
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel
import kr.co.valrazo.designsystem.component.button.SolidButton as DesignButton
import kr.co.valrazo.designsystem.component.divider.Divider as DesignDivider
import kr.co.valrazo.designsystem.component.title.Title as DesignTitle
import kr.co.valrazo.designsystem.foundation.icon.DesignIcons
import kr.co.valrazo.designsystem.foundation.spacing.Spacing as DesignSpacing
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize
import ui.colors.ColorPaletteTokens as ColorPalette
import titlestyle.TitleStyle
import typography.AppTypography as TypeScale
import typography.textStyle as toTextStyle

/**
 * Horizontal inset shared by the simple search block and the include/exclude row. The keyword row
 * does not use it and sets its own 16dp padding instead.
 */
private val ContentPadding = 20.dp

/**
 * Exposes the same 20dp value to the rest of the module so other layouts can line up with this
 * screen. Callers can read it but cannot change it.
 */
internal fun getContentPadding() = ContentPadding

/**
 * Stateless entrance layout. Almost every callback defaults to a no-op, so callers and previews
 * only pass what they need. Sections appear in the order they are emitted below. Changing that
 * order or the spacers between them changes the visible layout directly.
 */
@Composable
internal fun EntranceContents(
    simpleSearchInput: IngredientSearchViewModel.SimpleSearchInput?,
    simpleSearchIncluded: Boolean,
    simpleSearchCategories: List<SearchResultCategory>,
    simpleSearchSelectedCategory: SearchResultCategory?,
    similarProducts: List<SearchProduct>,
    themes: List<IngredientTheme>,
    recommendKeywords: ImmutableList<RecommendKeyword>,
    scrollState: ScrollState,
    modifier: Modifier = Modifier,
    sendSimpleSearchInputClick: () -> Unit = {},
    sendSimpleSearchInputChange: (query: String) -> Unit = {},
    sendSimpleSearchInputChangeFromRecent: (query: String) -> Unit = {},
    sendSimpleSearchInputChangeFromPopular: (query: String) -> Unit = {},
    onSimpleSearchInputChange: (query: String) -> Unit = {},
    sendSimpleSearchIncludeClick: () -> Unit = {},
    sendSimpleSearchExcludeClick: () -> Unit = {},
    onSimpleSearchIncludedChange: (isIncluded: Boolean) -> Unit = {},
    sendSimpleSearchCategoryClick: () -> Unit = {},
    sendSimpleSearchCategoryChange: (category: SearchResultCategory) -> Unit = {},
    onSimpleSearchCategoryChange: (category: SearchResultCategory) -> Unit = {},
    onIncludeExcludeSearchClick: () -> Unit = {},
    sendIncludeExcludeSearchClick: () -> Unit = {},
    sendSimpleSearchClick: (input: IngredientSearchViewModel.SimpleSearchInput,
                            isIncluded: Boolean) -> Unit = { _, _ -> },
    onSimpleSearchClick: (input: IngredientSearchViewModel.SimpleSearchInput, isIncluded: Boolean, categoryCode: String?) -> Unit = { _, _, _ -> },
    onSimpleSearchError: (message: String) -> Unit = {},
    onFindWithOtherProductsClick: () -> Unit = {},
    sendFindWithOtherProductsClick: () -> Unit = {},
    sendSimilarProductImpression: (product: SearchProduct, index: Int) -> Unit = {_,_ ->},
    onSimilarProductClick: (product: SearchProduct) -> Unit = {},
    sendSimilarProductClick: (product: SearchProduct) -> Unit = {},
    onThemeClick: (theme: IngredientTheme) -> Unit = {},
    sendThemClick: (theme: IngredientTheme) -> Unit = {},
    sendThemImpression: (theme: IngredientTheme) -> Unit = {},
    sendRemoveIngredientEvent: (keyword: String) -> Unit = {},
    sendRemoveAllEvent: () -> Unit = {},
    sendBookmarkClickEvent: () -> Unit = {},
    sendKeywordPageEvent: () -> Unit = {},
    sendFavoritePageEvent: () -> Unit = {},
    sendFavoriteSearchInputEvent: (index: Int) -> Unit = {},
    onKeywordClick: (recommendKeyword: RecommendKeyword) -> Unit = {},
    onClickMyPageIngredient: () -> Unit = {},
    onFavoriteIngredientSelect: (item: MyFavoriteIngredientItem) -> Unit = {},
) {
    // The whole column scrolls as one unit under the caller's ScrollState. A child placed here
    // that also scrolls vertically would be measured with unbounded height.
    Column(
        modifier = modifier.verticalScroll(scrollState)
    ) {
        // Emits nothing when the keyword list is empty, so the screen then starts directly with
        // the simple search block and no gap.
        IngredientSearchRecommendation(
            keywords = recommendKeywords, onKeywordClick = onKeywordClick
        )

        // Every simple-search, favorite and removal callback is forwarded unchanged. Of the two
        // search-click callbacks, only onSimpleSearchClick also receives a category code, which
        // may be null.
        SimpleSearch(
            simpleSearchInput = simpleSearchInput,
            simpleSearchIncluded = simpleSearchIncluded,
            simpleSearchCategories = simpleSearchCategories,
            simpleSearchSelectedCategory = simpleSearchSelectedCategory,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = ContentPadding),
            sendSimpleSearchInputClick = sendSimpleSearchInputClick,
            sendSimpleSearchInputChange = sendSimpleSearchInputChange,
            sendSimpleSearchInputChangeFromRecent = sendSimpleSearchInputChangeFromRecent,
            sendSimpleSearchInputChangeFromPopular = sendSimpleSearchInputChangeFromPopular,
            onSimpleSearchInputChange = onSimpleSearchInputChange,
            sendSimpleSearchIncludeClick = sendSimpleSearchIncludeClick,
            sendSimpleSearchExcludeClick = sendSimpleSearchExcludeClick,
            onSimpleSearchIncludedChange = onSimpleSearchIncludedChange,
            sendSimpleSearchCategoryClick = sendSimpleSearchCategoryClick,
            sendSimpleSearchCategoryChange = sendSimpleSearchCategoryChange,
            onSimpleSearchCategoryChange = onSimpleSearchCategoryChange,
            sendSimpleSearchClick = sendSimpleSearchClick,
            onSimpleSearchClick = onSimpleSearchClick,
            onSimpleSearchError = onSimpleSearchError,
            sendRemoveIngredientEvent = sendRemoveIngredientEvent,
            sendRemoveAllEvent = sendRemoveAllEvent,
            sendBookmarkClickEvent = sendBookmarkClickEvent,
            sendKeywordPageEvent = sendKeywordPageEvent,
            sendFavoritePageEvent = sendFavoritePageEvent,
            sendFavoriteSearchInputEvent = sendFavoriteSearchInputEvent,
            onClickMyPageIngredient = onClickMyPageIngredient,
            onFavoriteIngredientSelect = onFavoriteIngredientSelect,
        )

        DesignSpacing(spacing = SpacingSize.SPACING_16)

        // spacedBy with Alignment.End pushes the label and the arrow to the right edge and leaves
        // a 2dp gap between them. That gap is not clickable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ContentPadding),
            horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.End)
        ) {
            // Recreated when the callbacks change, and shared by the label and the arrow icon
            val onIncludeExcludeClick = remember(sendIncludeExcludeSearchClick, onIncludeExcludeSearchClick) {
                {
                    // The send callback always runs before the on callback, whether the user taps
                    // the label or the arrow.
                    sendIncludeExcludeSearchClick()
                    onIncludeExcludeSearchClick()
                }
            }
            // The label carries the screen-reader meaning of this link, because the arrow icon
            // below has no content description.
            Text(
                text = stringResource(R.string.include_exclude_ingredient),
                modifier = Modifier.clickable(onClick = onIncludeExcludeClick),
                style = toTextStyle(TypeScale.pMediumM, ColorPalette.onSurface)
            )
            // The icon has its own clickable modifier, so its 16dp bounds give a separate tap
            // target that runs the same combined action.
            Icon(
                painter = DesignIcons.Glyph.ArrowRight.painterResource(),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .clickable(onClick = onIncludeExcludeClick),
                tint = ColorPalette.onSurface,
            )
        }

        DesignSpacing(spacing = SpacingSize.SPACING_20)

        DesignDivider(
            thickness = DividerType.THICK,
            orientation = DividerAxis.HORIZONTAL,
        )

        // Two spacers in a row add their heights. The gap before the button is the sum of both
        // sizes.
        DesignSpacing(spacing = SpacingSize.SPACING_16)
        DesignSpacing(spacing = SpacingSize.SPACING_8)

        // The button is always shown, even when there are no similar products or themes.
        FindWithOtherProductsButton(
            onFindWithOtherProductsClick = onFindWithOtherProductsClick,
            sendFindWithOtherProductsClick = sendFindWithOtherProductsClick,
        )

        DesignSpacing(SpacingSize.SPACING_16)
        // With an empty list the list is skipped but the spacers above and below it stay. The
        // button is then followed directly by the two stacked 16 spacers.
        if(similarProducts.isNotEmpty()) {
            SimilarProductList(
                similarProducts = similarProducts,
                sendSimilarProductImpression = sendSimilarProductImpression,
                onSimilarProductClick = onSimilarProductClick,
                sendSimilarProductClick = sendSimilarProductClick,
            )
        }

        DesignSpacing(spacing = SpacingSize.SPACING_16)

        // The title, theme list and footer appear or vanish together. When themes is empty, only
        // the final bottom spacer follows the similar-products area.
        if (themes.isNotEmpty()) {
            DesignSpacing(spacing = SpacingSize.SPACING_8)
            DesignTitle(
                text = stringResource(
                    id = R.string.ingredient_search_entrance_recommend_themes,
                ),
                style = TitleStyle.S,
            )
            DesignSpacing(spacing = SpacingSize.SPACING_16)
            IngredientThemeList(
                ingredientThemes = themes,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                onThemeClick = onThemeClick,
                sendThemClick = sendThemClick,
                sendThemImpression = sendThemImpression,
            )
            DesignSpacing(spacing = SpacingSize.SPACING_20)

            IngredientThemeListFooter(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
        }

        // This bottom spacer is always emitted, so the end of the content clears the screen edge
        // whatever sections are shown.
        DesignSpacing(spacing = SpacingSize.SPACING_48)
    }
}

/**
 * Shows the recommended keywords as a single sideways-scrolling row of small primary buttons. The
 * ImmutableList parameter lets Compose treat the input as stable, so recomposition can be skipped
 * when the same list is passed again. The modifier applies only when the row is shown. A tap calls
 * onKeywordClick only, with no paired send callback.
 */
@Composable
private fun IngredientSearchRecommendation(
    keywords: ImmutableList<RecommendKeyword>,
    modifier: Modifier = Modifier,
    onKeywordClick: (recommendKeyword: RecommendKeyword) -> Unit,
) {

    if (keywords.isNotEmpty()) {
        // horizontalScroll comes before padding, so the 16dp side insets are part of the scrolled
        // content. The first button starts 16dp in and the insets move with the row. The scroll
        // state lives inside the if block, so it resets whenever the list becomes empty and later
        // fills again.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each entry becomes one button labelled with "#" in front of its keyword: a keyword
            // "x" shows as "#x". The click passes the whole RecommendKeyword object, not just the
            // text. No keys are given, so buttons are matched to entries by position when the list
            // changes.
            keywords.forEach { keyword ->
                DesignButton(
                    text = "#${keyword.keyword}",
                    type = ButtonType.Primary,
                    size = ButtonSize.S,
                    state = ButtonState.Enabled,
                    onClick = { onKeywordClick(keyword) }
                )
            }
        }
    }
}
