package kr.co.dralero.valrazo.domain.shopping.usecase

import api.ValrazoApi
import kr.co.dralero.valrazo.domain.shopping.model.AiRecommendation
import kr.co.dralero.valrazo.domain.shopping.model.AiRecommendationScope

/**
 * A page of the signed-in user's AI goods picks from the offset [offset] (the number of goods
 * already shown), [PAGE_SIZE] at a time, with the experiment they come from.
 */
class GetAiRecommendationUseCase(private val api: ValrazoApi) {

    suspend operator fun invoke(offset: Int): Pair<AiRecommendationScope, AiRecommendation> {
        val reply = requireNotNull(api.getAiRecommendationGoods(offset, PAGE_SIZE).data) { "No AI picks" }
        return reply.toScope() to reply.toEntity()
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
