package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Clickable without the ripple: the tap runs [onClick] and nothing is drawn. */
fun Modifier.simpleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/** The same ripple-less click under the name the text search result's community button uses. */
fun Modifier.customClickable(onClick: () -> Unit): Modifier = simpleClickable(onClick)
