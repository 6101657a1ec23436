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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import snackbarcontent.SnackbarAction
import snackbarcontent.SnackbarLeading

/**
 * The design system's snack bar with an optional leading icon and an optional action at its end
 * (a text button; a tap runs it and hides the bar); it is drawn while [state] is visible.
 */
@Composable
fun ValrazoSnackbar(
    message: String,
    state: SnackBarState,
    modifier: Modifier = Modifier,
    leading: SnackbarLeading? = null,
    action: SnackbarAction? = null,
    bottomPadding: Dp = 0.dp,
) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        AnimatedVisibility(visible = state.isVisible, enter = fadeIn(), exit = fadeOut()) {
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = bottomPadding + 16.dp)
                    .fillMaxWidth()
                    .background(Color(0xE6212121), RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                val icon = (leading as? SnackbarLeading.Icon)?.icon?.icon
                if (icon != null) {
                    Image(painter = painterResource(icon.iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.size(8.dp))
                }
                Text(text = message, color = Color.White, modifier = Modifier.weight(1f))
                if (action is SnackbarAction.Text) {
                    Text(
                        text = action.label,
                        color = Color.White,
                        modifier = Modifier.padding(start = 8.dp).clickable {
                            action.onClick()
                            state.hide()
                        },
                    )
                }
            }
        }
    }
}
