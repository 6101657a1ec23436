package kr.co.valrazo.designsystem.component.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The tooltip a screen shows over its content: one at a time, until it is tapped or dismissed. */
class ToolTipState {
    var text: String? by mutableStateOf(null)
        private set

    fun show(text: String) {
        this.text = text
    }

    fun dismiss() {
        text = null
    }
}

/** The tooltip state of the nearest ToolTipContainer. */
val LocalToolTipState = staticCompositionLocalOf { ToolTipState() }

/** Hosts the tooltips of [content]: the one shown is drawn on top of it, and a tap dismisses it. */
@Composable
fun ToolTipContainer(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    val state = remember { ToolTipState() }
    CompositionLocalProvider(LocalToolTipState provides state) {
        Box(modifier) {
            content()
            state.text?.let { text ->
                Text(
                    text = text,
                    color = Color.White,
                    fontSize = 13.sp,
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(16.dp)
                        .background(Color(0xE6222222), RoundedCornerShape(6.dp))
                        .clickable { state.dismiss() }
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                )
            }
        }
    }
}

/** The view a screen's tooltips anchor to (the product detail's tooltip layout); null: none. */
val LocalTooltipAnchorView = staticCompositionLocalOf<android.view.View?> { null }

/** Hosts the tooltips of [content] (a [ToolTipContainer] around it). */
@Composable
fun TooltipHost(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    ToolTipContainer(modifier, content)
}
