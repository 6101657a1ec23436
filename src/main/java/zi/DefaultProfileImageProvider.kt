package zi

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import badge.UserBadges
import profile.Gender

/** The default picture of a user without a profile image: the user's badge icon and circle color. */
object DefaultProfileImageProvider {

    data class IconProfile(@DrawableRes val iconResId: Int, val backgroundColor: Color)

    fun getDefaultProfile(userId: Int, gender: Gender): IconProfile =
        UserBadges.badgeFor(userId, gender).let { IconProfile(it.image, it.backgroundColor) }
}
