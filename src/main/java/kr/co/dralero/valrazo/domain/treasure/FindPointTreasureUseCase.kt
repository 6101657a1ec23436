package kr.co.dralero.valrazo.domain.treasure

import api.ValrazoApi
import reward.PointTreasureCheckRequest
import reward.PointTreasureRequest

/**
 * Looks for the point treasure hidden on a page: when the server says the signed-in user may find
 * it ([ValrazoApi.checkPointTreasure]), it is claimed ([ValrazoApi.postPointTreasure]) and the points
 * it gave are returned; null when there is none to find.
 */
class FindPointTreasureUseCase(private val api: ValrazoApi) {

    suspend operator fun invoke(treasureCode: String): Int? {
        val check = api.checkPointTreasure(PointTreasureCheckRequest(treasureCode)).data ?: return null
        if (!check.isAvailable) return null
        return api.postPointTreasure(PointTreasureRequest(treasureCode)).data?.point
    }
}
