/*
 * Holds a snack bar's visibility in SnackBarState and draws the bar from it. SnackBar reads
 * isVisible and fades the bar in and out at the bottom of its area. The caller calls show or hide;
 * each show cancels the previous timer, so only the latest call decides when the bar hides. The
 * state must come from rememberSnackBarState (or be held by the caller), so the same timer and
 * flag survive recomposition. The other overloads convert their own leading types and pass them to
 * the main SnackBar.
 */
package kr.co.valrazo.designsystem.component.snackbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import snackbar.SnackBarLeading
import snackbarcontent.SnackbarAction
import typography.AppTypography
import typography.textStyle

/** Whether a snack bar is showing. [show] shows it for [durationMillis], then hides it. */
class SnackBarState(private val durationMillis: Long = 3000L) {
    /**
     * This is Compose state, so the AnimatedVisibility in SnackBar recomposes whenever it changes;
     * only this class's methods write it.
     */
    var isVisible by mutableStateOf(false)
        private set
    /**
     * The hide timer launched by show(coroutineScope); it is null until the first launch.
     * Cancelling it keeps an old timer from hiding a later display early. For example, with 3000
     * ms, showing at 0 and again at 2000 cancels the first timer, so the bar hides at 5000 instead
     * of 3000.
     */
    private var job: Job? = null

    /** Shows the snack bar for the duration and hides it again, suspending until then. */
    suspend fun show() {
        // Stops a pending timer from show(coroutineScope) so it cannot hide the bar partway
        // through this display.
        job?.cancel()
        isVisible = true
        // The finally block clears the flag even when the calling coroutine is cancelled during
        // the delay, so the bar does not stay up after its caller stops.
        try {
            delay(durationMillis)
        } finally {
            isVisible = false
        }
    }

    /** Shows the snack bar (again, from the start, if it is showing) and hides it after the duration. */
    fun show(coroutineScope: CoroutineScope) {
        // Cancelling first restarts the full duration when the bar is already showing, instead of
        // keeping the old deadline.
        job?.cancel()
        isVisible = true
        // The timer runs in the caller's scope and is kept in job, so hide and the next show can
        // cancel it.
        job = coroutineScope.launch {
            delay(durationMillis)
            isVisible = false
        }
    }

    /**
     * This hides the bar at once and drops any pending timer. With no timer, only the flag
     * changes.
     */
    fun hide() {
        job?.cancel()
        isVisible = false
    }
}

/**
 * remember keeps one state object (3000 ms by default) for as long as this call site stays in the
 * composition.
 */
@Composable
fun rememberSnackBarState(): SnackBarState = remember { SnackBarState() }

/**
 * A dark snack bar at the bottom of the screen, [bottomPadding] above its edge, with an optional
 * leading icon; it is drawn while [state] is visible.
 */
@Composable
fun SnackBar(
    message: String,
    state: SnackBarState,
    modifier: Modifier = Modifier,
    leading: SnackBarLeading? = null,
    bottomPadding: Dp = 0.dp,
    action: SnackbarAction? = null,
) {
    // The Box fills the space the caller gives it and aligns its child to BottomCenter, so the bar
    // sits at the bottom of that space rather than at the top.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        AnimatedVisibility(visible = state.isVisible, enter = fadeIn(), exit = fadeOut()) {
            // The first padding comes before the background, so it is a margin outside the bar;
            // the second is inside it. The bottom margin is bottomPadding + 16, so a 56dp bottom
            // bar gives 72dp.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = bottomPadding + 16.dp)
                    .fillMaxWidth()
                    .background(Color(0xE6212121), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only the Icon variant draws anything; a null leading shows the message alone.
                if (leading is SnackBarLeading.Icon) {
                    Image(painter = painterResource(leading.icon.iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.size(8.dp))
                }
                // With an action, fill makes the text take all the width left over, which pushes
                // the action label to the end. Without an action, the text may stay narrower than
                // its share.
                Text(text = message, style = textStyle(AppTypography.body, Color.White), modifier = Modifier.weight(1f, fill = action != null))
                // Only a Text action is drawn; for null, nothing follows the message.
                if (action is SnackbarAction.Text) {
                    Text(
                        text = action.label,
                        color = Color.White,
                        modifier = Modifier.padding(start = 8.dp).clickable {
                            // The action's onClick runs while the bar is still visible; hide then
                            // clears the flag and cancels the pending timer.
                            action.onClick()
                            state.hide()
                        },
                    )
                }
            }
        }
    }
}

/**
 * Another name for rememberSnackBarState; both return the same kind of remembered state.
 */
@Composable
fun rememberSnackbarState(): SnackBarState = rememberSnackBarState()

/** The snack bar with a leading given in the vote list's form. */
@Composable
fun SnackBar(
    message: String,
    state: SnackBarState,
    leading: snackbaricon.SnackbarLeading,
    modifier: Modifier = Modifier,
    bottomPadding: Dp = 0.dp,
) {
    // The arguments follow the main overload's positional order: modifier, leading, bottomPadding.
    // No action is passed, so this form never shows one.
    SnackBar(message, state, modifier, leading.leading, bottomPadding)
}
