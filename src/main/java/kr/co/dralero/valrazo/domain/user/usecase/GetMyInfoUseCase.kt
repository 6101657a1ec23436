package kr.co.dralero.valrazo.domain.user.usecase

import api.ValrazoApi
import io.reactivex.Single
import member.UserInfo

/** The signed-in user's profile, from users/me/info. */
class GetMyInfoUseCase(private val api: ValrazoApi) {

    fun execute(): Single<UserInfo> = api.getMyInfo().map { checkNotNull(it.data) }
}
