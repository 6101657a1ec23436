package kr.co.valrazo.designsystem.component.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The floating button that takes a list back to its top, under the name the result screens use. */
@Composable
fun ScrollToTop(modifier: Modifier = Modifier, onClick: () -> Unit) = ScrollToTopButton(modifier, onClick)
