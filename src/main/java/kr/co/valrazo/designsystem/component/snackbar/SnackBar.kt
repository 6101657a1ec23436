package kr.co.valrazo.designsystem.component.snackbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Whether the snackbar is showing; [show] shows it for [durationMillis], then hides it. */
@Stable
class SnackBarState(private val durationMillis: Long = DEFAULT_DURATION_MILLIS) {
    var isVisible by mutableStateOf(false)
        private set

    private var job: Job? = null

    suspend fun show() {
        isVisible = true
        delay(durationMillis)
        isVisible = false
    }

    /** Shows the snackbar from [coroutineScope]; a show still running is replaced. */
    fun show(coroutineScope: CoroutineScope) {
        job?.cancel()
        job = coroutineScope.launch { show() }
    }

    fun hide() {
        job?.cancel()
        isVisible = false
    }

    companion object {
        const val DEFAULT_DURATION_MILLIS = 3_000L
    }
}

@Composable
fun rememberSnackBarState(): SnackBarState = remember { SnackBarState() }

/**
 * A dark message bar at the bottom of its box, [bottomPadding] above the bottom edge and
 * [padding] from the sides, visible while [state] says so.
 */
@Composable
fun SnackBar(
    message: String,
    state: SnackBarState,
    modifier: Modifier = Modifier,
    padding: Dp = 16.dp,
    bottomPadding: Dp = 16.dp,
) {
    AnimatedVisibility(visible = state.isVisible, enter = fadeIn(), exit = fadeOut(), modifier = modifier) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = padding, end = padding, bottom = bottomPadding)
                .background(Color(0xE6222222), RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            Text(text = message, color = Color.White, fontSize = 14.sp)
        }
    }
}
