package usecase

import api.ValrazoApi

/** How many event winners are announced today. */
class GetWinnerAnnounceCountUseCase(private val api: ValrazoApi) {

    suspend fun getWinnerAnnounceCount(): Int = checkNotNull(api.getTodayAnnounceCount().data).count
}
