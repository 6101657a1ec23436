package kr.co.valrazo.designsystem.component.tooltip

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import tokens.TooltipPosition
import tokens.TooltipSize
import tokens.TooltipStyle

/** The layer a screen's tooltips are drawn into, over or beside the content they point at. */
class HDSTooltipFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)

/** The colours of a tooltip: its [containerColor] behind white text. */
data class TooltipColors(val containerColor: Color)

/** The tooltip layer of the nearest [HDSTooltipHost]. */
private val LocalHDSTooltipFrameLayout = staticCompositionLocalOf<HDSTooltipFrameLayout?> { null }

/** Hosts [content], whose [HDSTooltip]s are drawn into [layout]. */
@Composable
fun HDSTooltipHost(layout: HDSTooltipFrameLayout, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalHDSTooltipFrameLayout provides layout, content = content)
}

/** Marks this element as the anchor of the tooltip of [state]. */
fun Modifier.hdsTooltip(state: TooltipState): Modifier =
    onGloballyPositioned { state.anchorLeft = it.boundsInWindow().left }

/**
 * The tooltip of [state]: while it is shown, [text] in [colors] in the host's layer, at its anchor's
 * left edge ([position] Bottom: the layer lies below the anchor's row); a tap dismisses it.
 */
@Composable
fun HDSTooltip(
    text: String,
    state: TooltipState,
    position: TooltipPosition,
    style: TooltipStyle,
    size: TooltipSize,
    showCloseButton: Boolean,
    colors: TooltipColors,
) {
    val layout = LocalHDSTooltipFrameLayout.current ?: return
    if (!state.isVisible) return
    DisposableEffect(layout, text, state.anchorLeft) {
        val origin = IntArray(2).also { layout.getLocationInWindow(it) }
        val tooltip = TextView(layout.context).apply {
            this.text = text
            textSize = 12f
            setTextColor(android.graphics.Color.WHITE)
            setBackgroundColor(colors.containerColor.toArgb())
            setPadding(24, 12, 24, 12)
            translationX = state.anchorLeft - origin[0]
            setOnClickListener { state.dismiss() }
        }
        layout.addView(tooltip, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.START))
        onDispose { layout.removeView(tooltip) }
    }
}
