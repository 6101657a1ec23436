package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi
import io.reactivex.Maybe
import io.reactivex.Single

/** Whether the signed-in user has verified their identity (users/me/identity/status). */
class GetUserAuthenticationUseCase(private val api: ValrazoApi) {
    fun execute(): Single<Boolean> = api.getIdentityStatus().map { it.data?.isVerified ?: false }

    /** The same answer as a Maybe (the event apply form takes it with toSingle()). */
    operator fun invoke(): Maybe<Boolean> = execute().toMaybe()
}
