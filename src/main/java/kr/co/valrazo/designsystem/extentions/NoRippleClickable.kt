package kr.co.valrazo.designsystem.extentions

import androidx.compose.ui.Modifier
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.simpleClickable

/** A click without the ripple (the same as simpleClickable). */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = simpleClickable(onClick)
