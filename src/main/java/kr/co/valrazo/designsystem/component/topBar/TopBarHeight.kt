package kr.co.valrazo.designsystem.component.topBar

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The height of a screen's top bar. */
val TopBarHeight: Dp = 56.dp
