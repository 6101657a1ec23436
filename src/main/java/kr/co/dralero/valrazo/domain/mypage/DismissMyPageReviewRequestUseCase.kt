package kr.co.dralero.valrazo.domain.mypage

import api.ValrazoApi

/** The user closed the my page's review request: the server starts the request interval again from now. */
class DismissMyPageReviewRequestUseCase(private val api: ValrazoApi) {
    suspend operator fun invoke() {
        api.dismissMyPageReviewRequest()
    }
}
