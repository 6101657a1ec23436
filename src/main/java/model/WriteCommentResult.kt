package model

import entity.CommentPage

/** The outcome of writing a comment on a board post. */
sealed class WriteCommentResult {
    /** Written; [comment] is the new comment as the list shows it. */
    data class WriteCommentSuccess(val comment: CommentPage.CommentItem) : WriteCommentResult()

    /** The comment could not be taken now: the screen shows the retry message. */
    data object Refresh : WriteCommentResult()

    /** The post is gone (404). */
    data object Dismiss : WriteCommentResult()
}
