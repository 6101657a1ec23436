package usecase

import gf.CommunityRepository
import model.DeleteResult

/** Deletes the user's comment on a board post; a failure the server did not explain is thrown. */
class DeleteCommunityCommentUseCase(private val repository: CommunityRepository) {

    suspend fun execute(boardId: Int, commentId: Int): DeleteResult =
        repository.deleteComment(boardId, commentId).toDeleteResult()
}
