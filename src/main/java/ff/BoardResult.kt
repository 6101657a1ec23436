package ff

/** The outcome of deleting a post or a comment. */
sealed class BoardResult {
    data object Success : BoardResult()

    /** The post or comment is gone already (404). */
    data object NotFound : BoardResult()

    /** The server refused the change as conflicting (409). */
    data object Conflict : BoardResult()

    data class Error(val throwable: Throwable) : BoardResult()
}
