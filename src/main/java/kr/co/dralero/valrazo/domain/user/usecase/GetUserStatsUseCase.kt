package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi
import kr.co.dralero.valrazo.data.user.UserRepository
import member.UserStats

/** The signed-in user's counts (reviews, likes, followers), flagged when they changed since the user last saw them. */
class GetUserStatsUseCase(private val api: ValrazoApi, private val userRepository: UserRepository) {
    suspend operator fun invoke(): UserStats = userRepository.markStatsUpdate(checkNotNull(api.getMyStats().data))
}
