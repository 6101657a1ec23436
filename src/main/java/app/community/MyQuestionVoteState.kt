/*
 * Screen states for the user's own question list. Empty and Idle print fixed labels.
 * VoteMyQuestionList pages through two sources with separate cursors, starting as if more pages
 * remain.
 */
package app.community

import vote.VoteState

sealed class MyQuestionVoteState {
    data object Empty : MyQuestionVoteState() {
        override fun toString(): String = "EMPTY"
    }

    data object Error : MyQuestionVoteState()

    data object Idle : MyQuestionVoteState() {
        override fun toString(): String = "IDLE"
    }

    data class VoteMyQuestionList(
        val votes: List<VoteState>,
        val isLoading: Boolean = false,
        val hasMoreVotePages: Boolean = true,
        val hasMoreFreePages: Boolean = true,
        val currentVoteCursor: String? = null,
        val currentFreeCursor: String? = null,
    ) : MyQuestionVoteState()
}
