package badge

import app.community.UserBadge
import androidx.compose.ui.graphics.Color
import kr.co.dralero.valrazo.R
import profile.Gender

/**
 * The default badges for users without a profile image. A user always gets the same badge: the
 * icon is picked by the user id, the circle's color by the id within the gender's palette.
 */
object UserBadges {

    private val images = listOf(
        R.drawable.icon_profile_a_3d,
        R.drawable.icon_profile_b_3d,
        R.drawable.icon_profile_c_3d,
        R.drawable.icon_profile_d_3d,
    )

    private val palettes = mapOf(
        Gender.FEMALE to listOf(Color(0xFFFFE3E3), Color(0xFFFFEEDB), Color(0xFFFFF6D6)),
        Gender.MALE to listOf(Color(0xFFDDEBFF), Color(0xFFDDF5EE), Color(0xFFE9E3FF)),
    )

    fun badgeFor(userId: Int, gender: Gender): UserBadge {
        val index = Math.floorMod(userId, images.size)
        val palette = palettes.getValue(gender)
        return UserBadge(
            backgroundColor = palette[Math.floorMod(userId / images.size, palette.size)],
            image = images[index],
        )
    }
}
