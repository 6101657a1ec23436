package kr.co.valrazo.designsystem.component.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dividerstyle.DividerOrientation
import dividerstyle.DividerThickness

/** The line between two sections of a screen. */
@Composable
fun SectionDivider(
    thickness: DividerThickness,
    orientation: DividerOrientation,
    modifier: Modifier = Modifier,
) = Divider(thickness, orientation, modifier)
