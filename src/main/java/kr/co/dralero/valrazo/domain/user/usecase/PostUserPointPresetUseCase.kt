package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi
import io.reactivex.Single
import member.SavePointResult

/** Saves the points of point preset [id] to the signed-in user (common/point-preset/{id}/save-point). */
class PostUserPointPresetUseCase(private val api: ValrazoApi) {
    fun execute(id: Int): Single<SavePointResult> =
        api.savePresetPoint(id).map { it.data ?: throw IllegalStateException("no point preset result") }
}
