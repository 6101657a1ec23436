package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.ui.Modifier

/** A chip's click, without the ripple (simpleClickable). */
fun Modifier.chipClickable(onClick: () -> Unit): Modifier = simpleClickable(onClick)

/** A click without the ripple (simpleClickable). */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier = simpleClickable(onClick)

/** The same click under the name the home tab's free-post card uses. */
fun Modifier.ChipClickableModifier(onClick: () -> Unit): Modifier = simpleClickable(onClick)
