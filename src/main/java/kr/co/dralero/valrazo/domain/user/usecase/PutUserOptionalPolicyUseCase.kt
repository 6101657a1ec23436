package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi
import kr.co.dralero.valrazo.data.user.OptionalPolicyUpdateRequest

/** Stores whether the signed-in user agrees to the optional policy [code] (PUT users/me/optional-policies/{code}). */
class PutUserOptionalPolicyUseCase(private val api: ValrazoApi) {
    suspend operator fun invoke(code: String, isAgreed: Boolean) =
        api.updateOptionalPolicy(code, OptionalPolicyUpdateRequest(isAgreed))
}
