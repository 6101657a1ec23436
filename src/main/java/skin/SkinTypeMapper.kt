package skin

import profile.Gender

/**
 * The status the my page shows when the user has set no skin type: their age group and gender,
 * like "20대 여성" (an age of 0 or less, unknown, leaves the gender alone).
 */
object SkinTypeMapper {
    fun map(age: Int, gender: Gender): String =
        if (age <= 0) gender.label else "${age / 10 * 10}대 ${gender.label}"
}
