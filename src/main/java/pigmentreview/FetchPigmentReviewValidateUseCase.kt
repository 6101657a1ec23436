package pigmentreview

import api.ValrazoApi
import io.reactivex.Single
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase

/**
 * Checks whether the signed-in user may write a pigment review for event [eventId]: nobody signed
 * in (user id 0) requires sign-in; otherwise the review sent for the event is the user's
 * application to it (users/{user_id}/applies/events/{event_index}).
 */
class FetchPigmentReviewValidateUseCase(
    private val api: ValrazoApi,
    private val getUserIdUseCase: GetUserIdUseCase
) {
    fun execute(eventId: Int): Single<PigmentReviewValidation> {
        val userId = getUserIdUseCase.execute()
        if (userId == "0") return Single.just(PigmentReviewValidation(isLoginRequired = true, reviewCount = 0))
        return api.getEventApply(userId, eventId).map {
            PigmentReviewValidation(isLoginRequired = false, reviewCount = if (it.isApplied) 1 else 0)
        }
    }
}
