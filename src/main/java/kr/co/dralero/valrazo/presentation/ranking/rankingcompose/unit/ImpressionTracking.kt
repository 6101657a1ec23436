/*
 * Reports an element's first on-screen layout through a composed modifier, which gives each
 * element its own remembered flag. onGloballyPositioned runs after each layout or position change,
 * and it compares the element's window bounds with the view's visible display frame. Once a report
 * has been made, the flag stops further checks until the key changes or the element leaves
 * composition.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit

import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView

/**
 * Calls [onImpression] with [key] once, the first time the element is laid out with part of it
 * inside the window. A new key counts again.
 */
fun Modifier.impressionTracking(key: String, onImpression: (String) -> Unit): Modifier = composed {
    val view: View = LocalView.current
    // Because of remember(key), a new key resets the flag. The flag is also lost when the element
    // leaves composition, for example a lazy item that scrolls away and is disposed, so it will
    // report again.
    var reported by remember(key) { mutableStateOf(false) }
    onGloballyPositioned { coordinates ->
        if (reported || !coordinates.isAttached) return@onGloballyPositioned
        val bounds = coordinates.boundsInWindow()
        val window = Rect()
        view.getWindowVisibleDisplayFrame(window)
        // A zero-size element never counts. Edges that only touch do not count either, so
        // bounds.bottom equal to window.top is not visible.
        val visible = bounds.width > 0f && bounds.height > 0f &&
            bounds.bottom > window.top && bounds.top < window.bottom &&
            bounds.right > window.left && bounds.left < window.right
        if (visible) {
            reported = true
            onImpression(key)
        }
    }
}
