package kr.co.dralero.valrazo.domain.award.usecase

import award.AwardDetail
import io.reactivex.Single
import repository.AwardRepository

/** An award's detail: its title, description, image and categories. */
class GetAwardUseCase(private val awardRepository: AwardRepository) {
    fun execute(awardId: Int): Single<AwardDetail> = awardRepository.getAwardDetail(awardId)
}
