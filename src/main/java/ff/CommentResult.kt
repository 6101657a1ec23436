package ff

/** The outcome of reporting a post or a comment. */
sealed class CommentResult {
    data object Success : CommentResult()

    /** The post or comment is gone (404). */
    data object NotFound : CommentResult()

    /** The report was refused (409 with code 110000: reported already). */
    data object Rejected : CommentResult()

    data class Error(val throwable: Throwable) : CommentResult()
}
