package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi
import member.ReviewPointsStats

/** The points the signed-in user earned by reviews, and the number of those reviews. */
class GetUserReviewPointsUseCase(private val api: ValrazoApi) {
    suspend operator fun invoke(): ReviewPointsStats = checkNotNull(api.getMyReviewPoints().data)
}
