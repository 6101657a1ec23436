package kr.co.valrazo.designsystem.component.bottomBar

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The height of the main screen's bottom tab bar, which content above it keeps clear of. */
val BottomBarHeight: Dp = 56.dp

@Composable
fun bottomBarHeight(): Dp = BottomBarHeight
