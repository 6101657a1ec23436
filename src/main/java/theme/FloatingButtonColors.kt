package theme

import androidx.compose.ui.graphics.Color

/** The background of a floating button over a list (the text search result's community button). */
val floatingButtonBackground = Color.White
