package model

/**
 * What the home tab's vote card shows: a vote the user can still take ([Ready]), the result of
 * one ([Result]), or nothing ([Empty]).
 */
sealed class VoteState {
    abstract val id: Int

    /** Whether the card takes a vote (a [Ready] vote). */
    fun isEnabled(): Boolean = this is Ready

    /** A vote open to the user: its [title] and [options]. */
    data class Ready(
        override val id: Int,
        val title: String,
        val options: List<Option>,
    ) : VoteState() {
        /** An option; its [id] is its index among the vote's options. */
        data class Option(val id: Int, val name: String)
    }

    /** A vote voted on or ended: its options with their [counts]. */
    data class Result(
        override val id: Int,
        val title: String,
        val options: List<String>,
        val counts: List<Int>,
    ) : VoteState()

    data object Empty : VoteState() {
        override val id: Int get() = 0
    }
}
