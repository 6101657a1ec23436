package boardresult

/** The outcome of deleting one of the user's board posts. */
sealed class DeleteCommunityBoardResult {
    data object Success : DeleteCommunityBoardResult()

    data class Failure(val error: Throwable) : DeleteCommunityBoardResult()

    /** The server refused the delete as conflicting (409): the post is taken off the list. */
    data object Deleted : DeleteCommunityBoardResult()

    /** The post was not found (404). */
    data object NotFound : DeleteCommunityBoardResult()
}
