package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import ui.colors.CardColorTokens as CardColors
import ui.colors.ColorPaletteTokens as ColorPalette
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.chipClickable
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel
import kr.co.valrazo.designsystem.foundation.icon.AppIcons
import kr.co.valrazo.designsystem.foundation.spacing.Spacing as Spacer
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize as Spacing
import typography.AppTypography
import typography.textStyle as textStyleOf

/**
 * The default is null, so readers outside a provider must handle a missing state.
 */
val KeywordPageStateLocal = compositionLocalOf<SimpleSearchStateModel?> { null }

@Composable
fun IngredientSearchWordArea(
    loading: Boolean,
    recentIngredients: List<String>,
    popularIngredients: List<String>,
    dispatchSearchViewIntent: (IngredientSearchViewModel.Intent) -> Unit = {},
    onRecentIngredientSelect: (String) -> Unit,
    onPopularIngredientSelect: (String) -> Unit,
    sendRemoveIngredientEvent: (String) -> Unit,
    sendRemoveAllEvent: () -> Unit
) {
    Box(Modifier.fillMaxSize()) {
        // The list is left out entirely while loading, so stale chips are not shown under the
        // indicator.
        if (loading.not()) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // Each section, with its spacers, is skipped when its list is empty, so no blank
                // gap is left. When both sections show, 40dp separates them: 20 below recent plus
                // 20 above popular.
                if (recentIngredients.isNotEmpty()) {
                    Spacer(Spacing.SPACING_20)
                    RecentIngredients(
                        recentIngredients,
                        dispatchSearchViewIntent,
                        onRecentIngredientSelect,
                        sendRemoveIngredientEvent,
                        sendRemoveAllEvent
                    )
                    Spacer(Spacing.SPACING_20)
                }
                if (popularIngredients.isNotEmpty()) {
                    Spacer(Spacing.SPACING_20)
                    PopularIngredients(popularIngredients, onPopularIngredientSelect)
                    Spacer(Spacing.SPACING_20)
                }
            }
        }
        // This is always composed and placed last in the Box, so it draws above the list.
        LoadingIndicator(isLoading = { loading })
    }
}

@Composable
private fun IngredientChip(
    text: String,
    onClick: (String) -> Unit,
    onIconClick: ((String) -> Unit)?
) {
    // Padding comes after chipClickable, so the horizontal padding is part of the tap area. The
    // background and border share one 8dp shape so their corners line up.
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
        // A single line keeps long names from growing the chip past its fixed 32dp height.
        Text(
            text = text,
            modifier = Modifier.wrapContentHeight(),
            maxLines = 1,
            style = textStyleOf(AppTypography.BodyM, ColorPalette.Grey90)
        )
        // pointerInput is keyed on text, so the tap detector restarts when this chip shows a
        // different ingredient.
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
