package app.community

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/** The stand-in picture of a user without a profile image: an icon on a colored circle. */
data class UserBadge(
    val backgroundColor: Color,
    @DrawableRes val image: Int,
)
