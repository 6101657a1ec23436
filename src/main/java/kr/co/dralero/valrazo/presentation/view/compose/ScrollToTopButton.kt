/*
 * Shows a scroll-to-top button that fades in and out at the bottom end of the enclosing box, and
 * animates the given scroll state back to offset zero when tapped.
 */
package kr.co.dralero.valrazo.presentation.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kr.co.valrazo.designsystem.component.buttons.ScrollToTopButton as DesignScrollToTopButton

/** The scroll-to-top button at the bottom end of the box while [visible]; it scrolls [scrollState] back to the top. */
@Composable
fun BoxScope.ScrollToTopButton(visible: Boolean, scrollState: ScrollState) {
    // The scope is remembered across recompositions so a click can start the suspending scroll
    // animation, and it is cancelled when this button leaves the composition.
    val scope = rememberCoroutineScope()
    Box(modifier = Modifier.align(Alignment.BottomEnd).padding(end = 20.dp, bottom = 20.dp)) {
        AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
            // Each tap launches a new animation to zero, even while an earlier one is still
            // running.
            DesignScrollToTopButton(onClick = { scope.launch { scrollState.animateScrollTo(0) } })
        }
    }
}
