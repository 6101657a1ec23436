package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttonstyle.ButtonSize
import buttonstyle.ButtonState
import buttonstyle.ButtonType
import colors.ColorTokens
import kr.co.dralero.valrazo.presentation.search.ingredient_search.viewmodel.IngredientSearchViewModel3
import kr.co.valrazo.designsystem.component.button.ActionButton
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize
import kr.co.valrazo.designsystem.foundation.spacing.Spacing as VerticalSpacer
import kr.co.dralero.valrazo.R
import typography.AppTypography as TypographyTokens
import typography.textStyle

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
    // remember has no keys, so this lambda keeps the callbacks from the first composition.
    // Callbacks passed in on later recompositions are never used here; the same holds for
    // onRemoveChip.
    val onRemoveAll = remember {
        {
            // The event callback runs before the intent is dispatched, so it fires while the list
            // still holds the entries.
            sendRemoveAllEvent()
            dispatchSearchViewIntent(IngredientSearchViewModel3.Intent2.RemoveAllRecentIngredients)
        }
    }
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

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(state = rememberScrollState())
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Edge spacers go inside the scrolling row so they scroll with the chips. Each 12dp
            // spacer plus the 8dp spacedBy gap puts the first and last chips 20dp from the edges,
            // matching the header's 20dp padding. An empty list draws no spacers.
            recentIngredients.forEachIndexed { index, ingredient ->
                if (index == 0) {
                    Spacer(
                        modifier = Modifier.width(12.dp),
                    )
                }
                IngredientChip(
                    ingredient = ingredient,
                    onClick = onIngredientSelect,
                    onRemove = onRemoveChip,
                )
                // For a single chip, index 0 is also lastIndex, so it gets both spacers.
                if (index == recentIngredients.lastIndex) {
                    Spacer(
                        modifier = Modifier.width(12.dp),
                    )
                }
            }
        }
    }
}
