package ii

import vote.UserVoteComment

/** The outcome of writing a comment on a user vote. */
sealed class PostVoteCommentResult {
    data class Success(val data: UserVoteComment) : PostVoteCommentResult()

    /** The vote is gone (404). */
    data object NotFound : PostVoteCommentResult()

    /** The server refused the text for a forbidden word (400). */
    data object ContainsForbiddenWord : PostVoteCommentResult()

    data class Error(val error: Throwable) : PostVoteCommentResult()
}
