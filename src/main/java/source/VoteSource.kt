package source

/** A user vote as the server sends it, the source of the list's vote items. */
typealias VoteSource = vote.UserVote
