package kr.co.dralero.valrazo.domain.votes.usecase

import api.ValrazoApi
import communitylist.CommunityPostItem
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import source.VoteSource

/**
 * Loads the next page of the community list: up to [limit] user votes from the vote cursor and up
 * to [limit] free posts from the free-post cursor, in the category (all when null). A kind that is
 * not enabled (its last page was reached) is not asked for.
 */
class GetCommunityListUseCase(private val api: ValrazoApi) {

    suspend operator fun invoke(
        categoryId: Int?,
        voteEnable: Boolean,
        freeEnable: Boolean,
        cursor: String?,
        period: String?,
        limit: Int,
    ): CommunityListResult = execute(categoryId, voteEnable, freeEnable, cursor, period, limit)

    /** [cursor] is the votes' page cursor, [period] the free posts' page cursor. */
    suspend fun execute(
        categoryId: Int?,
        voteEnable: Boolean,
        freeEnable: Boolean,
        cursor: String?,
        period: String?,
        limit: Int,
    ): CommunityListResult = try {
        coroutineScope {
            val votes = async { if (voteEnable) api.getUserVotes(categoryId, cursor, limit) else null }
            val posts = async { if (freeEnable) api.getCommunityPosts(null, categoryId, period, limit) else null }
            val votePage = votes.await()
            val postPage = posts.await()
            val voteCursor = votePage?.meta?.pagination?.cursor
            val freeCursor = postPage?.meta?.pagination?.cursor
            CommunityListResult.Success(
                votes = votePage?.data.orEmpty<VoteSource>(),
                options = postPage?.data.orEmpty<CommunityPostItem>(),
                hasMoreVotePages = voteCursor != null,
                hasMoreFreePages = freeCursor != null,
                currentVoteCursor = voteCursor,
                currentFreeCursor = freeCursor,
            )
        }
    } catch (e: Exception) {
        CommunityListResult.Failure(e)
    }
}
