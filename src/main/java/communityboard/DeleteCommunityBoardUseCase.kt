/*
 * Turns the repository's reply to a delete into the result the caller handles.
 */
package communityboard

import boardresult.DeleteCommunityBoardResult
import ff.BoardResult
import gf.CommunityRepository

/** Deletes one of the user's board posts. */
class DeleteCommunityBoardUseCase(private val repository: CommunityRepository) {

    /**
     * The when has no else branch, so it must cover every BoardResult case. An error passes its
     * throwable on in Failure.
     */
    suspend fun execute(boardId: Int): DeleteCommunityBoardResult = when (val result = repository.deleteBoard(boardId)) {
        BoardResult.Success -> DeleteCommunityBoardResult.Success
        BoardResult.NotFound -> DeleteCommunityBoardResult.NotFound
        // A Conflict reply is reported as Deleted, not as a failure.
        BoardResult.Conflict -> DeleteCommunityBoardResult.Deleted
        is BoardResult.Error -> DeleteCommunityBoardResult.Failure(result.throwable)
    }
}
