package palette

import androidx.compose.ui.graphics.Color

/** Behind the pull-to-refresh spinner of the community list. */
val loadingIndicatorBackground: Color = Color(0xFFFFFFFF)

/** The floating write button of the community list. */
val writeButtonBackground: Color = Color(0xFFFF5A78)
