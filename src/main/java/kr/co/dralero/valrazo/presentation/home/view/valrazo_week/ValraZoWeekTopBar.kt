/*
 * Draws a full-width black band with white text, padded below the status bar, that calls onClick
 * when tapped.
 */
package kr.co.dralero.valrazo.presentation.home.view.valrazo_week

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.dralero.valrazo.R

/** The Valrazo week band over a tab's title bar, under the status bar; a tap opens the week's page. */
@Composable
fun ValraZoWeekTopBar(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first. background is set before statusBarsPadding, so the black
    // also fills the area behind the status bar. clickable comes after that padding, so taps there
    // do nothing. The inner padding sits inside clickable, so the whole padded band reacts to a
    // tap.
    Text(
        stringResource(R.string.valrazo_week_top_bar),
        modifier
            .fillMaxWidth()
            .background(Color.Black)
            .statusBarsPadding()
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        color = Color.White,
        fontSize = 14.sp,
    )
}
