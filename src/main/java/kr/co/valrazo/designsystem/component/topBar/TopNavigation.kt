package kr.co.valrazo.designsystem.component.topBar

import androidx.compose.ui.unit.dp

/** The height of the design system's top navigation bars. */
val TopNavigationHeight = 56.dp
