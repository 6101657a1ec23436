/*
 * Renders one row of a benefit breakdown: a bullet, a one-line label that anchors a tooltip, and,
 * when positive, an amount followed by a unit suffix. The public composable turns its nullable
 * tooltip inputs into defaults and wraps the private implementation in HDSTooltipHost. The label's
 * hdsTooltip modifier and the HDSTooltip call receive the same TooltipState instance. That shared
 * state is what ties the tooltip to the label. The isHighlight flag changes the colour of every
 * text and the weight of the label and amount.
 */
package kr.co.dralero.valrazo.presentation.productdetail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipFrameLayout
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipHost
import kr.co.valrazo.designsystem.component.tooltip.TooltipColors
import kr.co.valrazo.designsystem.component.tooltip.TooltipState
import kr.co.valrazo.designsystem.component.tooltip.hdsTooltip
import kr.co.valrazo.designsystem.extentions.spHds

import kr.co.dralero.valrazo.R.color as ColorRes
import kr.co.dralero.valrazo.R.string as StringRes

import tokens.TooltipPosition
import tokens.TooltipSize
import tokens.TooltipStyle

import ui.colors.ColorPaletteTokens as ColorPalette
import ui.colors.TextColorTokens as TextColors

// Hosts the row in a tooltip frame layout so the highlight tooltip can be drawn over other content.
@Composable
fun ItemGoodsMaximumBenefitSub(
    label: String,
    benefit: Int,
    isWon: Boolean,
    modifier: Modifier = Modifier,
    isHighlight: Boolean = false,
    highlightTooltip: String? = null,
    highlightTooltipState: TooltipState? = null,
    highlightTooltipFrameLayout: HDSTooltipFrameLayout? = null,
) {
    val context = LocalContext.current
    // A null tooltip text becomes an empty string because the implementation takes a non-null
    // String.
    val hdsTooltip = highlightTooltip ?: ""
    // Without a state from the caller, one is remembered for this call site so it survives
    // recomposition. Passing a state lets the parent control when the tooltip shows.
    val hdsTooltipState = highlightTooltipState ?: remember {
        TooltipState()
    }
    // A frame layout is built from the current context only when none is passed. It is remembered
    // so the same view is reused across recompositions.
    val frameLayout = highlightTooltipFrameLayout ?: remember { HDSTooltipFrameLayout(context) }
    HDSTooltipHost(
        layout = frameLayout,
        content = {
            ItemGoodsMaximumBenefitSubImpl(
                label = label,
                benefit = benefit,
                isWon = isWon,
                modifier = modifier,
                isHighlight = isHighlight,
                highlightTooltip = hdsTooltip,
                highlightTooltipState = hdsTooltipState,
            )
        }
    )
}

@Composable
private fun ItemGoodsMaximumBenefitSubImpl(
    label: String,
    benefit: Int,
    isWon: Boolean,
    modifier: Modifier = Modifier,
    isHighlight: Boolean = false,
    highlightTooltip: String = "",
    highlightTooltipState: TooltipState = remember {
        // This default state is used only when the implementation is called without a state; the
        // public wrapper always passes one.
        TooltipState()
    },
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ColorPalette.surface()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One colour is shared by the bullet, label and amount, so a highlighted row changes all
        // three together.
        val textColor = if (isHighlight) TextColors.placeholder else colorResource(id = ColorRes.gray4)
        val textFontWeight = if (isHighlight) FontWeight.Bold else FontWeight.Medium
        // The bullet keeps Medium weight whether or not the row is highlighted; only its colour
        // follows isHighlight.
        Text(
            text = stringResource(id = StringRes.bullet),
            color = textColor,
            fontSize = 13.spHds(),
            fontWeight = FontWeight.Medium,
            letterSpacing = (-0.2).spHds(),
            modifier = Modifier
                .wrapContentSize()
                .padding(end = 8.dp),
        )
        // weight(1f, true) gives the label all leftover width, which pushes the amount to the end
        // of the row. A long label is cut to one line with an ellipsis.
        Text(
            text = label,
            color = textColor,
            fontSize = 14.spHds(),
            fontWeight = textFontWeight,
            letterSpacing = (-0.2).spHds(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier
                .weight(1f, true)
                .wrapContentWidth(Alignment.Start)
                .hdsTooltip(state = highlightTooltipState),
        )
        // This shares the state object with the label's hdsTooltip modifier, which makes the label
        // its anchor. It uses the small primary style with no close button.
        HDSTooltip(
            text = highlightTooltip,
            state = highlightTooltipState,
            position = TooltipPosition.Bottom,
            style = TooltipStyle.Primary,
            size = TooltipSize.S,
            showCloseButton = false,
            colors = TooltipColors(ColorPalette.tooltipBackground())
        )
        // A benefit of zero or less hides the amount, so benefit = 0 leaves only the bullet and
        // label.
        if (benefit > 0) {
            Text(
                text = buildAnnotatedString {
                    // The number is formatted through the format_price resource, with benefit as
                    // its only argument.
                    append(
                        stringResource(
                            id = StringRes.format_price,
                            formatArgs = *arrayOf(benefit)
                        )
                    )
                    // The unit suffix is 13 sp after won amounts and 14 sp otherwise, which
                    // matches the 14 sp body of the amount.
                    withStyle(
                        style = SpanStyle(fontSize = (if (isWon) 13 else 14).spHds())
                    ) {
                        // isWon picks the price_unit_won string; otherwise the StringRes.p string
                        // is appended.
                        if (isWon) append(stringResource(id = StringRes.price_unit_won))
                        else append(stringResource(id = StringRes.p))
                    }
                },
                color = textColor,
                fontSize = 14.spHds(),
                fontWeight = textFontWeight,
                letterSpacing = (-0.2).spHds(),
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 20.dp)
            )
        }
    }
}
