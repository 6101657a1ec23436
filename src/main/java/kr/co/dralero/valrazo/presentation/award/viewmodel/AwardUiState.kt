package kr.co.dralero.valrazo.presentation.award.viewmodel

/** What the award home does next, beyond showing the award of its year. */
sealed class AwardUiState {
    /** The award picker (AwardBottomSheet). */
    object ShowBottomSheet : AwardUiState()

    /** A year before 2023, whose awards have their own screen. */
    data class OpenAwardBefore2023(val year: Int) : AwardUiState()

    /** The award (and its leaf category) that a link asked for, over the home. */
    data class OpenAwardDetail(val awardId: Int, val leafAwardId: Int?, val categoryFullName: String?) : AwardUiState()

    /** The award could not be read. */
    object DataReceiveFailed : AwardUiState()
}
