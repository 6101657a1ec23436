package vote

/** Where a text vote stands for the user: not voted yet, or voted with the total count so far. */
sealed class VoteStatus {
    data object None : VoteStatus()

    data class Progress(val count: Int) : VoteStatus()
}
