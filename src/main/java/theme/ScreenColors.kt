package theme

import androidx.compose.ui.graphics.Color

/** The background of a full screen (the vote detail's scaffold and its bars). */
val ScreenBackground = Color.White
