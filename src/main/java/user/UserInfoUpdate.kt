package user

import signup.ProfileOption

/** What the option screen sends for the signed-in user: null answers are left as they were. */
data class UserInfoUpdate(
    val gender: String?,
    val hasBaby: Boolean?,
    val birthYear: Int?,
    val selectedTags: List<ProfileOption>
)
