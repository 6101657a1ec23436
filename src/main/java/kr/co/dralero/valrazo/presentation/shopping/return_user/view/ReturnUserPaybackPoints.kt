package kr.co.dralero.valrazo.presentation.shopping.return_user.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay
import returnuser.ShoppingReturnUserPaybackPoint

/** How long each payback line stays before the next one rolls in. */
private const val ROLLING_INTERVAL_MILLIS = 3_000L

/**
 * The shopping home's strip of the paybacks other return users received: one line at a time
 * (ReturnUserPaybackPointsSingletons' line), rolling upward to the next every few seconds; a single
 * payback stays put. Callers pass a non-empty list.
 */
@Composable
internal fun ReturnUserPaybackPoints(paybackPoints: List<ShoppingReturnUserPaybackPoint>) {
    var index by remember(paybackPoints) { mutableIntStateOf(0) }

    LaunchedEffect(paybackPoints) {
        while (paybackPoints.size > 1) {
            delay(ROLLING_INTERVAL_MILLIS)
            index = (index + 1) % paybackPoints.size
        }
    }

    AnimatedContent(
        targetState = paybackPoints[index % paybackPoints.size],
        transitionSpec = { slideInVertically { it } togetherWith slideOutVertically { -it } },
        label = "returnUserPaybackPoints",
        content = ReturnUserPaybackPointsSingletons.`lambda-1`,
    )
}
