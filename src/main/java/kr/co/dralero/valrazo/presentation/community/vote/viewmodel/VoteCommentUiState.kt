package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import cj.VoteCommentItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/** The comments under a vote, how many there are in all, and the comment being written. */
data class VoteCommentUiState(
    val comments: ImmutableList<VoteCommentItem> = persistentListOf(),
    val totalCount: Int = 0,
    val isLoading: Boolean = false,
    val commentInput: CommentInput = CommentInput(),
) {
    /**
     * The comment input: its text, the comment it replies to ([rootId], with the mentioned user),
     * the writer's picture and whether it is being sent.
     */
    data class CommentInput(
        val text: String = "",
        val rootId: Int? = null,
        val mentionUserId: Int? = null,
        val nickname: String? = null,
        val isPosting: Boolean = false,
        val user: VoteCommentItem.ProfileImage? = null,
    ) {
        /** Empty, replying to nothing; the writer's picture stays. */
        fun reset(): CommentInput = CommentInput(user = user)
    }
}
