package kr.co.dralero.valrazo.domain.votes.usecase

import api.ValrazoApi
import communitylist.CommunityPostItem

/** The free posts the user [userId] wrote, a page of [pageSize] from [pageCursor] (null for the first). */
class GetMyCommunityPostsUseCase(private val api: ValrazoApi) {

    /** One page of the user's posts and the cursor of the next page (null on the last). */
    data class Page(val posts: List<CommunityPostItem>, val nextCursor: String?)

    suspend fun execute(userId: Int, pageCursor: String?, pageSize: Int): Page {
        val reply = api.getCommunityPosts(userId, null, pageCursor, pageSize)
        return Page(reply.data.orEmpty(), reply.meta.pagination?.cursor)
    }
}
