package model

/** The outcome of deleting a board post or comment, as the detail screen reacts to it. */
sealed class DeleteResult {
    data object Success : DeleteResult()

    /** The server refused the change (409): the screen shows the retry message. */
    data object Refresh : DeleteResult()

    /** The post or comment is gone (404). */
    data object Dismiss : DeleteResult()

    /** Nothing for the screen to show. */
    data object Other : DeleteResult()
}
