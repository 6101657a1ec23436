package usecase

import entity.CommentPage
import gf.CommunityRepository

/** Loads a page of a board post's comments. */
class GetCommunityCommentUseCase(private val repository: CommunityRepository) {

    suspend fun execute(boardId: Int, pageCursor: String?, pageSize: Int): CommentPage =
        repository.fetchPage(boardId, pageCursor, pageSize)
}
