package ff

/** The outcome of writing a comment. */
sealed class WriteCommentResult {
    data class WriteCommentSuccess(val commentId: Int) : WriteCommentResult()

    /** The post is gone (404). */
    data object NotFound : WriteCommentResult()

    data class Error(val throwable: Throwable) : WriteCommentResult()
}
