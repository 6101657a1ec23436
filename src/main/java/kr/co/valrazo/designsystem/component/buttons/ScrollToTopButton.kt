/*
 * Draws a 44dp white circle with a card-style drop shadow and a centred 20dp up-arrow icon. A tap
 * calls onClick with no ripple.
 */
package kr.co.valrazo.designsystem.component.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.R
import kr.co.valrazo.designsystem.foundation.shadow.dropShadow
import kr.co.valrazo.designsystem.extentions.noRippleClickable
import elevation.ShadowStyle

/** A round floating button with an up arrow; [onClick] scrolls the list back to its top. */
@Composable
fun ScrollToTopButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The 22dp passed to dropShadow is half of the 44dp side, which equals the radius of the
    // circular background.
    Box(
        modifier = modifier
            .size(44.dp)
            .dropShadow(ShadowStyle.CARD, 22.dp)
            .background(Color.White, CircleShape)
            .noRippleClickable(onClick),
        contentAlignment = Alignment.Center,
    ) {
        // The tint is a fixed grey rather than a colour token, so it does not change with the
        // theme.
        Icon(painter = painterResource(R.drawable.ic_arrow_up), contentDescription = "Scroll to top", tint = Color(0xFF424242), modifier = Modifier.size(20.dp))
    }
}
