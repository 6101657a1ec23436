package user

import member.UserInfo

/**
 * The signed-in user's answers on the option screen as the server stored them: the profile it
 * returned and the option codes of each group, in the screen's group order (skin type, personal
 * colour, skin, scalp and health concerns).
 */
data class UserOption(
    val userId: String,
    val birthYear: Int?,
    val gender: String?,
    val hasBaby: Boolean?,
    val skinTypes: List<String>,
    val personalColors: List<String>,
    val skinConcerns: List<String>,
    val scalpConcerns: List<String>,
    val healthConcerns: List<String>
) {
    companion object {
        fun from(selectedCodes: List<List<String>>, profile: UserInfo): UserOption = UserOption(
            userId = profile.userId,
            birthYear = profile.birthYear,
            gender = profile.gender,
            hasBaby = profile.hasBaby,
            skinTypes = selectedCodes.getOrElse(0) { emptyList() },
            personalColors = selectedCodes.getOrElse(1) { emptyList() },
            skinConcerns = selectedCodes.getOrElse(2) { emptyList() },
            scalpConcerns = selectedCodes.getOrElse(3) { emptyList() },
            healthConcerns = selectedCodes.getOrElse(4) { emptyList() }
        )
    }
}
