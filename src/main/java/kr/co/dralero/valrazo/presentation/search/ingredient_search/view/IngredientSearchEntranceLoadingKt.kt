/*
 * Draws a static grey placeholder for the ingredient search entrance screen while its content
 * loads. It stacks rounded blocks, a non-scrolling row of theme cards and a grid of tiles. Every
 * block is built from Skeleton, which gets its size and placement only from the modifier passed
 * in. The grid picks its column count from the width it is given.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.colors.ColorPaletteTokens as ColorPalette
import kr.co.valrazo.designsystem.foundation.spacing.Spacing
import kr.co.valrazo.designsystem.foundation.spacing.SpacingSize
import shapes.roundedShape

@Composable
fun IngredientSearchEntranceLoading(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, and the whole placeholder scrolls vertically if it is
    // taller than the space it gets.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
    ) {
        Spacing(SpacingSize.SPACING_20)

        // Padding comes before width, so the block stays 240dp wide and is inset by ContentPadding
        // on each side; the fill is drawn only inside that inset.
        Skeleton(
            radius = 8.dp,
            modifier = Modifier
                .padding(horizontal = ContentPadding)
                .width(240.dp)
                .height(24.dp),
        )

        Spacing(SpacingSize.SPACING_16)

        Skeleton(
            radius = 8.dp,
            modifier = Modifier
                .padding(horizontal = ContentPadding)
                .fillMaxWidth()
                .height(136.dp),
        )

        Spacing(SpacingSize.SPACING_16)

        Skeleton(
            radius = 8.dp,
            modifier = Modifier
                .padding(horizontal = ContentPadding)
                .fillMaxWidth()
                .height(48.dp),
        )

        Spacing(SpacingSize.SPACING_32)

        // These two spacers stack, so the gap here is the sum of both sizes.
        Spacing(SpacingSize.SPACING_8)

        Skeleton(
            radius = 4.dp,
            modifier = Modifier
                .padding(horizontal = ContentPadding)
                .width(240.dp)
                .height(16.dp),
        )

        Spacing(SpacingSize.SPACING_16)

        // With user scrolling turned off the row stays fixed; LazyRow composes only the cards that
        // fit, so the count of ten just needs to fill the width. contentPadding insets the first
        // card rather than clipping it.
        LazyRow(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentPadding = PaddingValues(horizontal = ContentPadding),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            userScrollEnabled = false,
        ) {
            items(10) {
                ThemeSkeleton()
            }
        }

        Spacing(SpacingSize.SPACING_16)

        Spacing(SpacingSize.SPACING_8)

        Skeleton(
            radius = 4.dp,
            modifier = Modifier
                .padding(horizontal = ContentPadding)
                .width(240.dp)
                .height(16.dp),
        )

        Spacing(SpacingSize.SPACING_16)

        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        ) {
            // For example, 600dp or wider gives 3 columns by 3 rows, or 9 tiles; 360dp gives 2
            // columns by 4 rows, or 8 tiles.
            val columns = if (maxWidth >= 600.dp) 3 else 2
            val rows = if (columns == 3) 3 else 4

            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                repeat(rows) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        repeat(columns) {
                            // weight(1f) splits the row equally after the 8dp gaps; at 360dp with
                            // two columns each tile is (360 - 8) / 2 = 176dp wide.
                            Skeleton(
                                radius = 8.dp,
                                modifier = Modifier.weight(1f).height(48.dp),
                            )
                        }
                    }
                }
            }
        }

        Spacing(SpacingSize.SPACING_48)
    }
}

/**
 * Fills an empty Box with the skeleton colour in a rounded shape. With no size in the modifier it
 * measures to zero.
 */
@Composable
private fun Skeleton(
    radius: Dp,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.background(
            color = ColorPalette.skeletonColor,
            shape = roundedShape(radius),
        ),
    )
}

/**
 * A square image block over a 12dp caption bar, both ThemeImageSize wide, so each card is exactly
 * that width.
 */
@Composable
private fun ThemeSkeleton(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .width(ThemeImageSize)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Skeleton(
            radius = 8.dp,
            modifier = Modifier.size(ThemeImageSize),
        )

        Skeleton(
            radius = 4.dp,
            modifier = Modifier
                .width(ThemeImageSize)
                .height(12.dp),
        )
    }
}
