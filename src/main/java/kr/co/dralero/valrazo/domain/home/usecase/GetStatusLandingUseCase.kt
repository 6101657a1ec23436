package kr.co.dralero.valrazo.domain.home.usecase

import api.ValrazoApi
import home.StatusLanding
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Reads status/landing once per collection; a reply without data ends the flow with an error.
 */
class GetStatusLandingUseCase @Inject constructor(
    private val api: ValrazoApi
) {
    operator fun invoke(): Flow<StatusLanding> = flow {
        val response = api.getStatusLanding()
        emit(response.data ?: throw IllegalStateException(response.error?.message ?: "No status landing"))
    }
}
