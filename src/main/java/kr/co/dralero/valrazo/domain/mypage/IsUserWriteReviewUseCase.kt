package kr.co.dralero.valrazo.domain.mypage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kr.co.dralero.valrazo.data.search.repo.SearchRepositoryImpl

/**
 * Whether the signed-in user has written a review (`users/me/reviews/status`), which opens reviews
 * to them; false when that cannot be read (a guest), as the search result screen reads it.
 */
class IsUserWriteReviewUseCase(private val searchRepository: SearchRepositoryImpl) {

    fun execute(): Flow<Boolean> = flow {
        emit(runCatching { (searchRepository.myReviewStatus().data?.reviewCount ?: 0) > 0 }.getOrDefault(false))
    }
}
