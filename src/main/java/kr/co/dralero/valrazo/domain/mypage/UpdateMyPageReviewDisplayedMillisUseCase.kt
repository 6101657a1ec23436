package kr.co.dralero.valrazo.domain.mypage

import api.ValrazoApi
import member.ReviewRequestDisplayedRequest

/** Records when the my page last showed its review request (now). */
class UpdateMyPageReviewDisplayedMillisUseCase(private val api: ValrazoApi) {
    suspend operator fun invoke() {
        api.updateMyPageReviewDisplayedMillis(ReviewRequestDisplayedRequest(System.currentTimeMillis()))
    }
}
