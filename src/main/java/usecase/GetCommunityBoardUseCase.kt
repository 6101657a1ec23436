/*
 * Hands a board id to the repository and returns that post's detail.
 */
package usecase

import community.CommunityBoard
import gf.CommunityRepository

/** Loads one board post. */
class GetCommunityBoardUseCase(private val repository: CommunityRepository) {

    suspend fun execute(boardId: Int): CommunityBoard = repository.fetchBoardDetail(boardId)
}
