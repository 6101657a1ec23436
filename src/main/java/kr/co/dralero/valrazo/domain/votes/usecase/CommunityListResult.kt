package kr.co.dralero.valrazo.domain.votes.usecase

import communitylist.CommunityPostItem
import source.VoteSource

/** One page of the community list: user votes and free posts, each paged by its own cursor. */
sealed class CommunityListResult {
    data class Success(
        val votes: List<VoteSource>,
        val options: List<CommunityPostItem>,
        val hasMoreVotePages: Boolean,
        val hasMoreFreePages: Boolean,
        val currentVoteCursor: String?,
        val currentFreeCursor: String?,
    ) : CommunityListResult()

    data class Failure(val error: Throwable) : CommunityListResult()
}
