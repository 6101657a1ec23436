package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import member.UserInfo

/** The signed-in user's profile, read from users/me when the flow is collected. */
class GetUserMyInfoUseCase(private val api: ValrazoApi) {

    operator fun invoke(): Flow<UserInfo> = flow { emit(checkNotNull(api.fetchMe().data)) }
}
