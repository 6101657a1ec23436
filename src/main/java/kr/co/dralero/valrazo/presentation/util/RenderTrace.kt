package kr.co.dralero.valrazo.presentation.util

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first
import logging.Logger

/**
 * Measures how long a screen takes to render: from the first composition until [isRendered] turns
 * true (for example, once loading is over); the time is logged under [name], once.
 */
@Composable
fun RenderTrace(name: String, isRendered: () -> Boolean) {
    LaunchedEffect(name) {
        val start = SystemClock.elapsedRealtime()
        snapshotFlow { isRendered() }.first { it }
        Logger.debug("RenderTrace $name: ${SystemClock.elapsedRealtime() - start} ms")
    }
}
