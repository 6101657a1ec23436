package usecase

import ff.BoardResult
import gf.CommunityRepository
import model.DeleteResult

/** Deletes the user's board post; a failure the server did not explain is thrown. */
class DeleteCommunityBoardUseCase(private val repository: CommunityRepository) {

    suspend fun execute(boardId: Int): DeleteResult = repository.deleteBoard(boardId).toDeleteResult()
}

internal fun BoardResult.toDeleteResult(): DeleteResult = when (this) {
    BoardResult.Success -> DeleteResult.Success
    BoardResult.NotFound -> DeleteResult.Dismiss
    BoardResult.Conflict -> DeleteResult.Refresh
    is BoardResult.Error -> throw throwable
}
