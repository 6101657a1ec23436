/*
 * Fetches one of the signed-in user's optional policies, throwing when the reply carries none.
 */
package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi
import member.OptionalPolicy

/** The signed-in user's optional policy [code] (GET users/me/optional-policies/{code}). */
class GetUserOptionalPolicyUseCase(private val api: ValrazoApi) {
    suspend operator fun invoke(code: String): OptionalPolicy {
        val response = api.getOptionalPolicy(code)
        // Uses the server's error message, else one naming the code.
        return response.data ?: throw IllegalStateException(response.error?.message ?: "No optional policy $code")
    }
}
