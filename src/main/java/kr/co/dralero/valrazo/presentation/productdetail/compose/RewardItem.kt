package kr.co.dralero.valrazo.presentation.productdetail.compose

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.valrazo.designsystem.component.tooltip.TooltipState
import kr.co.dralero.valrazo.R.string as StringRes

/**
 * One row of the price box: [label] and its [benefit] (in won when [isWon], else in points),
 * bold when [isHighlight]. A highlighted row carries [highlightTooltip] under it while
 * [highlightTooltipState] is shown; a tap on the tooltip dismisses it. [highlightTooltipFrameLayout]
 * is the screen's tooltip layer, shown while the tooltip is.
 */
@Composable
fun RewardItem(
    label: String,
    benefit: Int,
    isWon: Boolean,
    modifier: Modifier = Modifier,
    isHighlight: Boolean = false,
    highlightTooltip: String? = null,
    highlightTooltipState: TooltipState? = null,
    highlightTooltipFrameLayout: ViewGroup? = null,
) {
    val tooltipState = highlightTooltipState ?: remember { TooltipState() }
    val weight = if (isHighlight) FontWeight.Bold else FontWeight.Medium
    Column(modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            Text(text = label, fontSize = 14.sp, fontWeight = weight, modifier = Modifier.weight(1f))
            if (benefit > 0) {
                Text(
                    text = stringResource(if (isWon) StringRes.price_info_won else StringRes.price_info_point, benefit),
                    fontSize = 14.sp,
                    fontWeight = weight,
                )
            }
        }
        val tooltipShown = isHighlight && tooltipState.isVisible && !highlightTooltip.isNullOrEmpty()
        highlightTooltipFrameLayout?.visibility = if (tooltipShown) ViewGroup.VISIBLE else ViewGroup.GONE
        if (tooltipShown) {
            Text(
                text = highlightTooltip.orEmpty(),
                color = Color.White,
                fontSize = 12.sp,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .background(Color(0xFF333333), RoundedCornerShape(4.dp))
                    .clickable { tooltipState.dismiss() }
                    .padding(horizontal = 8.dp, vertical = 4.dp),
            )
        }
    }
}
