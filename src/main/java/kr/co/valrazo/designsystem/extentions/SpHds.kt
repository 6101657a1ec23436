package kr.co.valrazo.designsystem.extentions

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A design-system text size in sp. */
fun Int.spHds(): TextUnit = sp

/** A design-system text size (or letter spacing) in sp. */
fun Double.spHds(): TextUnit = sp
