package model

/**
 * The vote card's progress after a vote: [Idle] (none), [Loading] (the vote is being sent), or
 * [Progress] (the share [value], 0 to 1, of the votes that chose the user's option).
 */
sealed class ProgressState {
    data object Idle : ProgressState()
    data object Loading : ProgressState()
    data class Progress(val value: Float) : ProgressState()
}
