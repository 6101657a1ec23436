package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi

/** Tells the server the user has seen their latest event win, so it is no longer announced as new. */
class UpdateLastEventWinningUseCase(private val api: ValrazoApi) {
    suspend operator fun invoke() {
        api.updateLastEventWinning()
    }
}
