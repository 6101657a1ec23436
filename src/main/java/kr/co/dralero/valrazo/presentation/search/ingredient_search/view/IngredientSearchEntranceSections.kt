/*
 * Provides the parts of the ingredient search entrance: a text-style token and colour tokens for
 * the category sheet, a click without ripple, and composable sections for searching by another
 * product, similar products, recommended themes and a note under them. Each clickable section
 * calls its send callback before its action callback, so the event goes out before the action
 * runs. Impressions come from a LaunchedEffect keyed on the item. They fire when the item enters
 * the composition and again only when that item changes.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.R
import kr.co.dralero.valrazo.domain.search.model.IngredientSimilarProductEntity
import kr.co.dralero.valrazo.domain.search.model.IngredientThemeEntity
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.simpleClickable
import typography.AppTypography
import typography.textStyle
import ui.colors.ColorPaletteTokens
import ui.colors.TextColorTokens

// The sections of the ingredient search entrance that its content lays out (written plainly).

/** The text styles of the category sheet's cells. */
enum class HaedaeTypographyToken(private val style: () -> TextStyle) {
    /**
     * The style is a lambda run on each resolve, so AppTypography.body is read when resolve is
     * called, not when the enum is set up.
     */
    R16({ AppTypography.body });

    fun resolve(): TextStyle = style()
}

/** The colours of the category sheet's cells: the selected one primary, the others secondary. */
object HaedaeColorToken {
    /**
     * Getters rather than stored values, so each read returns whatever TextColorTokens holds at
     * that moment.
     */
    val primary: Color get() = TextColorTokens.primary
    val secondary: Color get() = TextColorTokens.secondary
}

/** A click without the ripple (simpleClickable). */
fun Modifier.hdsClickable(onClick: () -> Unit): Modifier = simpleClickable(onClick)

/** The button to search by the ingredients of another product: sends its event, then opens. */
@Composable
internal fun FindWithOtherProductsButton(
    onFindWithOtherProductsClick: () -> Unit,
    sendFindWithOtherProductsClick: () -> Unit,
) {
    // The first padding makes the outer margin before the rounded background is drawn, and the
    // last one pads the text inside the background and the click area.
    Text(
        text = stringResource(R.string.find_with_other_products),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .background(ColorPaletteTokens.surfaceVariant, RoundedCornerShape(8.dp))
            .clickable {
                // The event is sent first, then the screen's action runs.
                sendFindWithOtherProductsClick()
                onFindWithOtherProductsClick()
            }
            .padding(16.dp),
        style = textStyle(AppTypography.bodyBold, TextColorTokens.primary)
    )
}

/** The products to search by: a row of names, each sending its impression once and its click before opening. */
@Composable
internal fun SimilarProductList(
    similarProducts: List<IngredientSimilarProductEntity>,
    sendSimilarProductImpression: (IngredientSimilarProductEntity, Int) -> Unit,
    onSimilarProductClick: (IngredientSimilarProductEntity) -> Unit,
    sendSimilarProductClick: (IngredientSimilarProductEntity) -> Unit,
) {
    // The row scrolls sideways; each name is 120 dp wide and cut to two lines with an ellipsis.
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The Row is not lazy, so every product is composed at once and sends its impression
        // whether or not it is scrolled into sight; the index is its position in similarProducts.
        similarProducts.forEachIndexed { index, product ->
            LaunchedEffect(product) { sendSimilarProductImpression(product, index) }
            Text(
                text = product.name.orEmpty(),
                modifier = Modifier
                    .width(120.dp)
                    .clickable {
                        sendSimilarProductClick(product)
                        onSimilarProductClick(product)
                    },
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = textStyle(AppTypography.body, TextColorTokens.primary)
            )
        }
    }
}

/** The recommended themes, one row each: its impression sent once, a tap sending its click before opening it. */
@Composable
internal fun IngredientThemeList(
    ingredientThemes: List<IngredientThemeEntity>,
    modifier: Modifier = Modifier,
    onThemeClick: (IngredientThemeEntity) -> Unit,
    sendThemClick: (IngredientThemeEntity) -> Unit,
    sendThemImpression: (IngredientThemeEntity) -> Unit,
) {
    // Not lazy either: every theme is composed at once and sends its impression when the list
    // first appears.
    Column(modifier = modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ingredientThemes.forEach { theme ->
            LaunchedEffect(theme) { sendThemImpression(theme) }
            Text(
                text = theme.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ColorPaletteTokens.surfaceVariant, RoundedCornerShape(8.dp))
                    .clickable {
                        // Click event first, then the theme opens.
                        sendThemClick(theme)
                        onThemeClick(theme)
                    }
                    .padding(16.dp),
                style = textStyle(AppTypography.bodyBold, TextColorTokens.primary)
            )
        }
    }
}

/** The note under the themes. */
@Composable
internal fun IngredientThemeListFooter(modifier: Modifier = Modifier) {
    // Uses the same 20 dp side padding as the theme list, so the note lines up with the rows
    // above.
    Text(
        text = stringResource(R.string.ingredient_search_entrance_themes_footer),
        modifier = modifier.padding(horizontal = 20.dp),
        style = textStyle(AppTypography.body, TextColorTokens.secondary)
    )
}
