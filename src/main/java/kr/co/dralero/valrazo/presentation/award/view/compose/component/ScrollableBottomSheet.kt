/*
 * Shows caller-supplied content in a padded, full-width box no taller than the screen height minus
 * 100 dp. Nested scrolling is joined to the View-based host, so scrolling inside the content can
 * drive an enclosing sheet. Two white gradient strips are drawn over the top and bottom edges to
 * fade the content out.
 */
package kr.co.dralero.valrazo.presentation.award.view.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

//scrollable bottom sheet body, contains screen content
@Composable
fun ScrollableBottomSheet(
    content: @Composable () -> Unit
){
    // For example, on an 800 dp tall screen the box may grow to 700 dp at most; shorter content
    // keeps its own height, because heightIn only sets a maximum.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp -100.dp
    Box(
        modifier = Modifier
            .padding(start = 20.dp, top = 16.dp, end = 20.dp)
            .fillMaxWidth()
            .heightIn(max = screenHeight)
            .nestedScroll(rememberNestedScrollInteropConnection()))
    {
        // The content is emitted first, so the gradient boxes declared after it draw on top of it.
        content()
        // gradient overlays on the top and bottom edges
        Box(
            Modifier
                .fillMaxWidth()
                .rotate(180f)
                .height(16.dp)
                .background(brush = Brush.verticalGradient(colors = listOf(Color.Transparent, Color.White)))
                .align(Alignment.TopCenter)
        )
        // The bottom strip fades from transparent to white going down; the top strip is the same
        // gradient turned 180 degrees, so it is white at the top edge.
        Box(
            Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(brush = Brush.verticalGradient(colors = listOf(Color.Transparent, Color.White)))
                .align(Alignment.BottomCenter)
        )
    }
}
