/*
 * States for the vote list screen: Idle before loading, Loading for the first page, Error, one
 * SingleVote, or a full UserVoteList.
 */
package app.community

import entity.CategoryOption
import vote.VoteState

sealed class VoteListState {
    data object Error: VoteListState()

    /** The first page is loading. */
    data object Loading: VoteListState()

    data object Idle: VoteListState() {
        override fun toString(): String = "IDLE"
    } //초기 상태

    data class SingleVote(val vote: VoteState): VoteListState()

    /**
     * Votes and free posts page independently, each with its own cursor and has-more flag; no
     * field has a default.
     */
    data class UserVoteList(
        val isPointAvailable: Boolean,
        val showPopularBanner: Boolean,
        val showWriteSelect: Boolean,
        val categories: List<CategoryOption>,
        val selectedCategory: CategoryOption?,
        val votes: List<VoteState>,
        val isLoading: Boolean,
        val hasMoreVotePages: Boolean,
        val hasMoreFreePages: Boolean,
        val currentVoteCursor: String?,
        val currentFreeCursor: String?,
    ): VoteListState()
}
