package kr.co.dralero.valrazo.presentation.util

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** A full screen's root modifier: the screen fills the window. */
fun Modifier.applyScreenModifier(): Modifier = fillMaxSize()
