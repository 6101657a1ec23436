package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ui.colors.ButtonColorTokens as ButtonColors
import ui.colors.TextColorTokens as TextColors
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.clickableWithoutRipple
import kr.co.valrazo.designsystem.foundation.icon.AppIcons
import kr.co.valrazo.designsystem.foundation.spacing.Spacing
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize as SpacingToken
import kr.co.dralero.valrazo.R
import typography.AppTypography as TypographyTokens
import typography.textStyle

/**
 * Composables read this through the current composition; any subtree without a provider for it
 * gets the NullViewModelProvider default.
 */
public val KeywordPageStateLocal: ProvidableCompositionLocal<() -> KeywordPageState> =
    compositionLocalOf { NullViewModelProvider() }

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
        // No content description because the text beside it carries the meaning.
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
                // The underline span is nested inside the link, so only the link string is
                // underlined; the rest uses the Text's own style.
                withStyle(
                    style = textStyle(TypographyTokens.body, TextColors.body)
                        .toSpanStyle()
                        .copy(textDecoration = TextDecoration.Underline)
                ) {
                    append(stringResource(R.string.simple_search_input_bottom_sheet_link_my_page_ingredient))
                }
                // Closes the link opened above, so the two trailing strings are plain text and
                // clicking them does nothing.
                pop()
                // Appended right after the link with no separator; only the second part gets a
                // leading space.
                append(stringResource(R.string.simple_search_input_bottom_sheet_my_page_ingredient1))
                append(" ${stringResource(R.string.simple_search_input_bottom_sheet_my_page_ingredient2)}")
            },
            style = textStyle(TypographyTokens.body, TextColors.body),
        )
    }
}

/**
 * FlowRow needs the ExperimentalLayoutApi opt-in.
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
    Spacing(spacing = SpacingToken.SPACING_16)
    FlowRow(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // With an empty list the title and spacing still render above an empty row. Each chip's
        // click area includes its horizontal padding because the click modifier comes before the
        // padding.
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
                // One line with ellipsis keeps long names inside the fixed 32dp chip height.
                Text(
                    text = popularIngredient,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle(TypographyTokens.label, TextColors.placeholder),
                )
            }
        }
    }
    Spacing(spacing = SpacingToken.SPACING_20)
}
