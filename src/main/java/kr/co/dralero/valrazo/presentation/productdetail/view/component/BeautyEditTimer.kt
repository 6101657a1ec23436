package kr.co.dralero.valrazo.presentation.productdetail.view.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * The beauty-editor countdown of a goods page: "[eventName] ends in HH:MM:SS" (the time left until
 * [label], the sale end), in red when [isHighlighted] (the last hour).
 */
@Composable
fun BeautyEditTimer(
    remainingMillis: Long,
    label: String,
    modifier: Modifier = Modifier,
    isHighlighted: Boolean = false,
    eventName: String = "",
) {
    val seconds = (remainingMillis / 1000L).coerceAtLeast(0L)
    val time = String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    Text(
        text = listOf(eventName, "ends in $time").filter { it.isNotBlank() }.joinToString(" "),
        modifier = modifier,
        color = if (isHighlighted) Color(0xFFE53935) else Color(0xFF222222),
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
    )
}
