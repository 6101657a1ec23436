/*
 * Lays out an ad event screen as a white, full-size column: a full-width top bar that shows the
 * title, with a back action that calls onBack, then the caller's content.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kr.co.valrazo.designsystem.component.topBar.TopBar
import kr.co.valrazo.designsystem.component.topBar.TopBarItem

/** An ad event screen: the top bar with [title] and back, then [content]. */
@Composable
fun AdEventPage(title: String, onBack: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        TopBar(
            modifier = Modifier.fillMaxWidth(),
            title = TopBarItem.Title.Text(title),
            leftItem = TopBarItem.Action.Back(onClick = onBack),
        )
        // content runs in the Column's scope, so whatever it emits stacks vertically below the top
        // bar.
        content()
    }
}
