package kr.co.valrazo.designsystem.foundation.shadow

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import elevation.ShadowStyle

/** The design system's shadow [style] under the content, rounded by [cornerRadius]. */
fun Modifier.designShadow(style: ShadowStyle, cornerRadius: Dp): Modifier = dropShadow(style, cornerRadius)
